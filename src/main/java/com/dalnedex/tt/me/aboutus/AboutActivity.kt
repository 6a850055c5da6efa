package com.dalnedex.tt.me.aboutus

import android.app.Activity
import android.os.Bundle
import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import apk.VersionUtils
import app.channel.ChannelManager
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.appbase.biz.upgrade.UpgradeDataResp
import com.dalnedex.tt.appbase.service.ICommonApiService
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.me.R
import com.dalnedex.tt.me.databinding.AboutUsActivityBinding
import app.dialog2.CommonDialog
import app.dialog2.CommonDialogConfig
import app.env.AppEnv
import status.showHttpError
import result.BatchGreetResult
import app.router.FMRouter
import service.ServiceLocator
import app.account.UserSession
import titlebar.ActionBarTitleData
import statusbar.StatusBarConfig
import toast.ToastUtils2
import app.util2.ClipboardHelper
import app.util2.ResourceUtils
import app.upgrade.UpgradeModel
import app.upgrade.UpgradeVersionStore
import utils.ServerClock
import app.upgrade2.UpgradeViewModel
import viewutil.setGone
import viewutil.setVisible
import app.network.ServerUrls
import java.util.Calendar
import java.util.Date

@Route(path = "/setting/aboutUs")
class AboutActivity : BaseActivity() {
    /**
     * Created on first use and scoped to this activity through ViewModelProvider, so the initial
     * fetch and the row's fetch share one upgrade LiveData.
     */
    private val viewModel: UpgradeViewModel by lazy { ViewModelProvider(this).get(UpgradeViewModel::class.java) }

    @Autowired(name = "check_upgrade")
    @JvmField var checkUpgrade = 0

    /**
     * Inflated lazily without a parent; its root becomes the content view through
     * createStatusBarConfig.
     */
    private val binding: AboutUsActivityBinding by lazy { AboutUsActivityBinding.inflate(LayoutInflater.from(this), null, false) }

    private val appRecordNumber: String by lazy { ResourceUtils.getString(R.string.app_record_number) }

    override fun createStatusBarConfig(): StatusBarConfig {
        val config = StatusBarConfig(contentView = binding.root)
        config.setTitleData(ActionBarTitleData(getString(R.string.about_title)))
        return config
    }

    override fun initView(savedInstanceState: Bundle?) {
        UpgradeVersionStore.instance.persistLatestVersion()
        val errorMsg = VersionUtils.getVersionName(this)
        // In the foreground the device token is appended, e.g. version 2.1.0 shows as
        // 2.1.0-<token>; otherwise only the version name appears.
        if (AppEnv.INSTANCE.isInForeground) {
            binding.tvVersion.setText(errorMsg.toString() + "-" + AppEnv.INSTANCE.getDeviceToken())
        } else {
            binding.tvVersion.setText(errorMsg)
        }
        viewModel.fetchUpgrade(true)
        YFLog.info("AboutUsActivity", "CheckUpgrade=$checkUpgrade")
        if (checkUpgrade == 1) {
            binding.layoutCheckUpgrade.performClick()
        }
        (Calendar.getInstance().apply { time = Date(ServerClock.INSTANCE.getServerTime()) })
                .run {
                    binding.tvBottomLabel.setText(ResourceUtils.formatString(R.string.about_bottom_label, this[Calendar.YEAR], ResourceUtils.getString(R.string.copy_right_name)))
                }
    }

    override fun initListener() {
        viewModel.upgrade.observe(this, Observer { handleUpgradeResult(it) })
        binding.vItemUserAgreement.setOnClickListener { this.onUserAgreementClick(it) }
        binding.vItemPrivacy.setOnClickListener { this.onPrivacyPolicyClick(it) }
        binding.vItemThirdProtocol.setOnClickListener { this.onThirdPartyClick(it) }
        binding.layoutCheckUpgrade.setOnClickListener { this.onCheckUpdateClick(it) }
        // r=1 only when isOpenSession is true; false or null give 0.
        val needProxy = if (UserSession.isOpenSession == true) 1 else 0
        // Both counters live in the listener's closure and keep their values across taps for the
        // life of this activity.
        var lastClickTime: Long = 0
        var count = 0
        // Five quick taps in a row show the channel details next to the version
        binding.vEmpty.setOnClickListener { v ->
            if (System.currentTimeMillis() - lastClickTime > 2000) {
                count = 0
            } else {
                ++count
                if (count == 5) {
                    count = 0
                    val errorMsg = VersionUtils.getVersionName(this@AboutActivity)
                    // Label format: version-channel=<id>-icode=<code>-r=<0|1>.
                    binding.tvVersion.setText(errorMsg.toString() + "-channel=" + ChannelManager.INSTANCE.getChannelId() + "-icode=" + ChannelManager.INSTANCE.getIcode() + "-r=" + needProxy)
                }
            }
            lastClickTime = System.currentTimeMillis()
        }
        binding.vCaseNumber.setOnClickListener(this::onRecordNumberClick)
    }

    /**
     * 处理升级结果
     */
    private fun handleUpgradeResult(result: BatchGreetResult<Boolean, UpgradeDataResp, HttpErrorRsp>) {
        // Runs for the quiet initial fetch too, where no loading was shown.
        hideLoading()
        val isCurrentVersionClick = result.key
        // On failure the red dot keeps its state; the error shows only for a false key.
        if (result.isFailure) {
            if (!isCurrentVersionClick) {
                showHttpError(result.error as HttpErrorRsp?)
            }
            return
        }
        val data = result.data as UpgradeDataResp?
        if (data != null && UpgradeModel.instance.acceptUpgrade(this, data)) {
            binding.ivRedPoint.setVisible()
            if (!isCurrentVersionClick) {
                UpgradeModel.instance.showUpgradeDialog(this, data, false)
            }
        } else {
            // Null data lands here as well, so a successful empty response hides the dot and, for
            // a false key, reports the app as up to date.
            binding.ivRedPoint.setGone()
            if (!isCurrentVersionClick) {
                ToastUtils2.instance.showResourceText(R.string.setting_latest_version)
            }
        }
    }

    /**
     * 用户协议
     */
    private fun onUserAgreementClick(v: View) {
        // get returns a nullable service; when none is registered the safe call opens nothing.
        val api = ServiceLocator.get<ICommonApiService>(ICommonApiService::class.java)
        api?.toWebView(this,
                getString(R.string.about_user_agreement),
                ServerUrls.INSTANCE.userAgreementUrl)
    }

    /**
     * 隐私协议
     */
    private fun onPrivacyPolicyClick(v: View) {
        val title = getString(R.string.about_privacy_policy)
        val url = ServerUrls.INSTANCE.privacyUrl
        val api = ServiceLocator.get<ICommonApiService>(ICommonApiService::class.java)
        api?.toWebView(this, title, url)
    }

    /**
     * 第三方SDK清单
     */
    private fun onThirdPartyClick(v: View) {
        val title = getString(R.string.about_third_party)
        val url = ServerUrls.INSTANCE.thirdPartUrl
        val api = ServiceLocator.get<ICommonApiService>(ICommonApiService::class.java)
        api?.toWebView(this, title, url)
    }

    /**
     * 检查更新
     */
    private fun onCheckUpdateClick(v: View) {
        // hideLoading in handleUpgradeResult ends this spinner on both success and failure.
        showLoading()
        viewModel.fetchUpgrade(false)
    }

    /**
     * app备案号
     */
    private fun onRecordNumberClick(v: View) {
        // The dialog shows the app_record_number string; the positive button copies it and then
        // opens the public record query site.
        val message = appRecordNumber
        val config = CommonDialogConfig(
            title = "App备案",
            message = message,
            negativeButton = "取消",
            positiveButton = "复制并查询",
            cancelable = true,
            canceledOnTouchOutside = true
        )
        val listener = object : CommonDialog.DialogListener {
            override fun onNegativeClick(dialog: Dialog) {
                dialog.dismiss()
            }
            override fun onPositiveClick(dialog: Dialog) {
                dialog.dismiss()
                ClipboardHelper.create(this@AboutActivity).copyText(appRecordNumber)
                FMRouter.instance.routeByUrl("https://beian.miit.gov.cn", HashMap<String, Any>(), -1)
            }
        }
        val dialog = CommonDialog(this, config, listener, "CaseNumberDialog")
        dialog.show()
    }

    companion object {
        /**
         * Plain launch with no check_upgrade extra.
         */
        fun start(act: Activity) {
            act.startActivity(Intent(act, AboutActivity::class.java))
        }
    }
}
