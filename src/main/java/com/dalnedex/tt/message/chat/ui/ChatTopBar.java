package com.dalnedex.tt.message.chat.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.appbase.widget.IntimacyView;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.message.databinding.ChatTopBarBinding;
import com.dalnedex.tt.user.api.IUserApiService;

import kotlin.random.Random;

import account.AccountModel;
import app.viewutil.ViewUtilsKt;
import image.ImageLoader2;
import service.ServiceLocator;

/**
 * Top bar of the chat screen: back, more, both avatars, intimacy, the warning strip and the unread
 * count. Partner data comes only from setUserInfo; your own avatar comes from AccountModel.
 */
public final class ChatTopBar extends ConstraintLayout {
    public final ChatTopBarBinding binding;

    public UserInfo userInfo;
    public float intimacyValue;
    public ChatTopBarListener listener;
    public boolean mIsExamine;

    public interface ChatTopBarListener {
        void onBack();

        void onMoreClick();
    }

    public ChatTopBar(Context context) {
        super(context);
        // Starts true, which keeps the intimacy dialog closed until setMIsExamine(false) is
        // called. reset() sets it back to true.
        this.mIsExamine = true;
        LayoutInflater from = LayoutInflater.from(getContext());
        ChatTopBarBinding viewBinding = ChatTopBarBinding.inflate(from, this);
        this.binding = viewBinding;
        viewBinding.rivAvatarUser.setOnClickListener(view -> ChatTopBar.onUserAvatarClick(this, view));
        RoundedImageView roundedImageView = this.binding.rivAvatarMe;
        // Your own avatar is loaded once, here. A null account gives a null URL and the default
        // avatar drawable, and later account changes are not picked up.
        UserInfo userInfo = AccountModel.instance.getUserInfo();
        ImageLoader2.loadImage(roundedImageView, userInfo == null ? null : userInfo.getAvatar(), com.dalnedex.tt.message.R.drawable.shape_user_avatar_default_bg, null, 4, null);
        this.binding.rivAvatarMe.setOnClickListener(view -> ChatTopBar.onMyAvatarClick(this, view));
        this.binding.ivIntimacyCenter.setOnClickListener(view -> ChatTopBar.onIntimacyClick(this, view));
        // The warning text is chosen when the bar is built, so two instances can show different
        // texts.
        setWarningText();
        this.binding.ivBack.setOnClickListener(view -> ChatTopBar.onBackButtonClick(this, view));
        this.binding.ivMore.setOnClickListener(view -> ChatTopBar.onMoreButtonClick(this, view));
        // Only a female account swaps in the black back and more icons. Otherwise the icons from
        // the layout stay.
        UserInfo userInfo2 = AccountModel.instance.getUserInfo();
        if (userInfo2 != null && userInfo2.isFemale()) {
            this.binding.ivBack.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getContext(), com.dalnedex.tt.message.R.drawable.common_icon_back_black));
            this.binding.ivMore.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getContext(), com.dalnedex.tt.message.R.drawable.message_icon_title_more_black));
        }
    }

    public ChatTopBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.mIsExamine = true;
        LayoutInflater from = LayoutInflater.from(getContext());
        ChatTopBarBinding viewBinding = ChatTopBarBinding.inflate(from, this);
        this.binding = viewBinding;
        viewBinding.rivAvatarUser.setOnClickListener(view -> ChatTopBar.onUserAvatarClick(this, view));
        RoundedImageView roundedImageView = this.binding.rivAvatarMe;
        UserInfo userInfo = AccountModel.instance.getUserInfo();
        ImageLoader2.loadImage(roundedImageView, userInfo == null ? null : userInfo.getAvatar(), com.dalnedex.tt.message.R.drawable.shape_user_avatar_default_bg, null, 4, null);
        this.binding.rivAvatarMe.setOnClickListener(view -> ChatTopBar.onMyAvatarClick(this, view));
        this.binding.ivIntimacyCenter.setOnClickListener(view -> ChatTopBar.onIntimacyClick(this, view));
        setWarningText();
        this.binding.ivBack.setOnClickListener(view -> ChatTopBar.onBackButtonClick(this, view));
        this.binding.ivMore.setOnClickListener(view -> ChatTopBar.onMoreButtonClick(this, view));
        UserInfo userInfo2 = AccountModel.instance.getUserInfo();
        if (userInfo2 != null && userInfo2.isFemale()) {
            this.binding.ivBack.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getContext(), com.dalnedex.tt.message.R.drawable.common_icon_back_black));
            this.binding.ivMore.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getContext(), com.dalnedex.tt.message.R.drawable.message_icon_title_more_black));
        }
    }

    public ChatTopBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.mIsExamine = true;
        LayoutInflater from = LayoutInflater.from(getContext());
        ChatTopBarBinding viewBinding = ChatTopBarBinding.inflate(from, this);
        this.binding = viewBinding;
        viewBinding.rivAvatarUser.setOnClickListener(view -> ChatTopBar.onUserAvatarClick(this, view));
        RoundedImageView roundedImageView = this.binding.rivAvatarMe;
        UserInfo userInfo = AccountModel.instance.getUserInfo();
        ImageLoader2.loadImage(roundedImageView, userInfo == null ? null : userInfo.getAvatar(), com.dalnedex.tt.message.R.drawable.shape_user_avatar_default_bg, null, 4, null);
        this.binding.rivAvatarMe.setOnClickListener(view -> ChatTopBar.onMyAvatarClick(this, view));
        this.binding.ivIntimacyCenter.setOnClickListener(view -> ChatTopBar.onIntimacyClick(this, view));
        setWarningText();
        this.binding.ivBack.setOnClickListener(view -> ChatTopBar.onBackButtonClick(this, view));
        this.binding.ivMore.setOnClickListener(view -> ChatTopBar.onMoreButtonClick(this, view));
        UserInfo userInfo2 = AccountModel.instance.getUserInfo();
        if (userInfo2 != null && userInfo2.isFemale()) {
            this.binding.ivBack.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getContext(), com.dalnedex.tt.message.R.drawable.common_icon_back_black));
            this.binding.ivMore.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getContext(), com.dalnedex.tt.message.R.drawable.message_icon_title_more_black));
        }
    }

    /**
     * Does nothing until setUserInfo has run or after reset(), and also when no IUserApiService is
     * registered.
     */
    public static final void onUserAvatarClick(ChatTopBar topBar, View it) {
        UserInfo userInfo = topBar.userInfo;
        UserInfo data = userInfo;
        if (userInfo != null) {
            IUserApiService service = ServiceLocator.get(IUserApiService.class);
            if (service != null) {
                Context context = topBar.getContext();
                service.toUserInfoActivity(context, data.getUid(), data);
                return;
            }
            return;
        }
    }

    /**
     * Reads the account when clicked, so the profile opened can differ from the avatar loaded at
     * construction.
     */
    public static final void onMyAvatarClick(ChatTopBar topBar, View it) {
        UserInfo userInfo = AccountModel.instance.getUserInfo();
        UserInfo data = userInfo;
        if (userInfo != null) {
            IUserApiService service = ServiceLocator.get(IUserApiService.class);
            if (service != null) {
                Context context = topBar.getContext();
                service.toUserInfoActivity(context, data.getUid(), data);
                return;
            }
            return;
        }
    }

    /**
     * The dialog opens only when mIsExamine is false, partner info is set and the service is
     * found. Any other click is ignored.
     */
    public static final void onIntimacyClick(ChatTopBar topBar, View it) {
        if (!topBar.mIsExamine) {
            UserInfo userInfo = topBar.userInfo;
            UserInfo data = userInfo;
            if (userInfo != null) {
                IUserApiService service = ServiceLocator.get(IUserApiService.class);
                if (service != null) {
                    Context context = topBar.getContext();
                    service.showIntimacyDialog(data, context);
                    return;
                }
                return;
            }
        }
    }

    public static final void onBackButtonClick(ChatTopBar topBar, View it) {
        ChatTopBarListener chatTopBarListener = topBar.listener;
        if (chatTopBarListener != null) {
            chatTopBarListener.onBack();
        }
    }

    public static final void onMoreButtonClick(ChatTopBar topBar, View it) {
        ChatTopBarListener chatTopBarListener = topBar.listener;
        if (chatTopBarListener != null) {
            chatTopBarListener.onMoreClick();
        }
    }

    /**
     * This only hides views: intimacy, warning and more are hidden and the official label is
     * shown. Nothing in this class reverses it, and reset() leaves these views as they are.
     */
    public final void updateOfficialServiceVisibility() {
        UserInfo info = this.userInfo;
        if (info != null && info.isOfficialService()) {
            ConstraintLayout constraintLayout = this.binding.layoutIntimacy;
            ViewUtilsKt.setGone(constraintLayout);
            LinearLayout linearLayout = this.binding.llWarning;
            ViewUtilsKt.setGone(linearLayout);
            YFImageView yFImageView = this.binding.ivMore;
            ViewUtilsKt.setGone(yFImageView);
            YFTextView yFTextView = this.binding.tvOfficialService;
            ViewUtilsKt.setVisible(yFTextView);
        }
    }

    // Shows one of two warning texts, picked at random.
    public final void setWarningText() {
        this.binding.llWarning.setOnClickListener(view -> ChatTopBar.onWarningClick(view));
        // Every call picks again, and every call sets the strip's click listener again.
        this.binding.tvWarning.setText(Random.Default.nextBoolean() ? "请文明聊天，以线下约会为由索要礼物或微信转账/发红包等，均为诈骗行为，请及时向平台举报。" : "请文明聊天，发现任何违规行为，请及时向平台举报");
    }

    public static final void onWarningClick(View it) {
    }

    public final boolean getMIsExamine() {
        return this.mIsExamine;
    }

    /**
     * Clears only partner state: the partner avatar goes back to the default, intimacy is hidden
     * and mIsExamine is set back to true. The unread badge, your own avatar and the
     * official-service views are left unchanged.
     */
    public final void reset() {
        this.userInfo = null;
        this.binding.rivAvatarUser.setImageResource(com.dalnedex.tt.message.R.drawable.shape_user_avatar_default_bg);
        this.intimacyValue = 0.0f;
        this.binding.tvIntimacy.reset();
        IntimacyView intimacyView = this.binding.tvIntimacy;
        ViewUtilsKt.setGone(intimacyView);
        this.mIsExamine = true;
    }

    /**
     * A value of 0 or less hides the view without passing the value to it, but intimacyValue
     * always stores intimacy. For example, 0 hides the view and stores 0, while 12.5 shows the view with
     * 12.5 and stores 12.5.
     */
    public final void setIntimacy(float intimacy, boolean animation, String newIntimacyLevel) {
        if (intimacy > 0.0f) {
            IntimacyView intimacyView = this.binding.tvIntimacy;
            ViewUtilsKt.setVisible(intimacyView);
            this.binding.tvIntimacy.setIntimacy(intimacy, animation, newIntimacyLevel);
        } else {
            IntimacyView intimacyView = this.binding.tvIntimacy;
            ViewUtilsKt.setGone(intimacyView);
        }
        this.intimacyValue = intimacy;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public final void setMIsExamine(boolean isExamine) {
        this.mIsExamine = isExamine;
    }

    /**
     * This is an overload taking ChatTopBarListener, so it never replaces the View click listener
     * of the bar itself.
     */
    public final void setOnClickListener(ChatTopBarListener listener) {
        this.listener = listener;
    }

    /**
     * The text is set even while the badge is hidden, and there is no cap: 0 hides it with text
     * "0", 150 shows "150".
     */
    public final void setUnread(int unread) {
        if (unread <= 0) {
            this.binding.tvUnread.setVisibility(View.GONE);
        } else {
            this.binding.tvUnread.setVisibility(View.VISIBLE);
        }
        this.binding.tvUnread.setText(String.valueOf(unread));
    }

    /**
     * userInfo must be non-null because getAvatar is called on it. Official-service visibility is
     * applied before the avatar loads, and intimacy and mIsExamine are not touched.
     */
    public final void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        updateOfficialServiceVisibility();
        RoundedImageView roundedImageView = this.binding.rivAvatarUser;
        ImageLoader2.loadImage(roundedImageView, userInfo.getAvatar(), com.dalnedex.tt.message.R.drawable.shape_user_avatar_default_bg, null, 4, null);
    }
}
