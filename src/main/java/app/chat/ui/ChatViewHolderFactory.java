/*
 * Maps an integer message type to a chat message view holder through one if-else chain that tests
 * MessageTypes constants first and then fixed numeric codes. Each branch inflates a data binding
 * from the parent's context and hands it, along with the same type value, to the holder's
 * constructor. Most types share the base message layout, while the recharge guide, video chat
 * guide, video chat invite, guide card and the two wechat holders each inflate a layout of their
 * own. Any unmatched type falls through to the unsupported-message holder, so a holder is always
 * returned. createViewHolder only adds a null check on parent before delegating.
 */
package app.chat.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.call3.MessageTypes;
import app.chat.holder.AgreeWechatViewHolder;
import app.chat.holder.ApplyWechatViewHolder;
import app.chat.holder.CallChatViewHolder;
import app.chat.holder.GiftViewHolder;
import app.chat.holder.GuideCardHolder;
import app.chat.holder.RechargeGuideViewHolder;
import app.chat.holder.SayHiHolder;
import app.chat.holder.SystemTipsViewHolder;
import app.chat.holder.TextH5ViewHolder;
import app.chat.holder.UnSupportHolder;
import app.chat.holder.VideoChatGuideHolder;
import app.chat.holder.VideoChatInviteHolder;
import app.chat.viewholder.AudioMessageViewHolder;
import app.chat.viewholder.ChatVideoMessageViewHolder;
import app.chat.viewholder.ImageMessageViewHolder;
import app.chat.viewholder.TextMessageHolder;
import app.chat.viewholder.TextMessageBinder;
import app.chat.viewholder2.BaseChatMessageViewHolder;
import com.dalnedex.tt.message.databinding.ChatVhAgreeWechatBinding;
import com.dalnedex.tt.message.databinding.ChatVhApplyWechatBinding;
import com.dalnedex.tt.message.databinding.ChatVhBalanceRechargeGuideBinding;
import com.dalnedex.tt.message.databinding.ChatVhBaseMessageBinding;
import com.dalnedex.tt.message.databinding.ChatVhGuideCardBinding;
import com.dalnedex.tt.message.databinding.ChatVhUnSupportBinding;
import com.dalnedex.tt.message.databinding.ChatVhVideoChatGuideBinding;
import com.dalnedex.tt.message.databinding.ChatVhVideoChatInviteBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 聊天页ViewHolder工厂管理类
 */
public final class ChatViewHolderFactory {
    /**
     * Stateless companion instance; the Companion class has only constructors, so it carries no
     * shared state or helpers.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * 根据消息类型获取对应的ViewHolder
     */
    public BaseChatMessageViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // Rejects a null parent with an exception before any inflation happens;
        // createHolderForType itself skips this check and would instead fail later, at
        // parent.getContext().
        Intrinsics.checkNotNullParameter(parent, "parent");
        return createHolderForType(parent, viewType);
    }

    /**
     * 根据消息类型创建对应的ViewHolder
     */
    public BaseChatMessageViewHolder createHolderForType(ViewGroup parent, int messageType) {
        // Branches are tested top to bottom and the first match wins. The first four compare
        // against MessageTypes constants and the rest against literal codes, so an input of 1108
        // that matches none of the constants reaches TextH5ViewHolder.
        if (messageType == MessageTypes.AUDIO_TYPE) {
            // The false third argument inflates against parent for layout params without attaching
            // the view, leaving the caller to add the holder's view to the list itself.
            ChatVhBaseMessageBinding binding = ChatVhBaseMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // Throws if inflate returned null, so every holder constructor receives a non-null
            // binding.
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
            // Passing messageType through lets a holder that serves several layouts know which
            // type it was built for.
            return new AudioMessageViewHolder(binding, messageType);
        } else if (messageType == MessageTypes.IMAGE_TYPE) {
            ChatVhBaseMessageBinding binding = ChatVhBaseMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
            return new ImageMessageViewHolder(binding, messageType);
        } else if (messageType == MessageTypes.VIDEO_TYPE) {
            ChatVhBaseMessageBinding binding = ChatVhBaseMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
            return new ChatVideoMessageViewHolder(binding, messageType);
        } else if (messageType == MessageTypes.NOTIFICATION_TYPE) {
            ChatVhBaseMessageBinding binding = ChatVhBaseMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
            return new TextMessageHolder(binding, messageType);
        } else if (messageType == 1108) {
            ChatVhBaseMessageBinding binding = ChatVhBaseMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
            return new TextH5ViewHolder(binding, messageType);
        } else if (messageType == 1101) {
            // This branch, like the 1102, 1104, 1107, 1109 and 1119 branches, inflates a dedicated
            // binding class, so each of these holders expects that exact binding type in its
            // constructor.
            ChatVhBalanceRechargeGuideBinding binding = ChatVhBalanceRechargeGuideBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
            return new RechargeGuideViewHolder(binding, messageType);
        } else if (messageType == 1004) {
            ChatVhBaseMessageBinding binding = ChatVhBaseMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
            return new SayHiHolder(binding, messageType);
        } else if (messageType == 1102) {
            ChatVhVideoChatGuideBinding binding = ChatVhVideoChatGuideBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
            return new VideoChatGuideHolder(binding, messageType);
        } else if (messageType == 1002) {
            ChatVhBaseMessageBinding binding = ChatVhBaseMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
            return new CallChatViewHolder(binding, messageType);
        } else if (messageType == 1001) {
            ChatVhBaseMessageBinding binding = ChatVhBaseMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
            return new GiftViewHolder(binding, messageType);
        } else if (messageType == MessageTypes.TEXT_TYPE) {
            ChatVhBaseMessageBinding binding = ChatVhBaseMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
            return new TextMessageBinder(binding, messageType);
        } else if (messageType == 1103) {
            ChatVhBaseMessageBinding binding = ChatVhBaseMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
            return new SystemTipsViewHolder(binding, messageType);
        } else if (messageType == 1104) {
            ChatVhVideoChatInviteBinding binding = ChatVhVideoChatInviteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
            return new VideoChatInviteHolder(binding, messageType);
        } else if (messageType == 1107) {
            ChatVhGuideCardBinding binding = ChatVhGuideCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
            return new GuideCardHolder(binding, messageType);
        } else if (messageType == 1109) {
            ChatVhApplyWechatBinding binding = ChatVhApplyWechatBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
            return new ApplyWechatViewHolder(binding, messageType);
        } else if (messageType == 1119) {
            ChatVhAgreeWechatBinding binding = ChatVhAgreeWechatBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
            return new AgreeWechatViewHolder(binding, messageType);
        } else {
            ChatVhUnSupportBinding binding = ChatVhUnSupportBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
            return new UnSupportHolder(binding, messageType);
        }
    }

    /**
     * Empty holder with a public no-arg constructor and a marker overload that just delegates to
     * it.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
