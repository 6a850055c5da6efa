/*
 * Renders a voice message: the bubble width follows the clip length, the duration shows on the
 * incoming or outgoing side, and an animated icon runs while ChatAudioMessagePlayer plays this
 * message. A tap marks incoming clips as played and starts delayed playback with this holder's
 * listener; taps are refused during a call. Each bindMessage call recomputes the width, the unread
 * dot and the animation state, and onDetach removes the listener. Listener callbacks compare
 * clientId with the currently bound message, because a recycled holder may now show another
 * message.
 */
package app.chat.viewholder

import android.graphics.drawable.AnimationDrawable
import android.view.Gravity
import android.view.ViewGroup
import app.call3.MessageHelper
import app.call6.CallRuntime
import app.chat.viewholder2.ChatBaseMessageViewHolder
import app.chataudio.ChatAudioMessagePlayer
import app.chataudio.FlimMessageListener
import kvoevent.KvoEvent
import app.display.DensityUtils
import app.display.ScreenUtils
import app.util2.ResourceUtils
import viewutil.setGone
import viewutil.setVisible
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment
import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage
import com.dalnedex.tt.base.event.kvo.KvoMethodAnnotation
import com.dalnedex.tt.message.R
import com.dalnedex.tt.message.databinding.ChatVhAudioBinding
import com.dalnedex.tt.message.databinding.ChatVhBaseMessageBinding
import toast.ToastUtils2

class AudioMessageViewHolder(vb: ChatVhBaseMessageBinding, bindingType: Int) :
        ChatBaseMessageViewHolder(vb, bindingType) {

    lateinit var viewbind: ChatVhAudioBinding

    /**
     * 最短[minBubbleWidth]
     * 最长[maxBubbleWidth]
     */
    val minBubbleWidth = DensityUtils.dpToPx(70f)
    /**
     * Screen width minus 170dp, read once when the holder is constructed.
     */
    val maxBubbleWidth = (ScreenUtils.getDisplayWidth() - DensityUtils.dpToPx(170f))

    override fun initContainer(container: ViewGroup) {
        // viewbind is lateinit, so it must be inflated here before bindMessage touches it.
        viewbind = ChatVhAudioBinding.inflate(inflater, container, true)
        viewbind.layout.setOnClickListener {
            if (CallRuntime.isInCall()) {
                ToastUtils2.instance.showText(ResourceUtils.getString(R.string.calling_no_audio))
                return@setOnClickListener
            }
            message?.let {
                if (isIncoming(it)) {
                    // Only incoming clips get the played flag, which updateUnreadIndicator reads
                    // to hide the unread dot.
                    MessageHelper.setAudioPlayed(message = it, true)
                }
                // Swaps in the animated drawable before playback starts; startPlayAnimation later
                // runs it.
                showPlayingIcon()
                ChatAudioMessagePlayer.startPlayAudioDelay(it, audioStateListener)
            }
        }

        viewbind.layout.setOnLongClickListener {
            // Returns false when no message is bound, so the long press is not consumed.
            message?.let { msg -> actionListener?.onMessageLongPress(it, msg) } ?: false
        }

    }

    override fun onDetach() {
        super.onDetach()
        ChatAudioMessagePlayer.removeListener(audioStateListener)
    }

    override fun bindMessage(message: FLIMMessage, prevTimeTag: FLIMMessage?) {
        super.bindMessage(message, prevTimeTag)
        viewbind.tvRemoteDuration.tag = message.clientId
        setMessage(message)
        updateBubbleWidth(message)
        updateUnreadIndicator()
        // Runs last because updateBubbleWidth has just reset the icon to a static frame; this
        // restarts the animation if the player is still on this message.
        syncPlayback(message)
    }

    private fun updateBubbleWidth(message: FLIMMessage) {
        // Integer division turns milliseconds into whole seconds, so 1999 ms gives 1.
        val duration = (message.nimMessage.attachment as AudioAttachment).duration / 1000
        val layoutParams = viewbind.layout.layoutParams
        // With min 200 and max 650: 1 s gives 200; 5 s gives 200 + 4*0.8*50 = 360; 30 s gives 650
        // - 30*0.2*9 = 596. A 0 s clip lands in the second branch and comes out below min, and
        // clips over 60 s come out above max.
        layoutParams.width = when {
            duration == 1L -> minBubbleWidth
            duration <= 10 -> {
                minBubbleWidth + (duration - 1) * 0.8 * ((maxBubbleWidth - minBubbleWidth) / 9)
            }
            else -> {
                maxBubbleWidth - (60 - duration) * 0.2 * ((maxBubbleWidth - minBubbleWidth) / 50)
            }
        }.toInt()
        viewbind.layout.setLayoutParams(layoutParams)
        if (isIncoming(message)) {
            // The static last frame is shown until playback swaps in the animation.
            viewbind.animation.setImageResource(R.drawable.message_icon_others_audio_3)
            viewbind.layout.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
            viewbind.tvRemoteDuration.setVisible()
            viewbind.tvSelfDuration.setGone()
        } else {
            viewbind.animation.setImageResource(R.drawable.message_icon_self_audio_3)
            viewbind.layout.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
            viewbind.tvSelfDuration.setVisible()
            viewbind.tvRemoteDuration.setGone()
        }
        // Passes the raw millisecond duration; showDurationText does its own division.
        duration(message).showDurationText()
    }

    private fun startPlayAnimation() {
        // After a rebind the view may hold the static icon, so the animated drawable is put back
        // before the cast below.
        if (viewbind.animation.drawable !is AnimationDrawable) {
            showPlayingIcon()
        }
        (viewbind.animation.drawable as AnimationDrawable).start()
    }

    private fun syncPlayback(message: FLIMMessage) {
        if (ChatAudioMessagePlayer.isMessagePlaying(message)) {
            // The listener stays registered only while this message plays, so an idle or recycled
            // holder gets no callbacks.
            ChatAudioMessagePlayer.setListener(audioStateListener)
            startPlayAnimation()
        } else {
            ChatAudioMessagePlayer.removeListener(audioStateListener)
            stopPlayAnimation()
        }
    }

    private val audioStateListener = object : FlimMessageListener {
        override fun onMessageSent(message: FLIMMessage) {
            if (this@AudioMessageViewHolder.message?.clientId == message.clientId) {
                startPlayAnimation()
            }
        }

        override fun onMessageFailed(message: FLIMMessage) {
            if (this@AudioMessageViewHolder.message?.clientId == message.clientId) {
                stopPlayAnimation()
            }
        }

        override fun onMessageProgress(message: FLIMMessage, progress: Long) {
        }
    }

    private fun updateUnreadIndicator() {
        message?.let {
            if (isIncoming(it)) {
                if (MessageHelper.isAudioPlayed(message = it)) {
                    binding.vUnreadTag.setGone()
                } else {
                    binding.vUnreadTag.setVisible()
                }
            } else {
                binding.vUnreadTag.setGone()
            }
        }
    }

    /**
     * Re-evaluates the unread dot when a voice-played event arrives for FLIMMessage, and does
     * nothing while no message is bound.
     */
    @KvoMethodAnnotation(name = "kvo_voice_played", sourceClass = FLIMMessage::class)
    fun voicePlayedUpdate(event: KvoEvent) {
        message ?: return
        updateUnreadIndicator()
    }

    private fun showPlayingIcon() {
        message?.let {
            if (isIncoming(it)) {
                viewbind.animation.setImageResource(R.drawable.ani_message_audio_others)
            } else {
                viewbind.animation.setImageResource(R.drawable.ani_message_audio_self)
            }
        }
    }

    private fun resetPlayIcon() {
        message?.let {
            if (isIncoming(it)) {
                viewbind.animation.setImageResource(R.drawable.message_icon_others_audio_3)
            } else {
                viewbind.animation.setImageResource(R.drawable.message_icon_self_audio_3)
            }
        }
    }

    private fun stopPlayAnimation() {
        // Only an animated drawable is stopped and swapped back to the static icon; a static icon
        // is left as it is.
        if (viewbind.animation.drawable is AnimationDrawable) {
            (viewbind.animation.drawable as AnimationDrawable).stop()
            resetPlayIcon()
        }
    }

    private fun duration(message: FLIMMessage): Long {
        return (message.nimMessage.attachment as AudioAttachment).duration
    }

    private fun Long.showDurationText() {
        val seconds = this / 1000
        // Negative values clear both labels; 0 to 999 ms shows 0''.
        if (seconds >= 0) {
            viewbind.tvRemoteDuration.text = "%s''".format(seconds)
            viewbind.tvSelfDuration.text = "%s''".format(seconds)
        } else {
            viewbind.tvRemoteDuration.text = ""
            viewbind.tvSelfDuration.text = ""
        }
    }
}
