/*
 * Checks enabled accessibility services against a blocklist fetched from the app config, reports
 * any service packages not reported before to the server, and shows a warning whose only button
 * exits the app. startMonitoring loads the stored report list, registers with EventBus and fetches
 * the blocklist. The fetch callback runs the first check, and later checks run on app resume and
 * on a type 1 login event. mReportList must be loaded before any check reads it, and blockPkgList
 * stays null until the config arrives.
 */
package com.dalnedex.tt.cheat

import android.accessibilityservice.AccessibilityServiceInfo
import android.app.Dialog
import android.content.Context
import android.view.accessibility.AccessibilityManager
import app.config.AppConfigModel
import app.dialog2.StatusDialog
import app.dialog2.StatusDialog.StatusDialogListener
import app.dialog2.StatusDialogConfig
import text.isNotBlankText
import account.AccountModel
import app.account.UserSession
import app.activity.ActivityTracker
import appstate.AppStateEvent
import callback.HttpCallback
import event.LoginEvent
import app.report.ReportRequest
import cn.com.dalnedex.network.DataFrom
import cn.com.dalnedex.network.HttpMaster
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.dalnedex.tt.base.db.DataStorage
import com.dalnedex.tt.base.log.YFLog
import com.ixvovex.note.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 作弊软件检查工具类
 */
object CheckCheatManager {
    /**
     * Holds the packages already reported, stored as one comma-joined string. It is lateinit, so
     * reading it before loadReportList throws UninitializedPropertyAccessException.
     */
    lateinit var mReportList: MutableList<String>
    /**
     * Stays null until the config callback sets it, and stays null if the config list is blank;
     * isBlocked returns false while it is null.
     */
    private var blockPkgList: List<String>? = null

    /**
     * Stops startMonitoring from registering twice; a type 2 login event resets it.
     */
    private var initialized: Boolean = false

    /**
     * 若有黑名单包，且无障碍选项开启，则返回true
     */
    fun checkAccessibilityOpen(context: Context): Boolean {
        val am = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        val packages =
            am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC)

        // With no enabled services the method returns before touching mReportList, so nothing is
        // reported.
        if (packages.isEmpty()) {
            return false
        }

        val usrId = UserSession.INSTANCE.getUid().toString()

        val newPkgs = mutableListOf<String>()
        var isBlock = false
        // Each unreported package goes into mReportList at once, so it is sent only the first time
        // it is seen. The loop stops at the first blocked package, so later services are not
        // examined on this call. Example: stored [x], enabled x then z, empty blocklist gives
        // newPkgs [z].
        for (info in packages) {
            val pkg = info.resolveInfo.serviceInfo.applicationInfo.packageName
            if (isNotReported(pkg)) {
                newPkgs.add(pkg)
                mReportList.add(pkg)
            }
            if (isBlocked(pkg)) {
                isBlock = true
                break
            }
        }
        // An empty newPkgs joins to an empty string, which reportBlockedPackages ignores.
        reportBlockedPackages(newPkgs.joinToString(","))
        YFLog.debug("CheckCheatManager", "checkAccessibilityOpen = $isBlock")
        return isBlock
    }


    fun initBlockPkgList(context: Context) {
        AppConfigModel.INSTANCE.fetchConfig(true) { config ->
            if (config != null && config.scriptPkgList.isNotBlankText) {
                // Example: "a.b, c.d" splits and trims to [a.b, c.d].
                blockPkgList = config.scriptPkgList.split(",").map { it.trim() }
            }
            YFLog.debug("CheckCheatManager", "initBlockPkgList = $blockPkgList")
            // The first check runs inside the callback, so it sees the blocklist that was just
            // fetched.
            checkCheatAndWarn(context)
        }
    }

    fun loadReportList() {
        // 本地存储已上报的非法包列表
        val reportListStr = DataStorage.INSTANCE.getString(R.string.db_report_pkg_list)
        // A blank stored value gives an empty list, not a list with one empty entry.
        mReportList = if (reportListStr.isNotBlankText) reportListStr.split(",")
            .toMutableList() else mutableListOf()
    }

    fun isNotReported(packageName: String): Boolean {
        return !mReportList.contains(packageName)
    }

    fun isBlocked(packageName: String): Boolean {
        return blockPkgList?.contains(packageName) ?: false
    }

    /**
     * 上报可疑包名
     */
    fun reportBlockedPackages(pkgName: String?) {
        if (pkgName.isNullOrBlank()) {
            return
        }
        // Saves the whole list, including what the caller just added, before the request is sent,
        // so a package whose request fails is not sent again.
        if (mReportList.isNotEmpty()) {
            YFLog.debug("CheckCheatManager", "save report list :${mReportList.joinToString(",")}")
            DataStorage.INSTANCE.put(R.string.db_report_pkg_list, mReportList.joinToString(","))
        }
        YFLog.debug("CheckCheatManager", "report content :$pkgName")
        val content = """{"pkgName":"$pkgName"}"""
        val request = ReportRequest("user_script", content)
        HttpMaster.INSTANCE.request(request, ReportCallback())
    }


    fun showWarningDialog() {
        // StatusDialogConfig is a Java class: the defaults (no jump url, no negative button, message
        // gravity, plain text) go through its mask constructor.
        val dialogConfig = StatusDialogConfig(
            "警告",
            "检测到手机环境有脚本软件，请关闭脚本软件后再试。如有疑问，请联系客服。",
            R.drawable.common_status_dialog_icon_failed,
            "退出应用", null, null, false, false, 0, false,
            816, null
        )
        val listener = DialogCallback()
        // No dialog appears when there is no top activity.
        ActivityTracker.instance.getTopActivity()?.let {
            StatusDialog(it, dialogConfig, listener, "CheckCheatManagerDialog").show()
        }
    }

    fun checkCheatAndWarn(context: Context) {
        // Because of short-circuiting, the check and any reporting run only when user info exists
        // and isFemale is true.
        if (AccountModel.instance.getUserInfo()?.isFemale() == true && checkAccessibilityOpen(context)) {
            showWarningDialog()
        }
    }

    class DialogCallback : StatusDialogListener {
        override fun onPositiveClick(dialog: Dialog) {
            // The single button exits the whole app.
            ActivityTracker.instance.exitApp()
        }

        override fun onNegativeClick(dialog: Dialog) {
        }
    }

    fun startMonitoring(context: Context) {
        if (initialized) {
            return
        }
        initialized = true
        loadReportList()
        EventBus.getDefault().register(this)
        // Must come after loadReportList, because its callback may run a check that reads
        // mReportList.
        initBlockPkgList(context)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppState(event: AppStateEvent) {
        if (event.state == "app_resume") {
            ActivityTracker.instance.getTopActivity()?.let {
                checkCheatAndWarn(it)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        when (event.type) {
            1 -> {
                ActivityTracker.instance.getTopActivity()?.let {
                    checkCheatAndWarn(it)
                }
            }

            // Unregistering and clearing initialized lets a later startMonitoring reload the list
            // and fetch the config again.
            2 -> {
                if (initialized) {
                    EventBus.getDefault().unregister(this)
                    initialized = false
                }
            }
        }
    }

    /**
     * Only logs the result; the reported packages were already saved whether or not the request
     * succeeds.
     */
    class ReportCallback : HttpCallback<Any>() {
        override fun onSuccess(dataFrom: DataFrom, data: Any) {
            YFLog.debug("CheckCheatManager", "report success:$data")
        }

        override fun onFailure(dataFrom: DataFrom, error: HttpErrorRsp) {
            YFLog.debug("CheckCheatManager", "report failed code:$error")
        }
    }
}
