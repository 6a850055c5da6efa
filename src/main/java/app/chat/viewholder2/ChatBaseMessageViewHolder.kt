/*
 * Draws the shared frame around one chat message: avatars, sender name, bubble background, send
 * and read status, reply marker, time label, points label and a revoked notice, while subclasses
 * fill the content area through initContainer. bindMessage is the entry point and calls the update
 * methods in a fixed order, with onRevoked late so its notice can replace whatever the container
 * holds. The only state kept across binds is revokedShown, which lets a recycled holder rebuild
 * its content widget. Open hooks let subclasses switch off the bubble, sending spinner, sender
 * info, content clicks or points label. Companion click handlers forward taps to the holder's
 * actionListener and do nothing when none is set.
 */
package app.chat.viewholder2

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import account.AccountModel
import app.call3.MessageHelper
import app.call3.MsgTypeConstants
import app.display.DensityUtils
import viewutil.setGone
import viewutil.setInvisible
import viewutil.setVisible
import com.dalnedex.tt.appbase.biz.im.data.EChatMsgSessionType
import com.dalnedex.tt.appbase.biz.im.data.EChatMsgStatus
import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.message.R
import com.dalnedex.tt.message.databinding.ChatMessageRevokedViewBinding
import com.dalnedex.tt.message.databinding.ChatVhBaseMessageBinding

// Base ViewHolder for message view (bind avatar, sender name, bubble background, send status, etc.), the content widget view is created by subclass
abstract class ChatBaseMessageViewHolder(
	val binding: ChatVhBaseMessageBinding,
	viewType: Int
) : BaseChatMessageViewHolder(binding.root, viewType) {

	fun getMessageContainer(): ViewGroup {
		return binding.messageContainer
	}

	init {
		// initContainer runs from the base init block, before subclass property initializers, so
		// an override must not rely on the subclass's own constructor-initialized fields.
		initContainer(getMessageContainer())
	}

	open fun initContainer(container: ViewGroup) {
	}

	/**
	 * Set once the container's children have been swapped for the revoked notice; it tells a later
	 * non-revoked bind that the content widget must be created again.
	 */
	private var revokedShown = false

	override fun onRevoked(data: FLIMMessage) {
		if (!data.isRevoked) {
			// A holder reused after a revoked notice gets its content widget back.
			if (revokedShown) {
				revokedShown = false
				// Clearing before initContainer stops the notice and the rebuilt widget from
				// sitting side by side in the container.
				binding.messageContainer.removeAllViews()
				initContainer(getMessageContainer())
			}
			return
		}
		revokedShown = true
		setGone(binding.tvReply)
		binding.messageContainer.removeAllViews()
		val revokeBinding = ChatMessageRevokedViewBinding
			.inflate(inflater, getMessageContainer(), true)
		// The action button is offered only for outgoing text messages; revoked incoming or
		// non-text messages show the notice without it.
		if (!isIncoming(data) && data.getFLMsgType() == MsgTypeConstants.TEXT_TYPE) {
			setVisible(revokeBinding.tvAction)
			revokeBinding.tvAction.setOnClickListener {
				onMessageClick(
					this@ChatBaseMessageViewHolder,
					data,
					it
				)
			}
		} else {
			setGone(revokeBinding.tvAction)
		}
	}

	override fun onStatusChanged(data: FLIMMessage) {
		// update send status
		if (!isIncoming(data)) {
			updateSendStatus(data)
		}
	}

	override fun onPointStatusChanged(data: FLIMMessage) {
		// The label is cleared first so a recycled holder never keeps a previous message's points
		// text when the new one hides it.
		this.clearPointStatus()
		if (isPointStatusVisible(data)) {
			updatePointStatus(data)
		}
	}

	override fun onUserInfoChanged(data: FLIMMessage) {
		val userInfo = data.remoteUser
		// Only incoming messages show the remote user's avatar; outgoing ones use the account
		// avatar set in updateSenderInfo.
		if (userInfo == null || !isIncoming(data)) {
			return
		}
		binding.fromAvatar.setAvatar(userInfo.avatar)
	}

	open fun isPointStatusVisible(data: FLIMMessage): Boolean {
		return MessageHelper.isPointMessage(data) && isIncoming(data)
	}

	open fun canShowBubble(): Boolean {
		return true
	}

	open fun isSendingProgressVisible(): Boolean {
		return true
	}

	open fun showSenderInfo(): Boolean = true

	open fun isContentClickable(): Boolean = true

	fun setPointStatusMargin(message: FLIMMessage) {
		val lp: LinearLayout.LayoutParams =
			binding.tvPointStatus.getLayoutParams() as LinearLayout.LayoutParams
		// Outgoing messages get a 28 dp start margin converted to pixels; incoming ones get 0.
		val margin = if (isIncoming(message)) 0 else DensityUtils.dpToPx(28f)
		lp.setMarginStart(margin)
		binding.tvPointStatus.setLayoutParams(lp)
	}

	fun clearPointStatus() {
		binding.tvPointStatus.setText("")
		setInvisible(binding.tvPointStatus)
	}

	fun hideSideViews() {
		setGone(binding.fromAvatar)
		setGone(binding.avatarMine)
		setGone(binding.messageStatus)
		setGone(binding.tvTime)
	}

	fun updatePointStatus(message: FLIMMessage) {
		val pointStatus = message.msgPointStatus
		if (pointStatus == null) return
		// Missing points count as 0, so a message with null or non-positive points leaves the
		// label as onPointStatusChanged cleared it, while e.g. 0.5 points continues.
		if ((MessageHelper.getPointStatus(message)?.points ?: 0f) <= 0f) {
			return
		}
		YFLog.debug(
			"ChatBaseMessageVH",
			"onPointStatusUpdate " + pointStatus.content + "  " + message.nimMessage.content
		)
		// Statuses 1 and 3 get the same text colour and 2 a different one; any other value hides
		// the label again.
		when (pointStatus.status) {
			1 -> {
				binding.tvPointStatus.setTextColor(Color.parseColor("#BABABA"))
				binding.tvPointStatus.setText(pointStatus.content)
				setVisible(binding.tvPointStatus)
				setPointStatusMargin(message)
			}

			2 -> {
				binding.tvPointStatus.setTextColor(Color.parseColor("#0AC145"))
				binding.tvPointStatus.setText(pointStatus.content)
				setVisible(binding.tvPointStatus)
				setPointStatusMargin(message)
			}

			3 -> {
				binding.tvPointStatus.setTextColor(Color.parseColor("#BABABA"));
				binding.tvPointStatus.setText(pointStatus.content);
				setVisible(binding.tvPointStatus);
				setPointStatusMargin(message);
			}

			else -> clearPointStatus()
		}
	}

	fun updateBubbleBackground(isIncoming: Boolean) {
		// The bubble hook wins over direction, so a subclass returning false gets no background
		// for either side.
		if (!canShowBubble()) {
			binding.llyMessage.setBackground(null)
		} else if (isIncoming) {
			binding.llyMessage.setBackgroundResource(properties.receiveBubbleRes)
		} else {
			binding.llyMessage.setBackgroundResource(properties.selfBubbleRes)
		}
	}

	fun updateReplyVisibility(message: FLIMMessage) {
		// A null or empty reply account hides the reply marker.
		if (TextUtils.isEmpty(message.nimMessage.threadOption.replyMsgFromAccount)) {
			setGone(binding.tvReply)
		} else {
			setVisible(binding.tvReply)
		}
	}

	open fun updateSendStatus(data: FLIMMessage) {
		val message = data.nimMessage
		// Checks run in order Sending, Fail, then P2P read state; a message in any other session
		// type that is neither sending nor failed leaves both status views as they were.
		if (MessageHelper.getSendStatus(data) == EChatMsgStatus.Sending) {
			if (isSendingProgressVisible()) {
				setVisible(binding.messageSending)
			} else {
				setInvisible(binding.messageSending)
			}
			setGone(binding.ivStatus)
		} else if (MessageHelper.getSendStatus(data) == EChatMsgStatus.Fail) {
			setVisible(binding.ivStatus)
			binding.ivStatus.setImageResource(R.drawable.message_icon_send_error)
			setGone(binding.messageSending)
		} else if (MessageHelper.getSessionType(data) == EChatMsgSessionType.P2P) {
			setGone(binding.messageSending)
			// With time 1000, receiptTime 900 and no remote read flag the icon is hidden; with
			// receiptTime 1000 or a remote read flag the read icon shows and hadRead is written
			// back onto the message.
			if (data.time > data.receiptTime && !message.isRemoteRead) {
				setInvisible(binding.ivStatus)
				binding.ivStatus.setImageDrawable(null)
			} else {
				setVisible(binding.ivStatus)
				binding.ivStatus.setImageResource(R.drawable.message_icon_send_read)
				data.hadRead = true
			}
		}
	}

	/**
	 * Listeners are reassigned on every bind; the handlers read holder.message at tap time rather
	 * than capturing a message.
	 */
	fun bindClickListeners() {
		binding.ivStatus.setOnClickListener { onResendClick(this@ChatBaseMessageViewHolder, it) }
		binding.fromAvatar.setOnClickListener { onAvatarClick(this@ChatBaseMessageViewHolder, it) }
		binding.avatarMine.setOnClickListener { onMineAvatarClick(this@ChatBaseMessageViewHolder, it) }

		// Content listeners are attached only when the subclass allows content clicks.
		if (isContentClickable()) {
			bindActionListeners(binding.messageContainer)
		}
	}

	override fun onPinOptionChanged(data: FLIMMessage) {
	}

	fun updateSenderInfo(isIncoming: Boolean) {
		if (isIncoming) {
			setVisible(binding.fromAvatar)
			setGone(binding.avatarMine)
			// Reads the holder's current message property, so it must be called after
			// super.bindMessage has stored the new message.
			val userInfo = message?.remoteUser
			val nickname = userInfo?.nickname ?: ""
			val avatar = userInfo?.avatar ?: ""
			binding.fromAvatar.setAvatar(avatar)
			val sessionType = message?.let { MessageHelper.getSessionType(it) }
			// Only team sessions show the nickname, and then the body is constrained below the
			// name view.
			if (sessionType == EChatMsgSessionType.Team) {
				setVisible(binding.tvName)
				binding.tvName.setText(nickname)
				val lp2 = binding.messageBody.getLayoutParams() as ConstraintLayout.LayoutParams
				lp2.topToBottom = R.id.tv_name
				binding.messageBody.setLayoutParams(lp2)
			} else {
				setGone(binding.tvName)
			}
		} else {
			setVisible(binding.avatarMine)
			setGone(binding.fromAvatar)
			setGone(binding.tvName)
			val user = AccountModel.instance.userInfo
			if (user != null) {
				binding.avatarMine.setAvatar(user.avatar)
			}
		}
	}

	/**
	 * super.bindMessage runs first so message and related base state are current before the
	 * helpers below read them.
	 */
	override fun bindMessage(message: FLIMMessage, next: FLIMMessage?) {
		super.bindMessage(message, next)
		val isIncoming = isIncoming(message)
		setGone(binding.vUnreadTag)
		val nimMessage = message.nimMessage
		val showSenderInfo = showSenderInfo()
		// show or hide avatar and sender name
		if (showSenderInfo) {
			updateSenderInfo(isIncoming)
		} else {
			hideSideViews()
		}

		if (nimMessage.threadOption != null) {
			updateReplyVisibility(message)
		} else {
			setGone(binding.tvReply)
		}

		val lp =
			binding.messageBody.getLayoutParams() as ConstraintLayout.LayoutParams
		// Incoming messages hide the status area; outgoing ones show it and refresh the send
		// status.
		if (isIncoming) {
			setGone(binding.messageStatus)
			// Incoming bodies align to the start and outgoing bodies to the end of the available
			// space (subclasses that centre their body set 0.5 after this).
			lp.horizontalBias = 0f
		} else {
			setVisible(binding.messageStatus)
			updateSendStatus(message)
			lp.horizontalBias = 1f
		}
		binding.messageBody.setLayoutParams(lp)

		val user = AccountModel.instance.userInfo
		if (user != null) {
			// The time background is switched only when the logged-in user reports isMale.
			if (user.isMale()) {
				binding.tvTime.setBackgroundResource(R.drawable.shape_message_chat_tips_dark_bg);
			}
		}
		updateBubbleBackground(isIncoming)
		bindTime(binding.tvTime, message, next)
		onPinOptionChanged(message)
		// onRevoked runs after the bubble and time are set but before listeners are bound, so a
		// revoked notice's own click listener is set before bindClickListeners attaches container
		// listeners.
		onRevoked(message)
		bindClickListeners()
		onPointStatusChanged(message)
	}

	companion object {

		private fun onMessageClick(holder: ChatBaseMessageViewHolder, data: FLIMMessage, view: View) {
			// Without an action listener the tap is ignored; otherwise the tapped view and message
			// go to onContentLongClick.
			val listener = holder.actionListener ?: return
			listener.onContentLongClick(view, data)
		}

		private fun onResendClick(holder: ChatBaseMessageViewHolder, view: View) {
			// The status icon forwards a tap only while the holder's message is in the Fail state.
			val sendStatus = holder.message?.let { MessageHelper.getSendStatus(it) }
			if (sendStatus == EChatMsgStatus.Fail) {
				holder.actionListener?.onAvatarClick(view, holder.message)
			}
		}

		private fun onAvatarClick(holder: ChatBaseMessageViewHolder, view: View) {
			holder.actionListener?.onAvatarLongPress(view, holder.message)
		}

		private fun onMineAvatarClick(holder: ChatBaseMessageViewHolder, view: View) {
			holder.actionListener?.onContentClick(view)
		}

	}
}
