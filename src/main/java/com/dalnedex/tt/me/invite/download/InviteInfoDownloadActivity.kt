/*
 * Lets the user pick a day from a recent window and asks InviteInfoDownloadVM for that day's
 * download link. It then downloads the file through DownloadManager into the primary cache,
 * renames it after the date and offers to share it. Loading starts on the button click and is
 * hidden when the request fails, the link is empty, or the download completes or fails. The text
 * in tvDate is what gets sent and what names the file. selectedDate only seeds the picker's
 * initial position. Sharing goes through a FileProvider URI built in ShareFileDialogListener.
 */
package com.dalnedex.tt.me.invite.download

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import app.dialog2.CommonDialog
import app.dialog2.CommonDialogConfig
import app.fileloader.DownloadManager
import app.cache.CacheTypes
import app.util2.ResourceUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.alibaba.android.arouter.facade.annotation.Route
import com.luck.picture.lib.utils.ToastUtils
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.fileloader.download.DownloadData
import com.dalnedex.tt.me.R
import com.dalnedex.tt.me.databinding.InviteInfoDownloadActivityBinding
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import datetime.DateUtils
import download.DownloadListener
import titlebar.ActionBarTitleData
import statusbar.StatusBarConfig
import app.activity.ActivityTracker
import status.showHttpError
import java.io.File
import java.util.Calendar
import java.util.Date

@Route(path = "/setting/inviteInfoDownload")
class InviteInfoDownloadActivity : BaseActivity() {

    /**
     * Initial position for the picker. initView sets it to yesterday, and each pick replaces it.
     */
    private var selectedDate: Date = Date()

    private val vb by lazy { InviteInfoDownloadActivityBinding.inflate(LayoutInflater.from(this), null, false) }

    private val mViewModel by lazy { ViewModelProvider(this)[InviteInfoDownloadVM::class.java] }

    /**
     * Picker bounds set in initView: from 31 days ago through yesterday, so today cannot be
     * chosen.
     */
    private lateinit var mStartCalendar: Calendar
    private lateinit var mEndCalendar: Calendar

    override fun createStatusBarConfig(): StatusBarConfig {
        return StatusBarConfig(contentView = vb.root).also {
            it.setTitleData(ActionBarTitleData(getString(R.string.invite_user_download)))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mStartCalendar = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, -31)
        }

        mEndCalendar = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, -1)
        }

        // tvDate starts as yesterday in DateUtils.formatDate's format, and that text is sent until
        // another day is picked.
        vb.tvDate.text = DateUtils.formatDate(mEndCalendar.timeInMillis)
        selectedDate = mEndCalendar.time
    }

    override fun initListener() {
        super.initListener()

        vb.btnDownloadData.setOnClickListener {
            showLoading()
            // The request carries tvDate's displayed text, not selectedDate.
            mViewModel.getDownloadLink(vb.tvDate.text.toString())
        }
        vb.tvDate.setOnClickListener { showDatePicker() }
        mViewModel.downloadLinkResult.observe(this) { result ->
            if (result.isFailure) {
                hideLoading()
                showHttpError(result.error)
            } else {
                val resp = result.data ?: return@observe
                // An empty link is treated as a failure with a toast. Otherwise loading stays
                // visible until a download callback hides it.
                if (resp.downloadLink.isNotEmpty()) {
                    downloadFile(resp.downloadLink)
                } else {
                    hideLoading()
                    ToastUtils.showToast(this, "获取下载链接失败")
                }
            }
        }
    }

    private fun downloadFile(downloadUrl: String) {
        val listener = object : DownloadListener {
            override fun onCompleted(data: DownloadData, url: String, savePath: String) {
                hideLoading()

                // The extension is taken from the URL's last path segment, from its last dot onward,
                // and appended to the date-based path when renaming.
                val fileName = Uri.parse(url).lastPathSegment ?: ""
                if (fileName.contains(".")) {
                    val suffix = fileName.substring(fileName.lastIndexOf("."))
                    val file = File(savePath)
                    // The last "/" segment of savePath is swapped for "data-<date text>", and the
                    // URL's extension is appended. For example, savePath "/x/cache/abc" with URL
                    // segment "list.csv" becomes "/x/cache/data-<date text>.csv".
                    val publicDirFilename = savePath.substring(savePath.lastIndexOf("/") + 1, savePath.length)
                    val renamedPath = savePath.replace(
                        publicDirFilename,
                        "data-${vb.tvDate.text}"
                    )

                    val suffixFile = File(renamedPath + suffix)
                    file.renameTo(suffixFile)
                    showDownloadSuccessDialog(suffixFile.absolutePath)
                } else {
                    // If the URL's last segment has no dot, the file keeps the name it was
                    // downloaded under.
                    showDownloadSuccessDialog(savePath)
                }
            }

            override fun onFailed(data: DownloadData, code: Int) {
                hideLoading()
                ToastUtils.showToast(this@InviteInfoDownloadActivity, "文件下载失败")
            }
        }
        DownloadManager.INSTANCE.getOrCreateDownload(
            CacheTypes.instance.primaryCache,
            downloadUrl, false, false, false, listener, null
        )
    }

    private fun showDatePicker() {
        // A selection updates both selectedDate and the tvDate text, and a null date leaves both
        // unchanged.
        val builder = TimePickerBuilder(this, OnTimeSelectListener { date, v ->
            if (date != null) {
                selectedDate = date
                vb.tvDate.text = DateUtils.formatDate(date.time)
            }
        }).setDialogGravity(Gravity.BOTTOM)
            .setSubmitColor(ResourceUtils.getColor(R.color.app_color))
            .setCancelColor(ResourceUtils.getColor(R.color.second_text_color))
            .setTitleBgColor(ResourceUtils.getColor(R.color.white))
            .setTextColorCenter(0xFF333333.toInt())
            .setTextColorOut(0xFF999999.toInt())
            .setDialogGravity(Gravity.CENTER)
            .setDate(selectedDate.toCalendar())
        // Selection is limited to mStartCalendar through mEndCalendar, and the wheel opens at
        // selectedDate.
        builder.setRangDate(mStartCalendar, mEndCalendar).build().show()
    }

    private fun showDownloadSuccessDialog(path: String) {
        // The dialog is attached to whichever activity the tracker reports as current. If none is
        // tracked, no dialog appears.
        val act = ActivityTracker.instance.getCurrentActivity() ?: return
        // The negative button only dismisses. The positive button shares the file through
        // ShareFileDialogListener.
        val config = CommonDialogConfig(message = "文件下载成功", negativeButton = "关闭", positiveButton = "发送")
        val listener = ShareFileDialogListener(path, act)
        CommonDialog(act, config, listener, "InviteInfoDownloadSuccessDialog").show()
    }

    /**
     * Wraps a Date in a Calendar for the default time zone and locale, as the picker's setDate
     * needs.
     */
    fun Date.toCalendar(): Calendar {
        val calendar = Calendar.getInstance()
        calendar.time = this
        return calendar
    }

    companion object Launcher {
        fun launch(act: Activity) {
            act.startActivity(Intent(act, InviteInfoDownloadActivity::class.java))
        }
    }

    /**
     * Holds the saved file's path and the activity used to build the content URI and start the
     * share chooser.
     */
    class ShareFileDialogListener(val filePath: String, val activity: Activity) : CommonDialog.DialogListener {
        override fun onNegativeClick(dialog: Dialog) {
            dialog.dismiss()
        }

        override fun onPositiveClick(dialog: Dialog) {
            dialog.dismiss()
            //根据文件生成 uri
            val file = File(filePath)
            // The authority must be the manifest's FileProvider and the file must lie under its
            // configured paths, otherwise getUriForFile throws IllegalArgumentException.
            val fileUri: Uri = FileProvider.getUriForFile(
                activity,
                app.common.AppConfig.INSTANCE.providerAuthority, file
            )
            val share = Intent(Intent.ACTION_SEND)
            share.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            //传输图片或者文件 采用流的方式
            share.putExtra(Intent.EXTRA_STREAM, fileUri)
            // The wildcard MIME type lets the chooser offer apps for any kind of file.
            share.type = "*/*"
            //分享文件
            activity.startActivity(Intent.createChooser(share, "分享"))
        }
    }
}
