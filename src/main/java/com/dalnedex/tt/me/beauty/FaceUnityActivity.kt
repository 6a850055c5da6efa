/*
 * Shows a live front-camera preview with beauty filters applied, and lets the user adjust and save
 * those filter settings. The path is initData, then checkPermissions, then initFaceUnity, which
 * configures the FaceUnityManager singleton and binds a helper to the settings view. After that,
 * postRtcInit starts the NERtc engine and its local preview and registers a per-frame video
 * callback. On the first frame, that callback prepares the renderer on its own thread; each later
 * frame's texture is replaced by the beauty output. needsInit, warmupFrames and renderHandler are
 * shared between that callback thread and the main thread, which tears them down in onDestroy.
 */
package com.dalnedex.tt.me.beauty

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import app.call6.RtcCallbackAdapter
import callparam.CallState
import app.camera.CameraOrientation
import com.alibaba.android.arouter.facade.annotation.Route
import com.faceunity.core.enumeration.CameraFacingEnum
import com.faceunity.core.enumeration.FUAIProcessorEnum
import com.faceunity.core.enumeration.FUInputTextureEnum
import com.faceunity.core.enumeration.FUTransformMatrixEnum
import com.faceunity.core.faceunity.FURenderKit
import com.netease.lava.api.IVideoRender
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.NERtcParameters
import com.netease.lava.nertc.sdk.video.NERtcEncodeConfig
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig
import com.netease.lava.nertc.sdk.video.NERtcVideoFrame
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.appbase.permission.PermissionRequestData
import com.dalnedex.tt.appbase.permission.PermissionRequestDialog
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.me.R
import com.dalnedex.tt.me.databinding.BeautySettingActivityBinding
import app.common.AppConfig
import beauty.FaceUnityHelper
import app.dialog2.CommonDialog
import app.dialog2.CommonDialogConfig
import app.digest.FaceUnityManager
import render.FaceUnityListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pub.devrel.easypermissions.EasyPermissions
import app.session.UserGenderConfig
import titlebar.ActionBarTitleData
import statusbar.StatusBarConfig
import toast.ToastUtils2
import app.util2.ResourceUtils
import viewutil.setVisible
import java.util.Locale
import java.util.concurrent.CountDownLatch

@Route(path = "/setting/beauty")
class FaceUnityActivity : BaseActivity() {

    /**
     * Inflated on first access; createStatusBarConfig hands vb.root to the status bar config as
     * the content view.
     */
    private val vb by lazy {
        BeautySettingActivityBinding.inflate(LayoutInflater.from(this), null, false)
    }

    /**
     * Both branches hold only the CAMERA permission, so the array is the same on every SDK level.
     */
    private val permissions: Array<String> =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(android.Manifest.permission.CAMERA)
    } else
        arrayOf(android.Manifest.permission.CAMERA)

    /**
     * Stays null until initFaceUnity runs, so the safe calls in the video callback and in
     * stopRenderThread do nothing before permission is granted.
     */
    var renderer: FaceUnityManager? = null
    private var faceUnityCallback: FaceUnityHelper? = null

    /**
     * Fixed at 1, so initFaceUnity always picks CCROT0_FLIPVERTICAL for the input texture and
     * buffer, and CCROT0 for the output.
     */
    private val orientation: Int = 1

    /**
     * Read and cleared by the video callback on the first frame; stopRenderThread sets it back to
     * true after releasing the renderer, so a later frame would prepare it again.
     */
    private var needsInit: Boolean = true

    /**
     * Post-decrement means the frames seen while the value is 5, 4, 3, 2 and 1 are dropped: five
     * frames after the init frame. It is never reset.
     */
    private var warmupFrames: Int = 5

    /**
     * Written on the callback thread when the first frame arrives, then read and cleared on the
     * main thread, hence volatile.
     */
    @Volatile
    private var renderHandler: Handler? = null

    /**
     * Blocks the caller until the posted release has run on the render looper. If no frame ever
     * arrived, renderHandler is null and the method returns without releasing the renderer.
     */
    private fun stopRenderThread() {
        try {
            if (renderHandler == null) {
                return
            } else {
                val latch = CountDownLatch(1)
                // Release the renderer on the render thread and wait until it is done.
                renderHandler?.post {
                    renderer?.release()
                    needsInit = true
                    latch.countDown()
                }
                renderHandler = null
                latch.await()
            }

        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    /**
     * Re-runs checkPermissions only when every permission in the array is now held, which then
     * proceeds straight to initialisation.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        super.onPermissionsDenied(requestCode, perms)
        if (EasyPermissions.hasPermissions(this, *permissions)) {
            checkPermissions()
        }
    }

    /**
     * Must run before postRtcInit, because the video callback uses renderer, and renderer is only
     * assigned here.
     */
    private fun initFaceUnity() {

        vb.faceUnityView.setVisible()
        vb.faceUnityView.setSeekBarIsClick(true)

        // Releases any earlier FURenderKit state before reading back synchronously, so a fresh
        // session starts each time the screen opens.
        FURenderKit.getInstance().also {
            it.release()
            it.setReadBackSync(true)
        }

        FaceUnityManager.getInstance().setContext(this)

        val faceManager = FaceUnityManager.getInstance()

        faceManager.setBeautyEnabled(true)

        faceManager.setInputTextureType(FUInputTextureEnum.FU_ADM_FLAG_EXTERNAL_OES_TEXTURE)
        faceManager.setCameraFacing(CameraFacingEnum.CAMERA_FRONT)

        faceManager.setInputOrientation(CameraOrientation.getOrientation(1))

        faceManager.setInputTextureMatrix( if(orientation == 1) FUTransformMatrixEnum.CCROT0_FLIPVERTICAL else FUTransformMatrixEnum.CCROT0)
        faceManager.setInputBufferMatrix( if(orientation == 1) FUTransformMatrixEnum.CCROT0_FLIPVERTICAL else FUTransformMatrixEnum.CCROT0)
        faceManager.setOutputMatrix( if(orientation == 1) FUTransformMatrixEnum.CCROT0 else FUTransformMatrixEnum.CCROT0_FLIPVERTICAL)

        faceManager.setFpsTrackingEnabled(false)

        renderer = faceManager

        // The helper's onPrepare is reached only through trackListener, once the renderer has been
        // prepared on the first frame.
        faceUnityCallback = FaceUnityHelper(0, this)

        vb.faceUnityView.bindHelper(faceUnityCallback)
    }

    /**
     * Passed to prepareRenderer on the first video frame. Only onPrepare does work, by forwarding
     * to the helper; the other callbacks only log.
     */
    private val trackListener = object : FaceUnityListener {

        override fun onFpsChanged(fps: Double, callTime: Double) {
            YFLog.debug(TAG, "onFpsChanged: FPS ${String.format(Locale.getDefault(), "%.2f", fps)} callTime ${String.format(Locale.getDefault(), "%.2f", callTime)}")
        }

        override fun onTrackStatusChanged(type: FUAIProcessorEnum, count: Int) {
            YFLog.debug(TAG, "onTrackStatusChanged: 人脸数: $count")
        }

        override fun onPrepare() {
            faceUnityCallback?.onPrepare()
        }

        override fun onRelease() {}
    }

    /**
     * Posted to the root view's queue, so the engine starts after the current main-thread work has
     * finished.
     */
    private fun postRtcInit() {
        vb.root.post {
            try {
                val para = NERtcParameters()
                para.set(NERtcParameters.KEY_AUTO_SUBSCRIBE_AUDIO, false)
                NERtcEx.getInstance().setParameters(para)

                val config = NERtcVideoConfig()
                config.frameRate = NERtcEncodeConfig.NERtcVideoFrameRate.FRAME_RATE_FPS_15
                config.minFramerate = 25
                config.videoProfile = 4
                config.videoCropMode = 1
                NERtcEx.getInstance().setLocalVideoConfig(config)

                // If init throws, the exception is printed and the preview steps below are skipped.
                NERtcEx.getInstance().init(this, AppConfig.getAppKey(), object : RtcCallbackAdapter() {
                    override fun onUserVideoStart(uid: Long, maxProfile: Int) {
                        YFLog.debug(TAG, "onUserVideoStart")
                    }

                    override fun onUserVideoStop(uid: Long) {
                        YFLog.debug(TAG, "onUserVideoStop")
                    }

                    override fun onUserAudioStart(uid: Long) {
                        YFLog.debug(TAG, "onUserAudioStart")
                    }

                    override fun onUserAudioStop(uid: Long) {
                        YFLog.debug(TAG, "onUserAudioStop")
                    }

                    override fun onDisconnect(reason: Int) {
                        YFLog.debug(TAG, "onDisconnect")
                    }

                    // Only error code 50306 shows a toast; every other code is only logged.
                    override fun onError(errorCode: Int) {
                        YFLog.info(TAG, "onError $errorCode")
                        when (errorCode) {
                            50306 -> {
                                ToastUtils2.instance.showResource(R.string.call_camera_error_tips)
                            }
                        }
                    }
                }, null)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                return@post
            }

            // Runs only if init succeeded. This second config takes its profile and crop mode from
            // UserGenderConfig, replacing the values 4 and 1 set before init.
            val para = NERtcParameters()
            para.set(NERtcParameters.KEY_AUTO_SUBSCRIBE_AUDIO, false)
            NERtcEx.getInstance().setParameters(para)

            val config = NERtcVideoConfig()
            config.frameRate = NERtcEncodeConfig.NERtcVideoFrameRate.FRAME_RATE_FPS_15
            config.videoProfile = UserGenderConfig.INSTANCE.getLevel()
            config.videoCropMode = UserGenderConfig.INSTANCE.getBaseLevel()
            NERtcEx.getInstance().setLocalVideoConfig(config)

            vb.localUserView.setVisible()
            // Places the local preview surface above other surfaces in the window.
            vb.localUserView.setZOrderMediaOverlay(true)
            vb.localUserView.setScalingType(IVideoRender.ScalingType.SCALE_ASPECT_FILL)
            NERtcEx.getInstance().setupLocalVideoCanvas(vb.localUserView)

            NERtcEx.getInstance().enableLocalVideo(true)
            NERtcEx.getInstance().startVideoPreview()

            // Registered last, after the preview has started, so the first frames reach a renderer
            // that initFaceUnity has already configured.
            registerVideoCallback()
        }
    }

    /**
     * Returns true only after the frame's format and texture have been rewritten; every earlier
     * exit returns false.
     */
    private fun registerVideoCallback() {
        NERtcEx.getInstance().setVideoCallback({ videoFrame ->

            // The first frame arrives on the render thread: set up the renderer there.
            if (needsInit) {
                needsInit = false
                // Captures the callback thread's looper, so stopRenderThread can later release the
                // renderer on this same thread.
                renderHandler = Handler(Looper.myLooper()!!)
                renderer?.prepareRenderer(trackListener)
                return@setVideoCallback false
            }

            val beforeFUTime = System.nanoTime()

            val newTextureId = renderer?.onDrawFrame(
                videoFrame.textureId, videoFrame.width, videoFrame.height
            )

            val afterFUTime = System.nanoTime()

            // Skip the first frames while the renderer warms up.
            if (warmupFrames-- > 0) {
                return@setVideoCallback false
            }

            // The beauty output is relabelled as an RGB texture; frames in other formats keep
            // their format.
            if (videoFrame.format == NERtcVideoFrame.Format.TEXTURE_OES) {
                videoFrame.format = NERtcVideoFrame.Format.TEXTURE_RGB
            }

            // Null when renderer is null; in that case the frame keeps its original texture id.
            if (newTextureId != null) {
                videoFrame.textureId = newTextureId
            }

            return@setVideoCallback true

        }, false)
    }

    /**
     * Builds a title bar with a save action. Save runs saveSettings synchronously between showing
     * and hiding the loading indicator, then shows a toast and closes the screen.
     */
    override fun createStatusBarConfig(): StatusBarConfig {
        return StatusBarConfig(contentView = vb.root).also {

            val actionBarTitleData = ActionBarTitleData().also { d ->

                d.title = getString(R.string.setting_beauty)

                d.backIconRes = 0

                d.endText = ResourceUtils.getString(R.string.beauty_save)

                d.endTextColor = ResourceUtils.getColor(R.color.app_color)

                d.endTextClickListener = View.OnClickListener { v ->

                    showLoading()

                    vb.faceUnityView.saveSettings()

                    hideLoading()

                    ToastUtils2.instance.showText(getString(R.string.beauty_setting_save))

                    finish()
                }
            }

            it.setTitleData(actionBarTitleData)
        }
    }

    override fun initData() {
        checkPermissions()
    }

    /**
     * If any permission is missing, it shows the request dialog and returns. A true result calls
     * this method again, so initFaceUnity and postRtcInit run only once every permission is held.
     */
    private fun checkPermissions() {
        if (!EasyPermissions.hasPermissions(this, *permissions)) {
            PermissionRequestDialog.show(supportFragmentManager, PermissionRequestData(
                permissions.asList(),
                R.string.face_unit_permission_title,
                R.string.face_unit_permission_content
            )){
                if (it) {
                    checkPermissions()
                }
            }
            return
        }
        initFaceUnity()
        postRtcInit()
    }

    /**
     * With unsaved changes, it returns true and shows the dialog instead of exiting. Both buttons
     * finish the screen, but only the positive one saves first.
     */
    override fun canExitOnBack(fromUser: Boolean): Boolean {
        if (vb.faceUnityView.isChanged()) {
            CommonDialog(
                this@FaceUnityActivity,
                CommonDialogConfig(
                    messageRes = R.string.beauty_need_apply_modify,
                    negativeButtonRes = R.string.beauty_no_save,
                    positiveButtonRes = R.string.beauty_save
                ),
                object : CommonDialog.DialogListener {

                    override fun onNegativeClick(dialog: Dialog) {
                        dialog.dismiss()
                        finish()
                    }

                    override fun onPositiveClick(dialog: Dialog) {
                        dialog.dismiss()
                        showLoading()
                        vb.faceUnityView.saveSettings()
                        hideLoading()
                        ToastUtils2.instance.showText(getString(R.string.beauty_setting_save))
                        finish()
                    }

                }, "BeautyBackButtonClick"
            ).show()
            return true
        }
        return super.canExitOnBack(fromUser)
    }

    companion object Launcher {

        private const val TAG = "FaceUnityActivity"

        fun start(act: Activity) {
            act.startActivity(Intent(act, FaceUnityActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the screen on for as long as the preview runs. The EventBus registration made here
        // is undone in onDestroy.
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        EventBus.getDefault().register(this)
    }

    /**
     * Clears the video callback first, so no new frame can prepare the renderer again. Next it
     * releases the renderer on its own thread, and only then stops local video and releases the
     * engine.
     */
    override fun onDestroy() {
        super.onDestroy()
        NERtcEx.getInstance().setVideoCallback(null, false)
        stopRenderThread()
        NERtcEx.getInstance().enableLocalVideo(false)
        NERtcEx.getInstance().release()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread. Only codes 0 and 1 close the screen; every other code is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPostCallEvent(event: CallState) {
        val code = event.code
        if (code == 0 || code == 1) {
            finish()
        }
    }
}
