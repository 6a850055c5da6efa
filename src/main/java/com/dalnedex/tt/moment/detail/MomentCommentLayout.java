/*
 * Shows one moment comment: the author's avatar and nickname, emoji-rendered content, the time,
 * and a reply label naming the parent comment's author. The like icon and like count are not set
 * by setData; updateLike and updateLikeNum set them when the KVO helper calls them for events from
 * the bound MomentComment. The binding is dropped when the view leaves the window and restored on
 * attach, so a view that is detached and reattached keeps receiving updates.
 */
package com.dalnedex.tt.moment.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.appbase.service.repositories.moment.pojo.MomentComment;
import com.dalnedex.tt.base.event.kvo.KvoMethodAnnotation;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.moment.R;
import com.dalnedex.tt.moment.databinding.MomentCommentViewBinding;

import app.viewutil.ViewUtilsKt;

import kvoevent.KvoEvent;

import kvo.KvoHelper;

import emoji.EmojiRenderer;

import ui.status.ImageViewLoader;

public final class MomentCommentLayout extends ConstraintLayout {
    /**
     * KVO helper owned by this view; bind and unbindAll decide which comment's events reach the
     * annotated methods.
     */
    public final KvoHelper kvo = new KvoHelper(this);
    /**
     * Last comment passed to setData, kept so onAttachedToWindow can bind it again.
     */
    public MomentComment comment;
    public final MomentCommentViewBinding vb;

    public MomentCommentLayout(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        MomentCommentViewBinding binding = MomentCommentViewBinding.inflate(inflater, this);
        this.vb = binding;
    }

    public MomentCommentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        MomentCommentViewBinding binding = MomentCommentViewBinding.inflate(inflater, this);
        this.vb = binding;
    }

    public MomentCommentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        MomentCommentViewBinding binding = MomentCommentViewBinding.inflate(inflater, this);
        this.vb = binding;
    }

    private final void setLikeNum(int num) {
        this.vb.tvLikeNum.setText(String.valueOf(num));
    }

    private final void setLikeStatus(int status) {
        // Status 0 shows the unliked icon, and any other value shows the liked one.
        this.vb.ivLike.setImageResource(status == 0 ? R.drawable.moment_icon_like_n : R.drawable.moment_icon_like_c);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        MomentComment current = this.comment;
        // Binds only if the comment is not bound already, so attaching after setData does not
        // register it twice.
        if (current != null && !this.kvo.isBound(current)) {
            this.kvo.bind(current);
        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unbinds every source, so a detached view gets no events.
        this.kvo.unbindAll();
    }

    public final void setData(MomentComment data) {
        this.comment = data;
        // Unbinds the previous comment first, so a reused view stops following its old comment
        // before it follows the new one.
        this.kvo.unbindAll();
        this.kvo.bind(data);
        EmojiRenderer.renderEmojiText(this.getContext(), this.vb.tvContent, data.getContent());
        this.vb.tvTime.setText(data.getTime());
        // The reply label and nickname appear only for replies; a parent without a user gives a
        // null nickname, which the TextView shows as empty.
        if (data.getParentComment() != null) {
            TextView v = this.vb.tvReply;
            ViewUtilsKt.setVisible(v);
            v = this.vb.tvReplyNickname;
            ViewUtilsKt.setVisible(v);
            TextView replyNickname = this.vb.tvReplyNickname;
            MomentComment parentComment = data.getParentComment();
            String nickname = null;
            if (parentComment != null) {
                UserInfo parentUser = parentComment.getUser();
                if (parentUser != null) {
                    nickname = parentUser.getNickname();
                }
            }

            replyNickname.setText(nickname);
        } else {
            TextView v = this.vb.tvReply;
            ViewUtilsKt.setGone(v);
            v = this.vb.tvReplyNickname;
            ViewUtilsKt.setGone(v);
        }

        UserInfo info = data.getUser();
        // Without a user, the avatar and nickname views are left untouched.
        if (info != null) {
            RoundedImageView v = this.vb.ivAvatar;
            ImageViewLoader.loadImage(v, info.getAvatar(), R.drawable.shape_user_avatar_default_bg);
            this.vb.tvNickname.setText(info.getNickname());
        }

    }

    @KvoMethodAnnotation(
            name = "kvo_like",
            sourceClass = MomentComment.class
    )
    public final void updateLike(KvoEvent event) {
        Integer value = (Integer) event.getValue();
        // A null value counts as 0, which means not liked.
        int status = 0;
        if (value != null) {
            status = value;
        }

        this.setLikeStatus(status);
    }

    @KvoMethodAnnotation(
            name = "kvo_like_num",
            sourceClass = MomentComment.class
    )
    public final void updateLikeNum(KvoEvent event) {
        Integer value = (Integer) event.getValue();
        // A null value is shown as -1.
        int num = -1;
        if (value != null) {
            num = value;
        }

        this.setLikeNum(num);
    }
}
