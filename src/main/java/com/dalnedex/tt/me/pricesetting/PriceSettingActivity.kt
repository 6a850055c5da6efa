/*
 * Screen where the user sets prices for messages, audio calls and video calls, identified by type
 * codes 3, 2 and 1. initData loads the current prices and an HTML tips text. Tapping a row loads
 * the price classes for that type and opens them in a wheel picker preselected on the current
 * price. A confirmed choice goes to PriceSettingViewModel unless a call is in progress or the item
 * cannot be selected. Each LiveData observer hides the loading indicator before showing prices, a
 * dialog or an error.
 */
package com.dalnedex.tt.me.pricesetting

import android.text.Html
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.call6.CallRuntime
import app.display.DensityUtils
import app.dialog2.WheelPicker
import app.util2.ResourceUtils
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.UserPriceInfoResp
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.me.R
import com.dalnedex.tt.me.databinding.PriceSettingActivityBinding
import com.dalnedex.tt.mix.api.IMixApiService
import model.PriceClassItem
import titlebar.ActionBarTitleData
import statusbar.StatusBarConfig
import response.Result2
import service.ServiceLocator
import toast.ToastUtils2
import ui.status.ActivityStatus

@Route(path = "/setting/priceSetting")
class PriceSettingActivity : BaseActivity() {
    /**
     * Inflated lazily without a parent; createStatusBarConfig hands its root to the status bar
     * config as the content view.
     */
    private val vb: PriceSettingActivityBinding by lazy {
        PriceSettingActivityBinding.inflate(LayoutInflater.from(this), null, false)
    }

    private val mViewModel: PriceSettingViewModel by lazy {
        ViewModelProvider(this)[PriceSettingViewModel::class.java]
    }

    override fun createStatusBarConfig(): StatusBarConfig {
        return StatusBarConfig(contentView = vb.root).apply {
            setBackgroundColor(0xFFF5F5F5.toInt())
            setTitleData(ActionBarTitleData(getString(R.string.setting_price_setting)))
        }
    }

    override fun initData() {
        showLoading()
        // When the service or its config is missing, tips is null and orEmpty gives an empty
        // description instead of failing.
        val tips = ServiceLocator.get(IMixApiService::class.java)?.appConfig?.callPriceSettingTips
        vb.descriptionText.text = Html.fromHtml(tips.orEmpty())
        mViewModel.getUserPriceInfo()
    }

    override fun initListener() {
        vb.messagePrice.setOnClickListener {
            showLoading()
            mViewModel.getPriceClassInfo(3)
        }
        vb.audioCallPrice.setOnClickListener {
            showLoading()
            mViewModel.getPriceClassInfo(2)
        }
        vb.videoCallPrice.setOnClickListener {
            showLoading()
            mViewModel.getPriceClassInfo(1)
        }
        mViewModel.userPriceInfoLiveData.observe(this) {
            hideLoading()
            when (it) {
                is Result2.Failure -> {
                    showError(R.string.common_failed_to_load_data, it.toHttpErrorRsp())
                }

                is Result2.Success -> {
                    showPrices(it.data.data)
                }
            }
        }
        mViewModel.priceClassLiveData.observe(this) {
            hideLoading()
            when (it) {
                is Result2.Failure -> {
                    showError(R.string.price_setting_get_price_fail, it.toHttpErrorRsp())
                }

                is Result2.Success -> {
                    // value is cast to Int and used as the price type for the dialog and its
                    // title. A null list returns without a dialog, with loading already hidden.
                    val type = it.value as Int
                    showPriceDialog(type, it.data.data ?: return@observe)
                }
            }
        }
        mViewModel.updatePriceLiveData.observe(this) {
            hideLoading()
            ToastUtils2.instance.showResource(R.string.price_setting_update_price_success)
            // The success payload carries the price type in data and the chosen PriceClassItem in
            // error, so one row updates locally without reloading all prices.
            val data = (it.data as Number).toInt()
            val item = it.error as PriceClassItem
            setPriceText(data, item.text)
        }
        mViewModel.updateErrorLiveData.observe(this) {
            hideLoading()
            ActivityStatus.showHttpError(this, it.data as HttpErrorRsp)
        }
    }

    private fun showPrices(data: UserPriceInfoResp?) {
        // A null response leaves all three rows unchanged.
        data ?: return
        data.list.forEach {
            setPriceText(it.type, it.price)
        }
    }

    private fun setPriceText(type: Int, text: String) {
        // Types other than 1, 2 and 3 are ignored, so such entries leave the rows untouched.
        when (type) {
            3 -> vb.messagePrice.setValueText(text)
            2 -> vb.audioCallPrice.setValueText(text)
            1 -> vb.videoCallPrice.setValueText(text)
        }
    }

    private fun showError(defaultRid: Int, error: HttpErrorRsp?) {
        // The server's message wins; the resource string is shown only when there is no error
        // object or it has no message.
        val message = error?.message ?: ResourceUtils.getString(defaultRid)
        ToastUtils2.instance.showText(message)
    }

    private fun getDialogTitle(type: Int): String {
        return when (type) {
            3 -> ResourceUtils.getString(R.string.price_setting_dialog_message_title)
            2 -> ResourceUtils.getString(R.string.price_setting_dialog_audio_call_title)
            1 -> ResourceUtils.getString(R.string.price_setting_dialog_video_call_title)
            else -> ""
        }
    }

    private fun showPriceDialog(type: Int, priceList: List<PriceClassItem>) {
        val prices = priceList.map { it.text }
        val userPriceInfo = mViewModel.findUserPriceInfo(type)
        // Preselect the user's current price; the last matching entry wins, 0 when none matches
        val selectedIndex = if (userPriceInfo != null) {
            // For prices ["10","20","20"] and a current price of "20", the loop ends on index 2. A
            // current price absent from the list leaves index 0.
            var matchedIndex = 0
            priceList.forEachIndexed { index, item ->
                if (item.text == userPriceInfo.price) {
                    matchedIndex = index
                }
            }
            matchedIndex
        } else {
            0
        }
        WheelPicker<String>(
            getDialogTitle(type), 0, 0, 0, selectedIndex, DensityUtils.dpToPx(200f), 2.5f, 14, null
        ).apply {
            listener = object : WheelPicker.SelectionListener<String> {
                override fun onSelected(title: String?, index: Int) {
                    YFLog.debug(TAG, "onButtonOkClick $index")
                    // During an active call the choice is rejected with a toast, and no update
                    // request is made.
                    if (CallRuntime.isInCall()) {
                        ToastUtils2.instance.showResource(R.string.price_setting_calling_limit_tips)
                        return
                    }
                    val priceClassItem = priceList[index]
                    // The picker index selects directly from priceList because prices was mapped
                    // from it in the same order. Items that cannot be selected only show a
                    // warning.
                    if (priceClassItem.canSelect) {
                        mViewModel.updateUserPrice(type, priceClassItem)
                    } else {
                        ToastUtils2.instance.showResource(R.string.price_last_week_points_limit_warm)
                    }
                }
            }
        }.show(this, prices)
    }

    companion object {
        private const val TAG = "PriceSettingActivity"
    }
}
