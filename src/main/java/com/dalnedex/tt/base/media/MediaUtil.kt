/*
 * Caches the device ringer mode, reading it from AudioManager on the first request and registering
 * a broadcast receiver at that moment to keep the cache current. reset clears the cache and
 * unregisters that receiver, so the next read registers it again. insertPhotoToGallery copies an
 * image file into the media store, then asks the media scanner to scan the path and sends a scan
 * broadcast with the resulting URI. All system access goes through the application context from
 * AppEnv.
 */
package com.dalnedex.tt.base.media

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import app.env.AppEnv
import com.dalnedex.tt.base.log.YFLog
import java.io.File

/**
 * 媒体相关工具类，包含多媒体处理相关的通用方法。
 */
object MediaUtil {

    /**
     * Set only when getSystemRingerMode registers the receiver, so reset unregisters at most once
     * per registration.
     */
    private var mHadRegisterReceiver = false
    /**
     * -1 means nothing is cached, and getSystemRingerMode treats it as the signal to register and
     * read.
     */
    private var mRingerMode = -1


    private val mRingerModeBr = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (!AudioManager.RINGER_MODE_CHANGED_ACTION.equals(intent?.action)) return
            val audioManager =
                AppEnv.INSTANCE.getAppContext()
                    .getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Refreshing the cache here lets later getSystemRingerMode calls return the new mode
            // without querying AudioManager again.
            mRingerMode = audioManager.ringerMode

            YFLog.debug(this@MediaUtil.javaClass.simpleName, "mRingerModeBr mode=$mRingerMode")
        }
    }

    private fun sendMediaScanBroadcast(path: String?, uri: Uri?) {
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        // The URI is the one delivered by the scan-complete callback in insertPhotoToGallery.
        mediaScanIntent.data = uri
        AppEnv.INSTANCE.getAppContext().sendBroadcast(mediaScanIntent)
    }

    fun getSystemRingerMode(): Int {
        // The receiver is registered before the first read, so any change arriving after this call
        // updates the cache.
        if (mRingerMode == -1) {
            val filter = IntentFilter()
            filter.addAction(AudioManager.RINGER_MODE_CHANGED_ACTION)
            AppEnv.INSTANCE.getAppContext().registerReceiver(mRingerModeBr, filter)
            mHadRegisterReceiver = true

            val am = AppEnv.INSTANCE.getAppContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
            mRingerMode = am.ringerMode
        }
        YFLog.debug(MediaUtil::class.java.simpleName, "getSystemRingerMode mode=$mRingerMode")
        return mRingerMode
    }

    fun reset() {
        mRingerMode = -1
        YFLog.debug(
            MediaUtil::class.java.simpleName,
            "reset mHadRegisterReceiver=$mHadRegisterReceiver"
        )
        // The flag is cleared before unregistering, so even if unregisterReceiver throws, a later
        // reset will not try again.
        if (mHadRegisterReceiver) {
            mHadRegisterReceiver = false
            try {
                AppEnv.INSTANCE.getAppContext().unregisterReceiver(mRingerModeBr)
            } catch (e: Exception) {
                YFLog.error(MediaUtil::class.java.simpleName, "reset", e)
            }
        }
    }

    fun insertPhotoToGallery(photoPath: String): Boolean {
        try {
            val file = File(photoPath)
            // If the insert throws, the method returns false and no scan is started.
            MediaStore.Images.Media.insertImage(
                AppEnv.INSTANCE.getAppContext().contentResolver,
                photoPath,
                file.name, null
            )
        } catch (e: Exception) {
            YFLog.error(MediaUtil::class.java.simpleName, "", e)
            return false
        }

        // The scan runs only after a successful insert, and its completion forwards the path and
        // URI to sendMediaScanBroadcast.
        val onScanCompletedListener =
            MediaScannerConnection.OnScanCompletedListener { path, uri -> sendMediaScanBroadcast(path, uri) }
        MediaScannerConnection.scanFile(
            AppEnv.INSTANCE.getAppContext(), arrayOf(photoPath),
            null, onScanCompletedListener
        )

        return true
    }

}
