/*
 * Fills one row of the moment notification list from a MomentNotification. setData sets the
 * actor's avatar, nickname, time and tips text, and shows the comment text only when it is not
 * blank. It then fills the origin area according to the notification's status and type. A null
 * user, moment or comment anywhere along a chain yields a null value, so the image loader gets
 * null plus the default avatar drawable, and text views get null text.
 */
package com.dalnedex.tt.moment.notification;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.appbase.service.repositories.moment.pojo.Moment;
import com.dalnedex.tt.appbase.service.repositories.moment.pojo.MomentComment;
import com.dalnedex.tt.appbase.service.repositories.moment.pojo.MomentNotification;
import com.dalnedex.tt.moment.R;
import com.dalnedex.tt.moment.databinding.MomentNotificationItemViewBinding;

import kotlin.text.StringsKt;

import emoji.EmojiRenderer;

import app.viewutil.ViewUtilsKt;

import ui.status.ImageViewLoader;

public final class MomentNotificationItemLayout extends ConstraintLayout {

    public final MomentNotificationItemViewBinding binding;

    public MomentNotificationItemLayout(Context context) {
        super(context);
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = MomentNotificationItemViewBinding.inflate(inflater, this);
    }

    public MomentNotificationItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = MomentNotificationItemViewBinding.inflate(inflater, this);
    }

    public MomentNotificationItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = MomentNotificationItemViewBinding.inflate(inflater, this);
    }

    @SuppressWarnings("unused")
    public final MomentNotificationItemViewBinding getVb() {
        return binding;
    }

    /**
     * data itself must not be null, since every field is read from it without a check. The nested
     * objects are each null-checked.
     */
    public final void setData(final MomentNotification data) {
        final UserInfo avatarUser = data.getUser();
        // data.getUser() is read twice, once here for the avatar and once for the nickname, and
        // both paths handle a null user.
        ImageViewLoader.loadImage(binding.ivAvatar, avatarUser != null ? avatarUser.getAvatar() : null, R.drawable.shape_user_avatar_default_bg);
        final UserInfo nicknameUser = data.getUser();
        binding.tvNickname.setText(nicknameUser != null ? nicknameUser.getNickname() : null);
        binding.tvTime.setText(data.getTime());

        final MomentComment comment = data.getComment();
        final String commentText = comment == null ? null : comment.getContent();
        // blank check: StringsKt.isBlank is the string blank test
        if(commentText == null || StringsKt.isBlank(commentText)) {
            ViewUtilsKt.setGone(binding.tvContent);
        } else {
            ViewUtilsKt.setVisible(binding.tvContent);
            EmojiRenderer.render(getContext(), binding.tvContent, commentText);
        }
        binding.tvOperateType.setText(data.getTips());

        // Status 2 hides the origin avatar and shows a fixed message instead of the original
        // content. Types 1 and 3 get the moment-deleted string, and types 2 and 4 get the
        // comment-deleted string. Any other type leaves tvOriginContent unchanged.
        if(data.getStatus() == 2) {
            ViewUtilsKt.setGone(binding.ivOriginAvatar);
            switch(data.getType()) {
                case 1: case 3:
                    binding.tvOriginContent.setText(R.string.moment_notify_moment_delete_message);
                    break;
                case 2: case 4:
                    binding.tvOriginContent.setText(R.string.moment_notify_comment_delete_message);
                    break;
            }
        } else {
            ViewUtilsKt.setVisible(binding.ivOriginAvatar);
            // Types 1 and 3 show the moment author's avatar and the moment's notification content.
            // Types 2 and 4 show the parent comment's author and content rather than the comment
            // in data. Other types make the avatar visible but load nothing into it.
            switch(data.getType()) {
                case 1: case 3: {
                    final Moment avatarMoment = data.getMoment();
                    final UserInfo momentUser = avatarMoment != null ? avatarMoment.getUser() : null;
                    ImageViewLoader.loadImage(binding.ivOriginAvatar, momentUser != null ? momentUser.getAvatar() : null, R.drawable.shape_user_avatar_default_bg);
                    final Moment contentMoment = data.getMoment();
                    EmojiRenderer.render(getContext(), binding.tvOriginContent, contentMoment != null ? contentMoment.getNotificationContent() : null);
                    break;
                }
                case 2: case 4: {
                    final MomentComment avatarComment = data.getComment();
                    final MomentComment avatarParent = avatarComment != null ? avatarComment.getParentComment() : null;
                    final UserInfo parentUser = avatarParent != null ? avatarParent.getUser() : null;
                    ImageViewLoader.loadImage(binding.ivOriginAvatar, parentUser != null ? parentUser.getAvatar() : null, R.drawable.shape_user_avatar_default_bg);
                    final MomentComment contentComment = data.getComment();
                    final MomentComment contentParent = contentComment != null ? contentComment.getParentComment() : null;
                    EmojiRenderer.render(getContext(), binding.tvOriginContent, contentParent != null ? contentParent.getContent() : null);
                    break;
                }
            }
        }
    }

}
