/*
 * Shows one user's follow state as a button and keeps it current by observing that user's
 * relationship value. setUserInfo stores the user, rebinds the KvoHelper to it and paints the
 * current state at once. Later changes to the kvo_relationship property of UserInfo arrive in
 * onRelationshipUpdate, which repaints through setRelationship. Detaching from the window unbinds
 * everything, and attaching binds the stored user again, so a view that leaves and re-enters the
 * window resumes observing.
 */
package com.dalnedex.tt.user.relationship;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.base.event.kvo.KvoMethodAnnotation;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.user.R;
import com.dalnedex.tt.user.databinding.UserRelationshipStatusViewBinding;

import kvoevent.KvoEvent;

import kvo.KvoHelper;

import app.util2.ResourceUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FollowButton extends FrameLayout {

    public static final Companion Companion = new Companion(null);
    /**
     * The last user passed to setUserInfo, kept so onAttachedToWindow can rebind after a detach;
     * it is null until setUserInfo runs.
     */
    public UserInfo userInfo;
    public final UserRelationshipStatusViewBinding binding;
    public final KvoHelper kvoObserver;
    /**
     * Captured lazily from tvBtnContent the first time setRelationship runs, before any state has
     * recoloured the text.
     */
    private ColorStateList defaultTextColors;

    public FollowButton(@NonNull Context context) {
        super(context);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(context)");
        UserRelationshipStatusViewBinding userRelationshipStatusViewBindingInflate = UserRelationshipStatusViewBinding.inflate(layoutInflater, this);
        Intrinsics.checkNotNullExpressionValue(userRelationshipStatusViewBindingInflate, "viewBindingInflate(UserR\u2026ewBinding::inflate, this)");
        this.binding = userRelationshipStatusViewBindingInflate;
        this.kvoObserver = new KvoHelper(this);
    }

    public FollowButton(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(context)");
        UserRelationshipStatusViewBinding userRelationshipStatusViewBindingInflate = UserRelationshipStatusViewBinding.inflate(layoutInflater, this);
        Intrinsics.checkNotNullExpressionValue(userRelationshipStatusViewBindingInflate, "viewBindingInflate(UserR\u2026ewBinding::inflate, this)");
        this.binding = userRelationshipStatusViewBindingInflate;
        this.kvoObserver = new KvoHelper(this);
    }

    public FollowButton(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(context)");
        UserRelationshipStatusViewBinding userRelationshipStatusViewBindingInflate = UserRelationshipStatusViewBinding.inflate(layoutInflater, this);
        Intrinsics.checkNotNullExpressionValue(userRelationshipStatusViewBindingInflate, "viewBindingInflate(UserR\u2026ewBinding::inflate, this)");
        this.binding = userRelationshipStatusViewBindingInflate;
        this.kvoObserver = new KvoHelper(this);
    }

    // 0 and 2 show the follow button, 1 shows followed, any other value shows mutual follow
    private final void setRelationship(int relationship) {
        // The first call records the layout's own colours before any branch overrides them. For
        // example, a call with 1 followed by one with 0: the first stores the original colours
        // before applying third_text_color, so the second can restore them. Capturing after an
        // override would lose the original.
        if (this.defaultTextColors == null) {
            this.defaultTextColors = this.binding.tvBtnContent.getTextColors();
        }
        if (relationship == 0 || relationship == 2) {
            setBackgroundResource(R.drawable.shape_relationship_go_follow_btn);
            this.binding.tvBtnContent.setText(R.string.relationship_go_follow);
            this.binding.tvBtnContent.setTextColor(this.defaultTextColors);
        } else if (relationship == 1) {
            setBackgroundResource(R.drawable.shape_relationship_followed_btn);
            this.binding.tvBtnContent.setText(R.string.relationship_followed);
            this.binding.tvBtnContent.setTextColor(ResourceUtils.getColor(R.color.third_text_color));
        } else {
            // The mutual state reuses the go-follow background but changes the text and its
            // colour.
            setBackgroundResource(R.drawable.shape_relationship_go_follow_btn);
            this.binding.tvBtnContent.setText(R.string.relationship_mutual_follow);
            this.binding.tvBtnContent.setTextColor(ResourceUtils.getColor(R.color.relationship_button_followed_color));
        }
    }

    /**
     * The annotation names the observed property and its source class. The method is private and
     * has no direct caller in this class.
     */
    @KvoMethodAnnotation(name = "kvo_relationship", sourceClass = UserInfo.class)
    private final void onRelationshipUpdate(KvoEvent kvoEvent) {
        // A null value falls back to 0, which paints the follow state. A value that is not an
        // Integer would throw at this cast.
        Integer num = (Integer)kvoEvent.getValue();
        if (num == null) {
            num = 0;
        }
        YFLog.INSTANCE.debug("FollowButton", "onRelationshipUpdate " + num);
        setRelationship(num.intValue());
    }

    @Override  // android.view.View
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        UserInfo userInfo = this.userInfo;
        // The isBound check avoids binding the same user twice when setUserInfo already bound it
        // before the view was attached.
        if (userInfo != null && !this.kvoObserver.isBound(userInfo)) {
            this.kvoObserver.bind(userInfo);
        }
    }

    @Override  // android.view.View
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Every binding is dropped on detach; onAttachedToWindow restores only the stored
        // userInfo.
        this.kvoObserver.unbindAll();
    }

    public final void setUserInfo(@NonNull UserInfo userInfo) {
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        this.userInfo = userInfo;
        // Unbinding first means a view reused for a different user stops reacting to the previous
        // user's changes.
        this.kvoObserver.unbindAll();
        this.kvoObserver.bind(userInfo);
        // Paints from the user's current value directly instead of waiting for a change event.
        setRelationship(userInfo.getRelationship());
    }

    /**
     * Carries no members; the marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
