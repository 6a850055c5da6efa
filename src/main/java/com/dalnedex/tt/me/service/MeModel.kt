/*
 * Sends user feedback to SettingRepositories, uploading an optional log file first so the request
 * carries the uploaded file's URL instead of a local path. feedback picks between sending at once
 * and uploading first; both upload callbacks end in doFeedback, so the feedback is still sent when
 * the upload fails. doFeedback runs the request on the main dispatcher, reports the outcome to the
 * listener and records the auto-feedback time used by MeApiService.
 */
package com.dalnedex.tt.me.service

import text.isNotBlankText
import app.account.UserSession
import com.dalnedex.tt.appbase.log.XLogManager
import com.dalnedex.tt.appbase.service.repositories.setting.SettingRepositories
import com.dalnedex.tt.base.db.DataStorage
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.fileloader.uploader.UploadData
import com.dalnedex.tt.me.R
import response.Result2
import app.upload.UploadListener
import fileloader.FileLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.io.File

class MeModel {
    val repositories = SettingRepositories()

    companion object {
    }

    fun feedback(
        content: String,
        contact: String,
        logPath: String?,
        type: Int,
        listener: ((Boolean) -> Unit)? = null
    ) {
        if (logPath == null) {
            doFeedback(content, contact, null, type, listener)
        } else {
            val logFile = File(logPath)
            // A missing or empty log file is skipped and the feedback goes out without a log URL.
            if (!logFile.exists() || logFile.length() <= 0) {
                doFeedback(content, contact, null, type, listener)
            } else {
                // Flushes buffered log output so the uploaded file includes recent lines.
                XLogManager.flushAppender()
                FileLoader.instance.createUpload(logPath, object : UploadListener {
                    override fun onFailed(uploadData: UploadData, errorCode: Int) {
                        YFLog.debug("MeModel", "uploadRtcLog failed")
                        // Upload failure falls back to sending without a log rather than dropping
                        // the feedback.
                        doFeedback(content, contact, null, type, listener)
                    }

                    override fun onSuccess(uploadData: UploadData, respStr: String) {
                        YFLog.debug("MeModel", "uploadSuccess ${uploadData.rspUrl}")
                        doFeedback(content, contact, uploadData.rspUrl, type, listener)
                    }
                })
            }
        }
    }

    private fun doFeedback(
        content: String,
        contact: String,
        logUrl: String?,
        type: Int,
        listener: ((Boolean) -> Unit)?
    ) {
        YFLog.debug("MeModel", "doFeedback content=$content, contact=$contact, logPath=$logUrl, type=$type")
        // Each call builds a new scope that nothing keeps or cancels; the supervisor job keeps one
        // failed launch from cancelling others.
        CoroutineScope(SupervisorJob() + Dispatchers.Main)
            .launch {
                // A null log URL is sent as an empty string.
                when (val result = repositories.feedback(UserSession.INSTANCE.uid, content, contact, logUrl ?: "", type)) {
                    is Result2.Failure -> {
                        listener?.invoke(false)
                    }
                    is Result2.Success -> {
                        listener?.invoke(true)
                        // Only feedback that carried a log restarts the 30 minute auto-upload
                        // window checked by MeApiService.
                        if (logUrl.isNotBlankText) {
                            DataStorage.INSTANCE.put(R.string.db_last_auto_feedback_time, System.currentTimeMillis())
                        }
                    }
                }
            }
    }
}
