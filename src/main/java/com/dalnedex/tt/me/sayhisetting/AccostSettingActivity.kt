/*
 * Shows three greeting settings (text, picture and speech) and opens the matching editor when a
 * row is tapped. initView starts the load, and the result arrives through accostConfigResult.
 * onConfigLoaded stores the configs and fills the row labels, and the stored configs later give
 * each editor its starting count. A GreetingUpdateEvent only marks the page stale, and the reload
 * waits for the next onResume.
 */
package com.dalnedex.tt.me.sayhisetting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.appbase.network.core.YFApiResponse
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.AccostConfig
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.me.R
import com.dalnedex.tt.me.databinding.SayhiSettingActivityBinding

import app.util2.ResourceUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import event.GreetingUpdateEvent

import titlebar.ActionBarTitleData
import statusbar.StatusBarConfig

import org.greenrobot.eventbus.ThreadMode

import response.Result2

import ui.status.ActivityStatus

@Route(path = "/setting/greet")
class AccostSettingActivity :BaseActivity(){
    companion object {
        private const val TAG = "AccostSettingActivity"

        // 打招呼配置的类型
        private const val ACB_TEXT = 1
        private const val ACB_PICTURE = 2
        private const val ACB_SPEECH = 3

        /**
         * It builds a plain Intent with no extras, because the page loads its own data.
         */
        fun start(act :Activity) {
            with (act) {
                startActivity(Intent(act, AccostSettingActivity::class.java))
            }
        }
    }

    /**
     * Inflated without a parent; its root becomes the content view through StatusBarConfig.
     */
    private val binding by lazy { SayhiSettingActivityBinding.inflate(LayoutInflater.from(this),null,false) }
    private val viewModel by lazy { ViewModelProvider(this).get(SayHiSettingViewModel::class.java) }
    /**
     * This holds the last successful non-null load, and a failed load leaves the earlier entries
     * in place.
     */
    private val accostConfigs = ArrayList<AccostConfig>()  //此页面获取的配置，供进入下一页面时使用

    fun onTextAccostClicked(v :View) {
        // Configs are matched on total, which holds the kind. Before any load, num falls back to
        // 10, so the editor still opens with a starting value.
        val config = accostConfigs.find { it.total == ACB_TEXT }
        val original = config?.num ?: 10
        TextAndSpeechAccostSettingActivity.launcher(this, ACB_TEXT, original)
    }

    fun onPictureAccostClicked(v: View) {
        val config = accostConfigs.find { it.total == ACB_PICTURE }
        val original = config?.num ?: 10
        PictureAccostSettingActivity.start(this, original)
    }

    fun onSpeechAccostClicked(v :View) {
        val config = accostConfigs.find { it.total == ACB_SPEECH }
        val original = config?.num ?: 10
        TextAndSpeechAccostSettingActivity.launcher(this, ACB_SPEECH, original)
    }

    /**
     * A failure shows an error but keeps the previous configs and labels. The loading indicator is
     * hidden in both cases.
     */
    fun onConfigLoaded(rsp: Result2<YFApiResponse<List<AccostConfig>>>) {
        hideLoading()
        when (rsp) {
            is Result2.Failure ->
                ActivityStatus.showHttpError(this, rsp.toHttpErrorRsp(), R.string.common_failed_to_load_data)
            is Result2.Success -> {
                // Null data on success changes neither the stored configs nor the labels.
                rsp.data.data?.let {
                    accostConfigs.clear()
                    accostConfigs.addAll(it)
                }

                rsp.data.data?.forEach { item ->
                    when (item.total) {
                        // A type of 0 shows the unset text. Otherwise the label is type and num
                        // joined by a slash: type 2 with num 10 shows 2/10. A total outside 1 to 3
                        // is ignored.
                        ACB_TEXT ->
                            if (item.type == 0)
                                binding.textItem.setValueText(R.string.greeting_setting_unset)
                            else
                                binding.textItem.setValueText("${item.type}/${item.num}")
                        ACB_PICTURE ->
                            if (item.type == 0)
                                binding.pictureItem.setValueText(R.string.greeting_setting_unset)
                            else
                                binding.pictureItem.setValueText("${item.type}/${item.num}")
                        ACB_SPEECH ->
                            if (item.type == 0)
                                binding.voiceItem.setValueText(R.string.greeting_setting_unset)
                            else
                                binding.voiceItem.setValueText("${item.type}/${item.num}")
                    }
                }
            }
        }
    }

    override fun createStatusBarConfig(): StatusBarConfig {
        return StatusBarConfig(contentView = binding.root).apply {
            setTitleData(ActionBarTitleData(ResourceUtils.getString(R.string.setting_say_hi)))
            // The literal is a Long because it exceeds the Int range. toInt gives the matching
            // ARGB Int, an opaque light gray.
            setBackgroundColor(0xfff4f4f4.toInt())
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        showLoading()
        viewModel.getSayHiSettingInfo()
    }

    override fun initListener() {
        binding.textItem.setOnClickListener(this::onTextAccostClicked)
        binding.pictureItem.setOnClickListener(this::onPictureAccostClicked)
        binding.voiceItem.setOnClickListener(this::onSpeechAccostClicked)

        viewModel.accostConfigResult.observe(this) { rsp -> onConfigLoaded(rsp) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The page stays registered while an editor covers it, so updates sent from there are not
        // missed. It is unregistered in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private var pendingRefresh = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGreetingUpdateEvent(e :GreetingUpdateEvent) {
        YFLog.debug(TAG, "onGreetingUpdateEvent")
        // Only a flag is set. Several events collapse into one reload, and no request starts while
        // the page is hidden.
        pendingRefresh = true
    }

    override fun onResume() {
        super.onResume()
        if (pendingRefresh) {
            // The flag is cleared first, so a later resume with no new events does not fetch
            // again.
            pendingRefresh = false
            showLoading()
            viewModel.getSayHiSettingInfo()
        }
    }
}
