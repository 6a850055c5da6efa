/*
 * Runs the screen that sets up an outgoing or answered call before the calling screen opens. It
 * reads the call data from the intent, asks for call permissions if needed, then takes one of two
 * paths. The first loads the remote user's info and creates a call. The second checks the pay
 * balance for an existing call. Each path reports back through a view-model live-data observer,
 * which starts the calling screen, shows a recharge dialog or shows an error, and closes this
 * page. A shared runtime flag is set while the page exists.
 */
package com.dalnedex.tt.call.create

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.call6.CallEventListener
import app.call6.CallRuntime
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.appbase.biz.call.pojo.CallParam
import com.dalnedex.tt.appbase.permission.CallPermissionDialogUtil
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.base.thread.YFTaskExecutor
import com.dalnedex.tt.call.R
import com.dalnedex.tt.call.api.pojo.NewOrReplyCallData
import com.dalnedex.tt.call.calling.CallingActivity
import com.dalnedex.tt.call.databinding.GetRoomActivityBinding
import com.dalnedex.tt.pay.api.IPayApiService
import extras.IntentParamReader
import app.permission2.PermissionRequester
import app.util2.ResourceUtils
import service.ServiceLocator
import report.CallReporter
import ui.status.ActivityStatus
import statusbar.StatusBarConfig
import toast.ToastUtils2
import app.call4.CallViewModel

class NewCallActivity : BaseActivity(), CallEventListener {

    companion object {

        private const val TAG = "NewCallActivity"

        private const val KEY_PARAM = "param"

        /**
         * Puts the data in the intent under KEY_PARAM, which initData reads back with the same key
         * and class.
         */
        fun show(activity: Activity, param: NewOrReplyCallData) {
            YFLog.info(TAG, "show param=$param")
            val intent = Intent(activity, NewCallActivity::class.java).apply {
                putExtra(KEY_PARAM, param)
            }
            activity.startActivity(intent)
        }

    }

    /**
     * Built lazily, so the view model is only made on first use by an observer or a request.
     */
    private val viewModelLazy = lazy { ViewModelProvider(this)[CallViewModel::class.java] }

    private val viewModel by viewModelLazy

    /**
     * The binding is also lazy; createStatusBarConfig uses binding.root as the content view, so
     * that is where it first gets inflated.
     */
    private val bindingLazy = lazy {
        with(LayoutInflater.from(this)) {
            GetRoomActivityBinding.inflate(this, null, false)
        }
    }

    private val binding by bindingLazy

    /**
     * Set only after initData's null and missing-call-param check passes; every later method reads
     * it and depends on that check having run.
     */
    private lateinit var param: NewOrReplyCallData

    override fun createStatusBarConfig(): StatusBarConfig {
        return StatusBarConfig(contentView = binding.root).apply {
            setBackgroundColor(ResourceUtils.getColor(R.color.create_call_bg_color))
            setStatusBarColor(R.color.color_transparent)
            setLightStatusBar(false)
        }
    }

    override fun canExitOnBack(isUserClick: Boolean): Boolean {
        return true
    }

    override fun initData() {
        val param = IntentParamReader.read(intent, KEY_PARAM, NewOrReplyCallData::class.java)
        YFLog.info(TAG, "initData param=$param")
        // A null intent extra and a missing call param are both treated as bad input: the page
        // closes and shows a parameter error toast.
        if (param == null || param.isCallParamMissing()) {
            // callParam为空，直接退出
            exitWithParamError()
            return
        }
        this.param = param
        if (!PermissionRequester.INSTANCE.hasCallPermissions(param.callType)) {
            // 如果没有权限，那么申请权限
            if (param.operateType == 0) {
                CallReporter.reportEvent(2, false)
            } else {
                CallReporter.reportEvent(14, false)
            }
            // The dialog request is posted to the main thread instead of being shown inline from
            // initData.
            YFTaskExecutor.instance.runOnMain {
                requestCallPermission(param)
            }
            return
        }
        checkCreateOrJoin()
    }

    override fun initListener() {
        viewModel.callParamLiveData.observe(this) { payloadResult ->
            hideLoading()
            val callParam = payloadResult.data
            // A timed-out call param counts the same as no data, so no call starts; finish() runs
            // in every case, so this page always closes once a result arrives.
            if (callParam != null && !callParam.isTimedOut) {
                param.callParam = callParam
                // 获取到通话参数，启动通话
                startCall(callParam)
            }
            finish()
            if (payloadResult.isFailure) {
                val errorRsp = payloadResult.error
                // An HTTP 408 error opens the recharge dialog, and the error toast below is still
                // shown afterwards.
                if (errorRsp is HttpErrorRsp && (errorRsp.code == 408)) {
                    // 返回408时弹出充值页面
                    showRechargeDialog()
                }
                // 直接显示错误
                ActivityStatus.showErrorToast(this, payloadResult.error, "通话邀请失败")
            }
        }
        viewModel.userInfoLiveData.observe(this) {
            if (it.data == null) {
                // 请求错误，则退出当前页面，显示错误信息
                hideLoading()
                finish()
                ActivityStatus.showHttpError(this, it.error)
                return@observe
            }
            val userInfo = it.data!!
            // Stored on param so that enterCallingActivity later passes the same user info to the
            // calling screen.
            param.remoteUserInfo = userInfo
            viewModel.createCall(param.callType, param.remoteUid, userInfo.imAccId, param.roomSource)
        }
        viewModel.payCheckLiveData.observe(this) {
            hideLoading()
            finish()
            // A null pay-check result means the request failed. A status of 0 means the balance is
            // too low, and any other status enters the call.
            if (it == null) {
                ToastUtils2.instance.showResource(R.string.request_failed_and_retry)
                return@observe
            }
            if (it.status == 0) {
                // 余额不足
                ToastUtils2.instance.showResource(R.string.balance_no_enough)
                // 显示充值界面
                showRechargeDialog()
            } else {
                // 余额充足，进入通话
                enterCallingActivity()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays true for the whole life of this page and is cleared again in onDestroy.
        CallRuntime.creatingCallParam = true
    }

    override fun onDestroy() {
        super.onDestroy()
        CallRuntime.creatingCallParam = false
    }

    private fun requestCallPermission(param: NewOrReplyCallData) {
        // When permission is granted, this resumes the same checkCreateOrJoin path used when
        // permissions were already held; when it is refused, the page closes.
        CallPermissionDialogUtil.showPermissionRequestDialog(
            param.callType,
            1016,
            { isGranted: Boolean ->
                if (isGranted) {
                    // 有权限，进行相应逻辑
                    checkCreateOrJoin()
                } else {
                    onPermissionsDenied()
                }
            }, this
        )
    }

    private fun onPermissionsDenied() {
        YFLog.info(TAG, "onPermissionsDenied")
        // The event is 21 when operateType is zero and 22 otherwise. After that, callType zero
        // picks the video toast and any other callType picks the audio toast.
        if (param.isOperateTypeZero()) {
            CallReporter.reportEvent(21, false)
        } else {
            CallReporter.reportEvent(22, false)
        }
        finish()
        if (param.isCallTypeZero()) {
            ToastUtils2.instance.showResource(R.string.video_call_need_permission)
        } else {
            ToastUtils2.instance.showResource(R.string.audio_call_need_permission)
        }
    }

    private fun exitWithParamError() {
        YFLog.info(TAG, "exitWithParamError")
        finish()
        ToastUtils2.instance.showResource(R.string.common_param_error)
    }

    private fun checkCreateOrJoin() {
        YFLog.info(TAG, "checkCreateOrJoin")
        showLoading()
        // A new call reuses a cached remoteUserInfo when one is present, which skips the user-info
        // request and goes straight to createCall.
        if (param.isOperateTypeZero()) {
            // 新建通话
            if (param.remoteUserInfo == null) {
                // 请求对端用户信息
                viewModel.loadUserInfo(param.remoteUid)
                return
            } else {
                val userInfo = param.remoteUserInfo!!
                viewModel.createCall(param.callType, param.remoteUid, userInfo.imAccId, param.roomSource)
                return
            }
        }
        // Any other operateType needs an existing call param; without one, the page closes with no
        // message. Its roomIdOrCname is passed to the balance check.
        with(param.callParam) {
            if (this == null) {
                hideLoading()
                finish()
                return
            }
            viewModel.checkPayBalance(param.remoteUid, param.callType, param.roomSource, roomIdOrCname)
        }
    }

    private fun showRechargeDialog() {
        // 显示充值界面
        val remoteUid = param.from
        val remoteImId = param.remoteImId
        ServiceLocator.get(IPayApiService::class.java)?.showCoinsPurchaseDialog(this, remoteUid, remoteImId, "")
    }

    private fun enterCallingActivity() {
        YFLog.info(TAG, "enterCallingActivity $param")
        CallingActivity.start(
            this, param.operateType, param.callType, param.remoteUid, param.remoteImId,
            param.remoteUserInfo, param.roomSource, param.callParam, param.isVideoEnable
        )
    }

    private fun startCall(callParam: CallParam) {
        YFLog.info(TAG, "startCall")
        // The calling screen reads param.callParam, which the observer assigns just before calling
        // this method.
        enterCallingActivity()
    }


}
