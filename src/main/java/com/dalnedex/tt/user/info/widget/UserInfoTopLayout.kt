/*
 * Shows the top of one user's profile: a short info header, a photo wall sized from the screen
 * width, and a declaration section, all inflated from UserTopViewBinding. bindUserInfo stores the
 * UserInfo and binds a KvoHelper to it, so the annotated update methods refresh the photo wall and
 * declaration when that object's fields change. The binding is dropped on detach and restored on
 * attach. A sincere-audio click only asks the header listener to play; setSincereUrl then starts
 * AudioPlayer and a one-second countdown on the main thread that rewrites the duration text until
 * playback ends, and pause and release stop it.
 */
package com.dalnedex.tt.user.info.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import account.AccountModel
import app.call6.CallRuntime
import callback.ConfirmCallback
import com.previewlibrary.GPreviewBuilder
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.appbase.biz.audiorecord.AudioPlayer
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo
import com.dalnedex.tt.appbase.image.enitity.ImagePreviewInfo
import com.dalnedex.tt.appbase.video.player.VideoPlayerActivity
import com.dalnedex.tt.appbase.video.player.pojo.VideoFile
import com.dalnedex.tt.base.event.kvo.KvoMethodAnnotation
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.base.thread.YFTaskExecutor
import com.dalnedex.tt.user.R
import com.dalnedex.tt.user.api.IUserApiService
import com.dalnedex.tt.user.databinding.UserTopViewBinding
import dialog.DialogHelper
import kvoevent.KvoEvent
import header.HeaderLayoutListener
import kvo.KvoHelper
import user.info.PhotoEditHelper
import app.display.ScreenUtils
import service.ServiceLocator
import app.account.UserSession
import toast.ToastUtils2
import app.util2.MediaUtils
import app.util2.ResourceUtils
import app.video.VideoUrlResolver

/** 查看Ta 顶部布局，包括头像，简单信息，照片墙 **/
class UserInfoTopLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Receives follow, WeChat, sincere-play and upload results; every call is null-safe, so an
     * unset listener means those actions are ignored.
     */
    var mHeaderLayoutListener: HeaderLayoutListener? = null
    private var userInfo: UserInfo? = null
    /**
     * Inflating with this as parent attaches the child layouts directly to this LinearLayout.
     */
    private val binding = UserTopViewBinding.inflate(LayoutInflater.from(context), this)
    private val kvoObserver = KvoHelper(this)
    /**
     * Lets setSincereUrl treat the first null URL differently from later ones.
     */
    private var firstPlay = true
    /**
     * Set by release and checked by tickCountdown, so a tick already queued after release does
     * nothing.
     */
    private var released = false
    /**
     * The init block sets a completion listener on it, so the player is in fact created during
     * construction.
     */
    private val mSincerePlayer by lazy { AudioPlayer() }
    private val uploader = PhotoEditHelper().apply {
        setListener(object : PhotoEditHelper.PhotoEditListener {
            override fun onAvatarPicked(avatarPath: String) {}

            // The loading the helper showed for the uploads goes; the results go straight to the
            // header listener, and nothing more happens if it is unset.
            override fun onUploadComplete(imageUrls: List<String>) {
                userInfoActivity.hideLoading()
                mHeaderLayoutListener?.onPhotosUploaded(imageUrls)
            }
        })
    }

    init {
        orientation = LinearLayout.VERTICAL

        // Multiplying before dividing keeps integer precision: a 1080 px wide screen gives 1080 *
        // 425 / 360 = 1275 px.
        val h = ScreenUtils.getScreenWidth() * 425 / 360
        binding.layoutPhotoWall.layoutParams.height = h

        // One instance handles sincere clicks from the photo wall, so both entry points share the
        // same stop-or-play logic.
        val sincereClickListener = SincereClickListener()
        binding.layoutSimpleInfo.mListener = UnfollowListener(sincereClickListener, this)
        binding.layoutPhotoWall.mListener = object : UserInfoPhotoWallLayout.PhotoWallListener {
            override fun onAddPhoto(count: Int) {
                uploader.showPicker(userInfoActivity, false, count)
            }

            override fun onWechatClick() {
                mHeaderLayoutListener?.onWechatClick()
            }

            override fun onSincereClick(v: View) {
                sincereClickListener.onClick(v)
            }

            override fun onPhotoClick(index: Int, view: View, type: Int) {

                // Type 0 opens the image gallery; any other type plays the user's video.
                when (type) {
                    0 -> {
                        val userInfo = userInfo ?: return
                        val previewInfos = mutableListOf<ImagePreviewInfo>()
                        // The list holds the avatar followed by the pictures in order, and index
                        // is passed unchanged as the start position.
                        previewInfos.add(ImagePreviewInfo(userInfo.avatar))
                        userInfo.pictures?.forEach {
                            previewInfos.add(ImagePreviewInfo(it))
                        }

                        if (previewInfos.isEmpty()) {
                            return
                        }
                        // Passing false checks without a toast; same-sex viewers get the plain
                        // gallery, others go through the user API service, and nothing opens if
                        // that service is not found.
                        if (checkSameSex(false)) {
                            GPreviewBuilder.from(userInfoActivity)
                                .setData(previewInfos)
                                .setCurrentIndex(index)
                                .setSingleFling(true)
                                .setDrag(false)
                                .start();
                        } else {
                            val service = ServiceLocator.get(IUserApiService::class.java)
                            service?.photoPreview(userInfoActivity, previewInfos, index, userInfo.uid, userInfo, true)
                        }
                    }

                    else -> {
                        val userInfo = userInfo ?: return
                        // The resolver hands back a proxy URL, which is used both for playback and
                        // to read the duration.
                        VideoUrlResolver.INSTANCE.getVideoFile(userInfo.videoUrl) { _, proxyUrl ->
                            VideoPlayerActivity.start(context, VideoFile(proxyUrl, MediaUtils.getVideoDuration(proxyUrl)))
                        }
                    }
                }
            }
        }

        // Only the UI is reset here; the countdown stops by itself because its next tick sees the
        // player no longer playing.
        mSincerePlayer.setCompletionListener(object : AudioPlayer.CompletionListener {
            override fun onCompletion() {
                resetPlaybackUi()
            }

        })
    }

    private val userInfoActivity: BaseActivity
        get() {
            // The view must live in a BaseActivity; any other context makes this cast throw.
            return context as BaseActivity
        }

    /**
     * Same-sex viewers get only the toast from checkSameSex; otherwise a confirm dialog is shown
     * for the current user.
     */
    private class UnfollowListener(private val sincereClickListener: SincereClickListener, private val layout: UserInfoTopLayout) : UserSimpleInfoLayout.OnLayoutClickListener {
        override fun onClick() {
            if (layout.checkSameSex()) {
                return
            }
            val info = layout.userInfo ?: return
            //简单信息
            val confirmCallback = UnfollowConfirmListener(layout, info)
            DialogHelper.show(layout.userInfoActivity, info, "UserUnfollowConfirmDialog", confirmCallback)
        }

    }

    /**
     * Holds the UserInfo captured when the dialog opened, so confirming acts on that user even if
     * a new one was bound since.
     */
    private class UnfollowConfirmListener(private val layout: UserInfoTopLayout, private val info: UserInfo) : ConfirmCallback {
        override fun onConfirm() {
            //取消关注
            layout.mHeaderLayoutListener?.onFollowClick(info)
        }

    }

    /**
     * Inner so it can reach the player, the countdown task and the current userInfo.
     */
    private inner class SincereClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            val info = userInfo ?: return
            // While a call is active, playback is refused with a toast.
            if (CallRuntime.isInCall()) {
                ToastUtils2.instance.showText(ResourceUtils.getString(R.string.calling_no_audio))
                return
            }
            val audioUrl = info.audioSincereUrl ?: return
            //点击播放
            if (mSincerePlayer.isPlaying()) {
                //播放中，再次点击取消播放
                YFTaskExecutor.instance.cancelOnMain(countdownTask)
                // The pending tick was cancelled first so it cannot overwrite the restored text; a
                // missing duration shows as "1''".
                mSincerePlayer.stop()
                resetPlaybackUi()
                setDurationText((info.audioSincereDuration ?: 1).toString() + "''")
            } else {
                // Starting does not play here; the listener is expected to come back through
                // setSincereUrl.
                mHeaderLayoutListener?.onPlaySincere(audioUrl)
            }
        }

    }


    fun isSelf(): Boolean {
        // With no user bound, this compares null against the session uid.
        return userInfo?.uid == UserSession.INSTANCE.uid
    }

    /**
     * A single Runnable instance, so cancelOnMain removes exactly the one runOnMainDelay posted.
     */
    private val countdownTask = Runnable {
        tickCountdown()
    }

    /**
     * 登录用户是否为同性
     */
    fun checkSameSex(showToast: Boolean = true): Boolean {
        val sex = AccountModel.instance.getUserInfo()?.sex
        // Viewing one's own profile never counts as same sex; two null sexes compare equal.
        val sameSex = sex == userInfo?.sex && !isSelf()
        if (sameSex && showToast) {
            ToastUtils2.instance.showResource(R.string.same_sex_unsupport_tips)
        }
        return sameSex
    }

    fun release() {
        // The flag is set before the player is released, so a tick that fires afterwards returns
        // at once.
        released = true
        mSincerePlayer.release()
        uploader.cancel()
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val userInfo = userInfo ?: return
        // Rebinds only when the observer lost its binding, e.g. after onDetachedFromWindow unbound
        // everything.
        if (!kvoObserver.isBound(userInfo)) {
            kvoObserver.unbindAll()
            kvoObserver.bind(userInfo)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        kvoObserver.unbindAll()
    }

    /**
     * Stops photo-wall playback, resets the audio UI and cancels the countdown before stopping the
     * player.
     */
    fun pause() {
        binding.layoutPhotoWall.onPause()
        resetPlaybackUi()
        YFTaskExecutor.instance.cancelOnMain(countdownTask)
        mSincerePlayer.stop()
    }

    fun recycle() {
        // Restarts the photo wall's current video.
        binding.layoutPhotoWall.startCurrentVideo()
    }

    /**
     * 绑定数据
     */
    fun bindUserInfo(userInfo: UserInfo, showFollowUi: Boolean) {
        this.userInfo = userInfo
        // Unbinding first keeps only the current user observed, so updates from a previous
        // UserInfo stop arriving.
        kvoObserver.unbindAll()
        kvoObserver.bind(userInfo)
        binding.layoutSimpleInfo.bindUserInfo(userInfo, showFollowUi)
        binding.layoutPhotoWall.setUserInfo(userInfo)
    }

    fun setPhotoWallEnabled(enabled: Boolean) {
        binding.layoutPhotoWall.setWechatVisible(enabled)
    }

    fun setBlacked(blacked: Boolean) {
        binding.layoutSimpleInfo.setBlacked(blacked)
    }

    /**
     * A null URL stops the speaking animation; the first null quietly resets the UI, and every
     * later null shows a play-failure toast.
     */
    fun setSincereUrl(audioUrl: String?) {
        if (audioUrl == null) {
            setSvgaSpeak(false)
            if (!firstPlay) {
                ToastUtils2.instance.showResource(R.string.user_sincere_play_fail)
            } else {
                firstPlay = false
                resetPlaybackUi()
            }
            return
        }

        // Plays at once, starts the animation, and the first countdown tick runs one second later.
        mSincerePlayer.prepareAndPlay(audioUrl)
        setSvgaSpeak(true)
        scheduleCountdown()
    }


    private fun setAudioSincere(audioUrl: String) {
        val duration = userInfo?.audioSincereDuration

        // Both layouts get the new URL so they stay in step.
        binding.layoutSimpleInfo.setAudioSincere(audioUrl)
        binding.layoutPhotoWall.setAudioSincere(audioUrl)
    }

    fun resetPlaybackUi() {
        binding.layoutSimpleInfo.reset()
        binding.layoutPhotoWall.resetAudioSincere()
    }


    fun scheduleCountdown() {
        YFTaskExecutor.instance.runOnMainDelay(countdownTask, 1000L);
    }

    /**
     * Remaining time is in milliseconds, shown in whole seconds: 15000 - 3400 = 11600 gives
     * "11''". While time remains and the player is playing it reschedules itself; otherwise it
     * shows the full length, 15000 giving "15''". Any exception is logged, which also ends the
     * countdown.
     */
    private fun tickCountdown() {
        if (released) return

        try {
            val remainingTime = (mSincerePlayer.getDuration() - mSincerePlayer.getPosition())
            setDurationText((remainingTime / 1000).toString() + "''")
            if (remainingTime > 0 && mSincerePlayer.isPlaying()) {
                scheduleCountdown()
            } else {
                setDurationText((mSincerePlayer.getDuration() / 1000).toString() + "''")
            }
        } catch (e: Exception) {
            YFLog.error(e.toString())
        }
    }

    private fun setAvatar(value: String) {
        // The event value is not used; the photo wall is rebuilt from the current avatar, pictures
        // and video of userInfo.
        binding.layoutPhotoWall.setPhotoData(isSelf(), userInfo?.avatar, userInfo?.pictures ?: emptyList(), userInfo?.videoUrl)

    }

    private fun setDeclaration(value: String) {
        binding.layoutDeclaration.setDeclaration(isSelf(), value)
    }

    private fun setPictureList(value: List<String>?) {
        // Uses the new list with the current avatar and video; a null list becomes empty.
        binding.layoutPhotoWall.setPhotoData(isSelf(), userInfo?.avatar, value ?: emptyList(), userInfo?.videoUrl)
    }

    fun setDurationText(text: String) {
        // Both layouts show the same countdown text.
        binding.layoutSimpleInfo.setSincereContent(text)
        binding.layoutPhotoWall.setSincereContent(text)
    }

    fun setSvgaSpeak(speaking: Boolean) {
        binding.layoutSimpleInfo.setSvgaSpeak(speaking)
        binding.layoutPhotoWall.setSvgaSpeak(speaking)
    }

    /**
     * KvoHelper calls these handlers for the named fields of the bound UserInfo; each casts the
     * event value to that field's type before handing it on.
     */
    @KvoMethodAnnotation(name = "kvo_audio_sincere", sourceClass = UserInfo::class)
    fun updateAudioSincere(event: KvoEvent) {
        setAudioSincere(event.getValue() as String)
    }

    @KvoMethodAnnotation(name = "kvo_declaration", sourceClass = UserInfo::class)
    fun updateDeclaration(event: KvoEvent) {
        setDeclaration(event.getValue() as String)
    }


    @KvoMethodAnnotation(name = "kvo_pictures", sourceClass = UserInfo::class)
    fun updatePictures(event: KvoEvent) {
        setPictureList(event.getValue() as List<String>?)
    }

    @KvoMethodAnnotation(name = "kvo_avatar", sourceClass = UserInfo::class)
    fun updateAvatar(event: KvoEvent) {
        setAvatar(event.getValue() as String)
    }

}
