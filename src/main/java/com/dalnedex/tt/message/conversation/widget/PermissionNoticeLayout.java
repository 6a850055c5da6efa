/*
 * Shows a one-line banner asking for one of two permissions, with its text and actions chosen by
 * permissionType: 1 for notifications, 2 for the overlay window. The open action sends the user to
 * the matching system settings screen. The close action records a dismissal time in
 * RecentContactHelper for that type, then calls closeCallback so the owner can re-evaluate. The
 * type starts at 0 and only setPermissionType sets the title, so it needs to be called before the
 * banner shows meaningful text.
 */
package com.dalnedex.tt.message.conversation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.dalnedex.tt.message.R;
import com.dalnedex.tt.message.databinding.FloatPermissionNoticeViewBinding;

import color.ColorUtil;
import message.RecentContactHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import permission.OverlayPermission;
import app.permission.NotificationPermissionUtils;

/**
 * 权限申请通知条（通知/悬浮窗权限）
 */
public final class PermissionNoticeLayout extends LinearLayout {
    public static final Companion Companion = new Companion(null);
    /**
     * 0 until setPermissionType is called; 1 and 2 are the only values with behaviour of their
     * own.
     */
    public int permissionType;
    /**
     * Called by the close button after the dismissal is recorded, and by the open button for any
     * type other than 1 or 2. While it is null, the banner never asks its owner to update.
     */
    public Function0<Unit> closeCallback;
    public final FloatPermissionNoticeViewBinding binding;

    public PermissionNoticeLayout(Context context) {
        super(context);
        // Inflated into this layout; the open text and close image inside it get the two click
        // handlers below.
        FloatPermissionNoticeViewBinding floatPermissionNoticeViewBinding = FloatPermissionNoticeViewBinding.inflate(LayoutInflater.from(getContext()), this);
        this.binding = floatPermissionNoticeViewBinding;
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(ColorUtil.getColor(getContext(), R.color.banner_tips_bg_color));
        floatPermissionNoticeViewBinding.openNoticeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PermissionNoticeLayout.onOpenClick(PermissionNoticeLayout.this, view);
            }
        });
        floatPermissionNoticeViewBinding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PermissionNoticeLayout.onCloseClick(PermissionNoticeLayout.this, view);
            }
        });
    }

    /**
     * Type 1 opens the notification settings and type 2 opens the overlay settings through
     * OverlayPermission. Neither calls closeCallback, so the banner stays until its owner next
     * refreshes. Any other type, including the initial 0, only invokes closeCallback.
     */
    public static final void onOpenClick(PermissionNoticeLayout layout, View it) {
        int type = layout.permissionType;
        if (type != 1) {
            if (type == 2) {
                OverlayPermission.openOverlaySettingsByRom(layout.getContext());
                return;
            }
            Function0<Unit> closeCallback = layout.closeCallback;
            if (closeCallback != null) {
                closeCallback.invoke();
                return;
            }
            return;
        }
        NotificationPermissionUtils.INSTANCE.openNotificationSettings(layout.getContext());
    }

    /**
     * Saves the dismissal time for type 1 or 2; other types save nothing. The time is saved before
     * closeCallback runs, so the owner's same-day check already sees it. Example: closing a type-1
     * banner makes needsNotificationPermission false during the refresh that follows.
     */
    public static final void onCloseClick(PermissionNoticeLayout layout, View it) {
        int type = layout.permissionType;
        if (type != 1) {
            if (type == 2) {
                RecentContactHelper.INSTANCE.saveCloseFloatWindowNoticeTime();
            }
        } else {
            RecentContactHelper.INSTANCE.saveCloseNoticeTime();
        }
        Function0<Unit> closeCallback = layout.closeCallback;
        if (closeCallback != null) {
            closeCallback.invoke();
        }
    }

    /**
     * Sets the title for types 1 and 2; any other value is stored but leaves the previous title in
     * place.
     */
    public final void setPermissionType(int type) {
        this.permissionType = type;
        if (type != 1) {
            if (type == 2) {
                this.binding.noticeTitle.setText(R.string.message_float_window_notice_title);
                return;
            }
            return;
        }
        this.binding.noticeTitle.setText(R.string.message_notification_notice_title);
    }

    public final void setMCloseCallback(Function0<Unit> closeCallback) {
        this.closeCallback = closeCallback;
    }

    public final Function0<Unit> getMCloseCallback() {
        return this.closeCallback;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Same setup as the one-argument constructor, for inflation from XML; the attributes go only
     * to the LinearLayout superclass.
     */
    public PermissionNoticeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        FloatPermissionNoticeViewBinding floatPermissionNoticeViewBinding = FloatPermissionNoticeViewBinding.inflate(LayoutInflater.from(getContext()), this);
        this.binding = floatPermissionNoticeViewBinding;
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(ColorUtil.getColor(getContext(), R.color.banner_tips_bg_color));
        floatPermissionNoticeViewBinding.openNoticeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PermissionNoticeLayout.onOpenClick(PermissionNoticeLayout.this, view);
            }
        });
        floatPermissionNoticeViewBinding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PermissionNoticeLayout.onCloseClick(PermissionNoticeLayout.this, view);
            }
        });
    }

    /**
     * Same setup again, with a default style attribute passed to the superclass.
     */
    public PermissionNoticeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FloatPermissionNoticeViewBinding floatPermissionNoticeViewBinding = FloatPermissionNoticeViewBinding.inflate(LayoutInflater.from(getContext()), this);
        this.binding = floatPermissionNoticeViewBinding;
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(ColorUtil.getColor(getContext(), R.color.banner_tips_bg_color));
        floatPermissionNoticeViewBinding.openNoticeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PermissionNoticeLayout.onOpenClick(PermissionNoticeLayout.this, view);
            }
        });
        floatPermissionNoticeViewBinding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PermissionNoticeLayout.onCloseClick(PermissionNoticeLayout.this, view);
            }
        });
    }
}
