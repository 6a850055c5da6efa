/*
 * Downloads an upgrade package and shows its progress in one notification, with id 100, that the
 * user can tap. onStartCommand passes the parcelled UpgradeDataResp to handleUpgradeData, which
 * starts the download with a shared listener. Each listener callback goes to updateNotification,
 * which records the download status and redraws the notification. NotificationClickReceiver reads
 * that stored status when the notification is tapped: it retries after a failure or opens the
 * install dialog after completion. The receiver is registered in onCreate and removed in
 * onDestroy, and the notification is only built on the first download callback.
 */
package com.dalnedex.tt.appbase.biz.upgrade

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import app.cache.CacheTypes
import app.env.AppEnv
import app.fileloader.DownloadManager
import app.fileloader.UploadHelper
import app.upgrade.UpgradeModel
import com.dalnedex.tt.appbase.R
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.fileloader.download.DownloadData
import download.DownloadListener
import toast.ToastUtils2

class UpgradeNotificationService : Service() {
    companion object

    private var upgradeData: UpgradeDataResp? = null
    private var downloadListener: DownloadListener? = null

    private var notificationBuilder: NotificationCompat.Builder? = null
    private var notificationManager: NotificationManager? = null
    /**
     * The same string is used for the receiver's filter and for the PendingIntent's broadcast, so
     * the two always match.
     */
    private val notificationAction = "${AppEnv.appContext.packageName}.upgrade.notification"
    private lateinit var clickReceiver: NotificationClickReceiver

    // Status codes of DownloadData: 1 started, 2 failed, 3 loading, 4 completed
    private var downloadStatus = 0
    /**
     * -1 means no progress has been drawn yet, so the next onProgress call always updates the
     * notification.
     */
    private var lastProgress = -1

    override fun onCreate() {
        super.onCreate()
        registerClickReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterClickReceiver()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * START_STICKY can restart the service with a null intent; that case and an intent without a
     * "data" extra both do nothing.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            val data = IntentCompat.getParcelableExtra(intent, "data", UpgradeDataResp::class.java) ?: return START_STICKY
            handleUpgradeData(data)
        }
        return START_STICKY
    }

    private fun registerClickReceiver() {
        clickReceiver = NotificationClickReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(notificationAction)
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering to this receiver; the broadcast
        // still arrives because createContentIntent limits it to this package.
        ContextCompat.registerReceiver(this, clickReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    private fun unregisterClickReceiver() {
        // clickReceiver is lateinit and set in onCreate, so this depends on onCreate having run
        // first.
        unregisterReceiver(clickReceiver)
    }


    private fun initNotification(context: Context) {
        try {
            // The builder and manager are created only once; every callback calls this, but later
            // calls do nothing.
            if (notificationBuilder == null || notificationManager == null) {
                val notificationManager = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                val notificationBuilder: NotificationCompat.Builder
                // Notification channels exist only from API 26 (O); older versions get the same
                // id, and channel settings do not apply there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channelID = "download_channel"
                    val notificationChannel = NotificationChannel(channelID, "下载", NotificationManager.IMPORTANCE_DEFAULT).apply {
                        enableLights(false)
                        enableVibration(false)
                        setSound(null, null)
                    }
                    notificationManager.createNotificationChannel(notificationChannel)
                    notificationBuilder = NotificationCompat.Builder(context, channelID)
                } else {
                    notificationBuilder = NotificationCompat.Builder(context, "download_channel")
                }
                notificationBuilder.apply {
                    setContentTitle("正在下载(0%)")
                    setSmallIcon(R.drawable.icon_ntf)
                    priority = NotificationCompat.PRIORITY_MAX
                    setOngoing(false)
                    setSound(null)
                    setProgress(100, 0, false)
                    setContentIntent(createContentIntent(context))
                }
                // Posts the starting 0% state; updateNotification reposts under id 100, so it
                // replaces this notification and adds no new one.
                notificationManager.notify(100, notificationBuilder.build())

                this@UpgradeNotificationService.notificationBuilder = notificationBuilder
                this@UpgradeNotificationService.notificationManager = notificationManager
            }

        } catch (e: Exception) {
            // On failure both fields stay null, so updateNotification returns early and no
            // notification shows, but the download status is still tracked.
            YFLog.error("UpgradeNotificationService", "initNotification error=${e}")
        }
    }

    private fun createContentIntent(context: Context): PendingIntent {
        val intent = Intent(notificationAction).apply {
            `package` = context.packageName
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses a single PendingIntent. FLAG_IMMUTABLE is
        // needed when targeting Android 12 and later.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }

    fun handleUpgradeData(data: UpgradeDataResp) {
        // Drops a repeat request for the URL already started (1) or loading (3). A failed download
        // (2) with the same URL passes, which is how the retry tap restarts it.
        if (upgradeData?.downloadUrl == data.downloadUrl &&
                (downloadStatus == 3 || downloadStatus == 1)) {
            YFLog.debug("UpgradeNotificationService",
                    "onStartCommand upgrade is loading $data $downloadStatus")
            return
        }

        upgradeData = data

        // Clears the old status so a tap before the first callback of the new download neither
        // retries nor installs.
        downloadStatus = 0
        lastProgress = -1

        // Created once and reused for later URLs; the callbacks read the service fields, not
        // values captured from this call.
        if (downloadListener == null) {
            downloadListener = object : DownloadListener {
                override fun onStarted(downloadData: DownloadData) {
                    initNotification(applicationContext)
                    updateNotification(downloadData, 0)

                    ToastUtils2.instance.showResource(R.string.upgrade_start_download)

                    // Resets the progress throttle so the first onProgress after a start always
                    // redraws.
                    lastProgress = -1
                }

                override fun onCompleted(downloadData: DownloadData, url: String, savePath: String) {
                    initNotification(applicationContext)
                    YFLog.debug("UpgradeNotificationService", "downloadSuccess")
                    updateNotification(downloadData, 100)
                }

                override fun onFailed(downloadData: DownloadData, httpCode: Int) {
                    initNotification(applicationContext)
                    ToastUtils2.instance.showText("安装包下载失败!")
                    // A failed download keeps whatever progress it reached, so the bar stays where
                    // it stopped.
                    updateNotification(downloadData, downloadData.progress)
                }

                override fun onProgress(downloadData: DownloadData, progress: Int) {
                    // Redraws only in steps of ten points or more. Example: lastProgress -1,
                    // progress 3 draws and stores 3; 8 is skipped (5 < 10); 13 draws.
                    if (progress - lastProgress >= 10 || lastProgress < 0) {
                        updateNotification(downloadData, progress)
                        lastProgress = progress
                    }
                }
            }
        }
        // 创建下载
        DownloadManager.INSTANCE.getOrCreateDownload(
                CacheTypes.instance.primaryCache,
                data.downloadUrl, true, true, false, downloadListener, null)
    }

    inner class NotificationClickReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (notificationAction == intent?.action) {
                // Any other status, such as a tap while loading, does nothing.
                when (downloadStatus) {
                    2 -> {
                        // This calls handleUpgradeData again, and it restarts the download because
                        // status 2 passes its repeat check.
                        upgradeData?.also { handleUpgradeData(it) }
                    }
                    4 -> {
                        upgradeData?.also {
                            // The install path is computed from the URL in the primary cache. This
                            // is the same cache used when the download was started.
                            val localFilePath = UploadHelper.INSTANCE.getCacheFilePath(CacheTypes.instance.primaryCache, it.downloadUrl)
                            UpgradeModel.instance.showInstallDialog(localFilePath)
                        }
                    }
                }
            }
        }
    }

    private fun updateNotification(downloadData: DownloadData, progress: Int) {
        // The status is stored before the builder null check, so the click receiver sees it even
        // when no notification exists.
        downloadStatus = downloadData.status
        YFLog.debug("UpgradeNotificationService", "updateNotification ${downloadData.status}, $progress")
        val notificationBuilder = notificationBuilder ?: return

        when (downloadData.status) {
            1 -> {
                notificationBuilder.apply {
                    setContentTitle("正在下载(0%)")
                    setProgress(100, 0, false)
                }
            }
            3 -> {
                notificationBuilder.apply {
                    setContentTitle("正在下载(${progress}%)")
                    setProgress(100, progress, false)
                }
            }
            2 -> {
                notificationBuilder.apply {
                    setContentTitle("下载失败 点击重试")
                }
            }
            4 -> {
                notificationBuilder.apply {
                    setContentTitle("下载完成 点击安装")
                    // An ongoing notification cannot be swiped away, so the install option stays
                    // visible.
                    setOngoing(true)
                    setProgress(100, progress, false)
                }
                // The install dialog opens as soon as the download completes; tapping the
                // notification opens it again later.
                UpgradeModel.instance.showInstallDialog(downloadData.savePath)
            }
        }
        notificationManager?.notify(100, notificationBuilder.build())
    }
}
