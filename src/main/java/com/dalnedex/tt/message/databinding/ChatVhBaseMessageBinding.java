/*
 * Holds typed references to the views of the chat_vh_base_message layout: a ConstraintLayout root,
 * two ChatUserAvatarLayouts, two Guidelines, several containers, a ProgressBar, YFImageViews,
 * YFTextViews and one plain View. bind resolves sixteen children by id in a fixed order, plus the
 * root itself for layout, and throws on the first child missing. inflate builds the tree from the
 * layout and then calls bind. After bind, every field is non-null, so callers read views straight
 * from the binding.
 */
package com.dalnedex.tt.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.message.R;
import com.dalnedex.tt.message.chat.widget.ChatUserAvatarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatVhBaseMessageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ChatUserAvatarLayout avatarMine;

    /**
     * Same object as rootView: bind casts the root into this field instead of searching for it by
     * id.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ChatUserAvatarLayout fromAvatar;

    @NonNull
    public final YFImageView ivRemoteRead;

    @NonNull
    public final YFImageView ivStatus;

    @NonNull
    public final LinearLayout llyMessage;

    /**
     * marginEnd and marginStart are Guidelines, which take part in the constraint layout without
     * being drawn. bind still requires both to be present.
     */
    @NonNull
    public final Guideline marginEnd;

    @NonNull
    public final Guideline marginStart;

    @NonNull
    public final LinearLayout messageBody;

    @NonNull
    public final FrameLayout messageContainer;

    @NonNull
    public final ProgressBar messageSending;

    @NonNull
    public final FrameLayout messageStatus;

    @NonNull
    public final YFTextView tvName;

    @NonNull
    public final YFTextView tvPointStatus;

    @NonNull
    public final YFTextView tvReply;

    @NonNull
    public final YFTextView tvTime;

    @NonNull
    public final View vUnreadTag;

    /**
     * Stores its eighteen arguments as given, without any check. bind is the path that verifies
     * each view exists before calling it.
     */
    public ChatVhBaseMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ChatUserAvatarLayout avatarMine,
            @NonNull ConstraintLayout layout, @NonNull ChatUserAvatarLayout fromAvatar,
            @NonNull YFImageView ivRemoteRead, @NonNull YFImageView ivStatus, @NonNull LinearLayout llyMessage,
            @NonNull Guideline marginEnd, @NonNull Guideline marginStart, @NonNull LinearLayout messageBody,
            @NonNull FrameLayout messageContainer,
            @NonNull ProgressBar messageSending,
            @NonNull FrameLayout messageStatus,
            @NonNull YFTextView tvName,
            @NonNull YFTextView tvPointStatus,
            @NonNull YFTextView tvReply, @NonNull YFTextView tvTime, @NonNull View vUnreadTag) {
        this.rootView = rootView;
        this.avatarMine = avatarMine;
        this.layout = layout;
        this.fromAvatar = fromAvatar;
        this.ivRemoteRead = ivRemoteRead;
        this.ivStatus = ivStatus;
        this.llyMessage = llyMessage;
        this.marginEnd = marginEnd;
        this.marginStart = marginStart;
        this.messageBody = messageBody;
        this.messageContainer = messageContainer;
        this.messageSending = messageSending;
        this.messageStatus = messageStatus;
        this.tvName = tvName;
        this.tvPointStatus = tvPointStatus;
        this.tvReply = tvReply;
        this.tvTime = tvTime;
        this.vUnreadTag = vUnreadTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatVhBaseMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so parent only provides layout parameters. The manual
        // addView below runs for a true attachToParent and then needs a non-null parent.
        View root = inflater.inflate(R.layout.chat_vh_base_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatVhBaseMessageBinding bind(@NonNull View rootView) {
        int id;
        // Example: if every lookup up to messageStatus succeeds and tv_name is absent, the break
        // happens with id equal to R.id.tv_name. The four lookups after it are skipped, and the
        // message carries the name of tv_name.
        missingId: {
            id = R.id.avatarMine;
            ChatUserAvatarLayout avatarMine = ViewBindings.findChildViewById(rootView, id);
            if (avatarMine == null) {
                break missingId;
            }

            // The root is cast directly instead of looked up, so this step cannot reach the
            // missing-view path. A root that is not a ConstraintLayout throws ClassCastException
            // here, before from_avatar is searched.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            // The resource id is from_avatar while the local and field are fromAvatar; the same
            // split applies to tv_name and tv_reply further down.
            id = R.id.from_avatar;
            ChatUserAvatarLayout fromAvatar = ViewBindings.findChildViewById(rootView, id);
            if (fromAvatar == null) {
                break missingId;
            }

            id = R.id.ivRemoteRead;
            YFImageView ivRemoteRead = ViewBindings.findChildViewById(rootView, id);
            if (ivRemoteRead == null) {
                break missingId;
            }

            id = R.id.ivStatus;
            YFImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.llyMessage;
            LinearLayout llyMessage = ViewBindings.findChildViewById(rootView, id);
            if (llyMessage == null) {
                break missingId;
            }

            id = R.id.marginEnd;
            Guideline marginEnd = ViewBindings.findChildViewById(rootView, id);
            if (marginEnd == null) {
                break missingId;
            }

            id = R.id.marginStart;
            Guideline marginStart = ViewBindings.findChildViewById(rootView, id);
            if (marginStart == null) {
                break missingId;
            }

            id = R.id.messageBody;
            LinearLayout messageBody = ViewBindings.findChildViewById(rootView, id);
            if (messageBody == null) {
                break missingId;
            }

            id = R.id.messageContainer;
            FrameLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
            if (messageContainer == null) {
                break missingId;
            }

            id = R.id.messageSending;
            ProgressBar messageSending = ViewBindings.findChildViewById(rootView, id);
            if (messageSending == null) {
                break missingId;
            }

            id = R.id.messageStatus;
            FrameLayout messageStatus = ViewBindings.findChildViewById(rootView, id);
            if (messageStatus == null) {
                break missingId;
            }

            id = R.id.tv_name;
            YFTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPointStatus;
            YFTextView tvPointStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvPointStatus == null) {
                break missingId;
            }

            id = R.id.tv_reply;
            YFTextView tvReply = ViewBindings.findChildViewById(rootView, id);
            if (tvReply == null) {
                break missingId;
            }

            id = R.id.tvTime;
            YFTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.vUnreadTag;
            // vUnreadTag is looked up as a plain View, so a view of any type with this id
            // satisfies the check.
            View vUnreadTag = ViewBindings.findChildViewById(rootView, id);
            if (vUnreadTag == null) {
                break missingId;
            }

            // Arguments are positional and must follow the constructor's order. layout sits third,
            // between avatarMine and fromAvatar, and several neighbours share a type, so a swap
            // would still compile but bind the wrong views.
            return new ChatVhBaseMessageBinding((ConstraintLayout) rootView, avatarMine, layout, fromAvatar,
                    ivRemoteRead, ivStatus, llyMessage, marginEnd, marginStart,
                    messageBody, messageContainer, messageSending, messageStatus, tvName, tvPointStatus,
                    tvReply, tvTime, vUnreadTag);
        }
        // getResourceName turns the numeric id left by the break into its package:id/entry name,
        // so the NullPointerException text identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
