/*
 * Overlay that shows a video owner's avatar, nickname, follow state, online badge and video-call
 * price, and forwards taps to an OperatorListener. setVideoData fills the views and binds a
 * KvoHelper observer to the user, so relationship changes arrive through updateRelationShip and
 * refresh the follow button. The observer is released on detach and rebound on attach.
 * setOperatorListener should come after setVideoData, since it requests the price for the user
 * then held, and replies for a replaced user are dropped.
 */
package com.example.video_show.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import account.AccountModel
import text.isNotBlankText
import app.util2.ResourceUtils
import viewutil.setGone
import viewutil.setVisible
import viewutil.setVisibleIf
import com.example.video_show.pojo.VideoBean
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo
import com.dalnedex.tt.appbase.service.repositories.user.pojo.PriceInfo
import com.dalnedex.tt.base.event.kvo.KvoMethodAnnotation
import com.dalnedex.tt.video.show.R
import com.dalnedex.tt.video.show.databinding.VideoShowOperatorLayoutBinding
import kvoevent.KvoEvent
import kvo.KvoHelper
import image.load
import toast.ToastUtils2

class VideoShowOperatorView: ConstraintLayout, View.OnClickListener{

    private val binding = VideoShowOperatorLayoutBinding.inflate(LayoutInflater.from(context), this)
    private val userObserver = KvoHelper(this)

    private var videoData : VideoBean? = null
    private var operatorListener : OperatorListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun refreshFollowState() {
        // With no data or no follow, the button shows the unfollowed text and background.
        if (videoData?.user?.hasFollowed() == true) {
            binding.tvFollow.text = ResourceUtils.getString(R.string.video_show_has_follow)
            binding.tvFollow.setBackgroundResource(R.drawable.video_show_operator_follow_s_bg)
        } else {
            binding.tvFollow.text = ResourceUtils.getString(R.string.video_show_follow)
            binding.tvFollow.setBackgroundResource(R.drawable.video_show_operator_follow_n_bg)
        }
    }

    fun updateCallPrice(priceInfo: PriceInfo) {
        // Hidden first so a struck-through price left from a previously shown user does not stay
        // visible when no discount applies.
        binding.tvVideoCallPrice.setGone()

        if (priceInfo.canUseCard) {
            binding.tvVideoCallLabel.text = ResourceUtils.getString(R.string.video_show_free_call_video)
        } else if (priceInfo.halfPrice) {
            binding.tvVideoCallPrice.setVisible()
            binding.tvVideoCallLabel.text = ResourceUtils.formatString(R.string.video_show_call_video_price, priceInfo.priceFloat.toInt())
            binding.tvVideoCallPrice.text = ResourceUtils.formatString(R.string.video_show_call_video_price, priceInfo.originPriceFloat)
            // Adds the strike-through flag to the label's paint flags and assigns the result to
            // the price view.
            binding.tvVideoCallPrice.paintFlags = binding.tvVideoCallLabel.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            binding.tvVideoCallLabel.text = ResourceUtils.getString(R.string.video_show_call_video)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        videoData?.user?.let {
            // Skips rebinding when the same user is still observed; after a detach, which unbinds
            // everything, this rebinds.
            if (!userObserver.isBound(it)) {
                userObserver.unbindAll()
                userObserver.bind(it)
            }
        }
    }

    override fun onClick(v: View?) {
        // Without a listener every tap is ignored, including the tips toast.
        val opListener = operatorListener ?: return
        // Non-blank action tips replace every action with a toast.
        if (videoData?.info?.actionTips.isNotBlankText) {
            ToastUtils2.instance.showText(videoData?.info?.actionTips)
            return
        }
        when(v?.id) {
            R.id.rvAvatar, R.id.tvNickname -> {
                opListener.onProfileClick(videoData?.user)
            }
            R.id.tvFollow -> {
                // Follow and accost are forwarded only when the user has a non-null uid.
                videoData?.user?.uid?.let {
                    opListener.onFollowClick(videoData?.user)
                }
            }

            R.id.llAccost -> {
                videoData?.user?.uid?.let {
                    opListener.onAccostClick(videoData?.user)
                }
            }

            R.id.ivGift -> {
                opListener.onGiftClick(videoData?.user)
            }

            R.id.llCallVideo -> {
                opListener.onCallVideoClick(videoData?.user)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        userObserver.unbindAll()
    }

    fun setOperatorListener(listener: OperatorListener) {
        this.operatorListener = listener
        val requestedUser = videoData?.user
        listener.requestCallPrice(requestedUser) {
            // Identity check drops a price that arrives after the view was given a different user.
            if (videoData?.user === requestedUser) {
                updateCallPrice(it)
            }
        }
    }

    fun setVideoData(videoData: VideoBean) {
        this.videoData = videoData
        binding.rvAvatar.load(videoData.user.avatar)
        binding.tvNickname.text = videoData.user.nickname
        refreshFollowState()
        // The call button is shown only for an online user whose sex differs from the logged-in
        // account's.
        binding.llCallVideo.setVisibleIf(videoData.user.isOnline() && videoData.user.sex != AccountModel.instance.getUserInfo()?.sex)
        binding.ivOnline.setVisibleIf(videoData.user.isOnline())

        binding.rvAvatar.setOnClickListener(this)
        binding.tvNickname.setOnClickListener(this)
        binding.tvFollow.setOnClickListener(this)
        binding.llCallVideo.setOnClickListener(this)
        binding.llAccost.setOnClickListener(this)
        binding.ivGift.setOnClickListener(this)

        // Unbinding first leaves the view observing only the current user.
        userObserver.unbindAll()
        userObserver.bind(videoData.user)
    }

    @KvoMethodAnnotation(
        name = "kvo_relationship",
        sourceClass = UserInfo::class
    )
    /**
     * Invoked through KvoHelper when a bound UserInfo reports a kvo_relationship change; a null
     * value leaves the held relationship as it was but still refreshes the button.
     */
    fun updateRelationShip(event: KvoEvent) {
        val relationship = event.getValue() as Int?
        if (relationship != null) {
            videoData?.user?.relationship = relationship
        }
        refreshFollowState()
    }

    interface OperatorListener {
        fun onGiftClick(user: UserInfo?)
        fun onProfileClick(user: UserInfo?)
        fun onFollowClick(user: UserInfo?)
        fun onAccostClick(user: UserInfo?)
        fun onCallVideoClick(user: UserInfo?)
        fun requestCallPrice(user: UserInfo?, block: (PriceInfo) -> Unit)
    }
}
