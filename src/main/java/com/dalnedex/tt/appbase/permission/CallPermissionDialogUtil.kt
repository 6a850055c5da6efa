/*
 * Decides how call-related permission prompts are shown. When the isCallPermissionGuide config
 * flag is off, both entry points go straight to PermissionHelper.showCallDialog. When the flag is
 * on, showPermissionDeniedDialog shows a CommonDialog whose confirm button leads on to
 * showCallDialog, and showPermissionRequestDialog opens PermissionRequestDialog on the top
 * activity. Nothing is shown if ActivityTracker has no top activity.
 */
package com.dalnedex.tt.appbase.permission

import android.app.Activity
import android.app.Dialog
import androidx.appcompat.app.AppCompatActivity
import com.dalnedex.tt.appbase.R
import com.dalnedex.tt.base.log.YFLog
import app.config.AppConfigModel
import app.dialog2.CommonDialog
import app.dialog2.CommonDialogConfig
import app.permission2.PermissionHelper
import app.permission2.PermissionRequester
import app.activity.ActivityTracker

/**
 * 通话权限相关弹窗
 */
object CallPermissionDialogUtil {

        /**
         * type and code are carried through to showCallDialog. The dialog is dismissed before
         * either action runs.
         */
        private class PermissionDialogListener(private val onCancel: (() -> Unit)?, private val type: Int, private val code: Int) : CommonDialog.DialogListener {
            override fun onPositiveClick(dialog: Dialog) {
                YFLog.info("PermissionHelper", "onPositiveButtonClick")
                dialog.dismiss()
                PermissionHelper.INSTANCE.showCallDialog(type, code);
            }

            override fun onNegativeClick(dialog: Dialog) {
                YFLog.info("PermissionHelper", "onNegativeButtonClick")
                dialog.dismiss()
                // onCancel runs only on the negative button.
                onCancel?.invoke()
            }
        }

    /**
     * 显示权限不足提示
     */
    fun showPermissionDeniedDialog(type: Int, code: Int, onCancel: (() -> Unit)? = null, activity: Activity? = null) {
        if (AppConfigModel.INSTANCE.config.isCallPermissionGuide) {
            // With no top activity, no dialog appears and onCancel is never invoked.
            ActivityTracker.instance.topActivity?.let {
                // The text is chosen from type and code: type 0 with code 1018 asks for camera,
                // microphone and audio; type 0 with any other code asks for camera and microphone;
                // any non-zero type asks for the microphone alone.
                val variableText = if (type == 0) {
                    if (code == 1018) {
                        "需开启摄像头、麦克风|录音、音频权限后，才能正常使用语音、视频、背景音乐等功能"
                    } else "需开启摄像头、麦克风|录音后，才能正常使用语音、视频等功能"
                } else {
                    "需开启 麦克风|录音 权限后才能正常使用语音、视频等功能"
                }

                // 使用 CommonDialog 显示权限不足提示
                val dialogConfig = CommonDialogConfig(
                        title = "相关权限未开启",
                        message = variableText,
                        negativeButtonRes = R.string.common_cancel,
                        positiveButtonRes = R.string.permission_go
                )

                (activity ?: it).let { context ->
                    val listener = PermissionDialogListener(onCancel, type, code)

                    CommonDialog(context, dialogConfig, listener, "PermissionDeniedWarnHelper").show()
                }
            }
        } else {
            PermissionHelper.INSTANCE.showCallDialog(type, code);
        }
    }

    /**
     * 显示权限申请对话框
     */
    fun showPermissionRequestDialog(type: Int, code: Int, onDismiss: ((Boolean) -> Unit)? = null, activity: Activity? = null) {
        if (AppConfigModel.INSTANCE.config.isCallPermissionGuide) {
            // 申请权限弹窗
            ActivityTracker.instance.topActivity?.let {
                val permissionData = PermissionRequester.INSTANCE.createCallPermissionData(type, code)

                // supportFragmentManager requires an AppCompatActivity here.
                val curFragmentAct = it as AppCompatActivity
                // The dialog's don't-ask-again flag is passed through unchanged to onDismiss.
                PermissionRequestDialog.show(curFragmentAct.supportFragmentManager, permissionData) { dontAskAgain ->
                    onDismiss?.invoke(dontAskAgain)
                }
            }
        } else {
            // Same fallback as the denied-dialog path when the guide flag is off.
            PermissionHelper.INSTANCE.showCallDialog(type, code);
        }

    }
}
