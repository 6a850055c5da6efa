/*
 * Shows the compact profile header. bindUserInfo fills the age, gender, level, online and blacked
 * tags from a UserInfo and binds kvoObserver to that user. Methods annotated with UserInfo kvo
 * names take the changed value from the event and update the nickname, age, avatar badge and
 * relationship. The binding follows the window: it is dropped on detach and restored on attach for
 * the current user. Taps on the relationship area go to the optional OnLayoutClickListener.
 */
package com.dalnedex.tt.user.info.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.account.UserSession;
import app.viewutil.ViewUtilsKt;

import account.AccountModel;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.base.event.kvo.KvoMethodAnnotation;
import com.dalnedex.tt.user.databinding.UserSimpleInfoViewBinding;

import kvoevent.KvoEvent;
import kvo.KvoHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserSimpleInfoLayout extends ConstraintLayout {

    public final UserSimpleInfoViewBinding binding;
    public @Nullable OnLayoutClickListener listener;
    public @Nullable UserInfo userInfo;
    /**
     * Created with this view as owner. bindUserInfo and the attach and detach callbacks decide
     * which UserInfo it is bound to.
     */
    public final KvoHelper kvoObserver;

    public UserSimpleInfoLayout(Context context) {
        super(context);
        UserSimpleInfoViewBinding inflate = UserSimpleInfoViewBinding.inflate(LayoutInflater.from(getContext()), this);
        this.binding = inflate;
        this.kvoObserver = new KvoHelper(this);

        // A tap on the relationship area is forwarded only if a listener is set; with none set it
        // is ignored.
        inflate.layoutUserRelationship.setOnClickListener(v -> {
            if (this.listener != null) {
                this.listener.onClick();
            }
        });
    }

    public UserSimpleInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        UserSimpleInfoViewBinding inflate = UserSimpleInfoViewBinding.inflate(LayoutInflater.from(getContext()), this);
        this.binding = inflate;
        this.kvoObserver = new KvoHelper(this);

        inflate.layoutUserRelationship.setOnClickListener(v -> {
            if (this.listener != null) {
                this.listener.onClick();
            }
        });
    }

    public UserSimpleInfoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        UserSimpleInfoViewBinding inflate = UserSimpleInfoViewBinding.inflate(LayoutInflater.from(getContext()), this);
        this.binding = inflate;
        this.kvoObserver = new KvoHelper(this);

        inflate.layoutUserRelationship.setOnClickListener(v -> {
            if (this.listener != null) {
                this.listener.onClick();
            }
        });
    }

    public final void reset() {
    }

    public final void setSvgaSpeak(boolean speaking) {
    }

    public final void setSincereContent(@NotNull String sincereContent) {
    }

    public final boolean isSelfUser() {
        return userInfo != null && userInfo.getUid() == UserSession.INSTANCE.getUid();
    }

    private final void setNickname(String nickname) {
        binding.tvNickname.setText(nickname);
    }

    private final void setRelationship(@Nullable Integer relationship) {
        // On the viewer's own profile the relationship view is left untouched, not hidden, so it
        // keeps its layout visibility.
        if (isSelfUser()) {
            return;
        }
        ViewUtilsKt.setVisible(binding.layoutUserRelationship);
        binding.layoutUserRelationship.setRelationship(relationship);
    }

    private final void setAvatarAuth(int avatarAuth) {
        // Only the value 1 shows the badge; 0 or any other value hides it.
        ViewUtilsKt.setVisibleIf(binding.layoutAvatarAuth, avatarAuth == 1);
    }

    public final void setAudioSincere(String sincere) {
    }

    public final void setBlacked(boolean blacked) {
        ViewUtilsKt.setVisibleIf(binding.layoutBlackedTag, blacked);
    }

    @KvoMethodAnnotation(name="kvo_level", sourceClass= UserInfo.class)
    public final void levelUpdate(KvoEvent event) {

    }

    @KvoMethodAnnotation(name="kvo_nickname", sourceClass= UserInfo.class)
    public final void updateNickname(KvoEvent event) {
        setNickname((String) event.getValue());
    }

    @KvoMethodAnnotation(name="kvo_age", sourceClass= UserInfo.class)
    public final void updateAge(KvoEvent event) {
        Integer age = (Integer) event.getValue();
        // A null age is shown as 0.
        binding.layoutAgeGender.setAge(age != null ? age.intValue() : 0);
    }

    @KvoMethodAnnotation(name="kvo_avatar_auth", sourceClass= UserInfo.class)
    public final void updateAvatarAuth(KvoEvent event) {
        Integer avatarAuth = (Integer) event.getValue();
        // A null value maps to 0, which hides the avatar badge.
        setAvatarAuth(avatarAuth != null ? avatarAuth.intValue() : 0);
    }

    @KvoMethodAnnotation(name="kvo_audio_sincere", sourceClass= UserInfo.class)
    public final void updateAudioSincere(KvoEvent event) {
        setAudioSincere((String) event.getValue());
    }

    @KvoMethodAnnotation(name="kvo_relationship", sourceClass= UserInfo.class)
    public final void updateRelationship(KvoEvent event) {
        // A null relationship is passed through unchanged to the relationship view.
        setRelationship((Integer) event.getValue());
    }

    public final @Nullable OnLayoutClickListener getMListener() {
        return listener;
    }

    public final void setMListener(@Nullable OnLayoutClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebinds after a detach has emptied the observer. The isBound check skips rebinding when
        // this user is still bound.
        if (userInfo != null && !kvoObserver.isBound(userInfo)) {
            kvoObserver.unbindAll();
            kvoObserver.bind(userInfo);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping all bindings while detached keeps change events from reaching this view until
        // it is attached again.
        kvoObserver.unbindAll();
    }

    @SuppressLint("SetTextI18n")
    public final void bindUserInfo(@NotNull UserInfo userInfo, boolean isSearchedUser) {
        this.userInfo = userInfo;

        // Earlier bindings are dropped first, so only the newly bound user drives the kvo updates.
        kvoObserver.unbindAll();
        kvoObserver.bind(userInfo);

        binding.layoutAgeGender.setSexAndAge(userInfo.getSex(), userInfo.getAge());

        // On another user's profile, level 0 hides the level row. The current account always shows
        // it, for example as "Lv.0".
        ViewUtilsKt.setVisibleIf(binding.layoutUserLevel, userInfo.getLevel() != 0 || AccountModel.instance.isCurrentUser(userInfo.getUid()));
        binding.tvUserLevel.setText("Lv." + userInfo.getLevel());

        // On the viewer's own profile the online and blacked tags are always hidden; otherwise
        // each follows its own flag.
        if (userInfo.getUid() == UserSession.INSTANCE.getUid()) {
            ViewUtilsKt.setGone(binding.layoutOnline);
            ViewUtilsKt.setGone(binding.layoutBlackedTag);
        } else {
            ViewUtilsKt.setVisibleIf(binding.layoutOnline, userInfo.isOnline());
            ViewUtilsKt.setVisibleIf(binding.layoutBlackedTag, userInfo.isBlackedFlag());
        }
    }

    public interface OnLayoutClickListener {
        public void onClick();
    }
}
