/*
 * Shows a call record inside the shared chat message layout. initContainer inflates the
 * call-specific layout into the base container and keeps its binding in viewBinding. bindMessage
 * and onPointStatusChanged write through that binding, so initContainer must run first; otherwise
 * the uninitialized-property exception is thrown. The attachment's CallInfo sets the direction,
 * the icon and the text colour. CallAttachment.describeCall builds the displayed text from the
 * attachment and the message's point status, and it is rebuilt whenever that status changes.
 * isPointStatusVisible hides the status for the paying user.
 */
package app.chat.holder;

import android.graphics.Color;
import android.view.ViewGroup;

import app.account.UserSession;

import app.call3.CallInfo;
import app.call3.MessageHelper;

import app.chat.viewholder2.ChatBaseMessageViewHolder;

import com.dalnedex.tt.appbase.biz.im.attachment.CallAttachment;
import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage;
import com.dalnedex.tt.appbase.biz.im.pojo.ImMsgPointStatus;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.message.R;
import com.dalnedex.tt.message.databinding.ChatVhBaseMessageBinding;
import com.dalnedex.tt.message.databinding.ChatVhCallChatBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CallChatViewHolder extends ChatBaseMessageViewHolder {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
    public ChatVhCallChatBinding viewBinding;
    public CallChatViewHolder(ChatVhBaseMessageBinding binding, int userType) {
        super(binding, userType);
    }

    /**
     * Direction comes from the call data when there is an attachment: operateType 1 counts as
     * incoming. Without an attachment the base class decides.
     */
    @Override
    public boolean isIncoming(FLIMMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        CallAttachment attachment = getAttachment(message);
        return attachment == null ? super.isIncoming(message) : attachment.getCallMsg().getOperateType() == 1;
    }

    /**
     * Rebuilds only the text, so a point-status change shows up without a full rebind. A message
     * without a call attachment leaves the text as it was.
     */
    @Override
    public void onPointStatusChanged(FLIMMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        super.onPointStatusChanged(message);
        CallAttachment attachment = getAttachment(message);
        if (attachment == null) {
            return;
        }
        String formatedCallText = CallAttachment.Companion.describeCall(attachment,MessageHelper.getPointStatus(message),false);
        ChatVhCallChatBinding viewBinding = this.viewBinding;
        if (viewBinding == null) {
            // throwUninitializedPropertyAccessException throws, so the null assignment after it is
            // never reached; the same holds for the copies of this check below.
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            viewBinding = null;
        }
        viewBinding.messageText.setText(formatedCallText);
    }

    /**
     * No point status gives false. If the payer uid equals the logged-in uid, the answer is also
     * false. Otherwise MessageHelper.isOtherUserStatus decides. Example: payUid 42 and session uid
     * 42 give false; a null payUid falls through to isOtherUserStatus.
     */
    @Override
    public boolean isPointStatusVisible(FLIMMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        ImMsgPointStatus pointStatus = MessageHelper.getPointStatus(message);
        if (pointStatus == null) {
            return false;
        }
        Long payUid = pointStatus.getPayUid();
        long uid = UserSession.INSTANCE.getUid();
        return payUid != null && payUid.longValue() == uid ? false : MessageHelper.isOtherUserStatus(message);
    }

    /**
     * attachToRoot is true, so the call layout becomes a child of the base container and is not
     * added again elsewhere.
     */
    @Override
    public void initContainer(ViewGroup container) {
        Intrinsics.checkNotNullParameter(container, "container");
        ChatVhCallChatBinding binding = ChatVhCallChatBinding.inflate(getInflater(), container, true);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(getLayoutInflater(), container, true)");
        this.viewBinding = binding;
    }

    /**
     * Without a call attachment only the base binding runs, so icon, colour and text keep what an
     * earlier bind set.
     */
    @Override
    public void bindMessage(FLIMMessage data, FLIMMessage previousData) {
        Intrinsics.checkNotNullParameter(data, "data");
        super.bindMessage(data, previousData);
        CallAttachment callAttachment = getAttachment(data);
        if (callAttachment == null) {
            return;
        }
        CallInfo callInfo = callAttachment.getCallMsg();
        // callType 0 is treated as video here. exitStatus is only logged and does not change the
        // view.
        boolean isVideo = callInfo.getCallType() == 0;
        boolean isJoin = callInfo.getOperateType() == 1;
        int exitStatus = callAttachment.getCallMsg().getStatus();
        YFLog.INSTANCE.debug("ChatCallVH", "video=" + isVideo + ", join=" + isJoin + ", exitStatus=" + exitStatus);
        // Joined calls get dark text and the "from" icons. Others get white text and the "to"
        // icons.
        if (isJoin) {
            ChatVhCallChatBinding viewBinding = this.viewBinding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                viewBinding = null;
            }
            viewBinding.messageText.setTextColor(Color.parseColor("#313131"));
            if (isVideo) {
                viewBinding.ivCallType.setImageResource(R.drawable.message_icon_chat_from_call_video);
            } else {
                viewBinding.ivCallType.setImageResource(R.drawable.message_icon_chat_from_call_audio);
            }
        } else {
            ChatVhCallChatBinding viewBinding = this.viewBinding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                viewBinding = null;
            }
            viewBinding.messageText.setTextColor(Color.WHITE);
            if (isVideo) {
                viewBinding.ivCallType.setImageResource(R.drawable.message_icon_chat_to_call_video);
            } else {
                viewBinding.ivCallType.setImageResource(R.drawable.message_icon_chat_to_call_audio);
            }
        }

        // The text is set after the colour and icon branch, from the same describeCall call that
        // onPointStatusChanged uses, so both paths show the same wording.
        String formatedCallText = CallAttachment.Companion.describeCall(callAttachment,MessageHelper.getPointStatus(data),false);
        ChatVhCallChatBinding viewBinding = this.viewBinding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            viewBinding = null;
        }
        viewBinding.messageText.setText(formatedCallText);
    }

}
