/*
 * Hosts a video menu and an audio menu from one binding and shows one of them at a time.
 * updateMenu must run first: it passes call info to both menus, picks currentMenu from the call
 * type and gives it the stored listener. Later calls for call time, audio monitoring, local video
 * and release are forwarded only to currentMenu and do nothing while it is null. getFaceUnityView
 * bypasses currentMenu and always goes to the video menu.
 */
package com.dalnedex.tt.call.calling.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnedex.faceunity.nama.ui.FaceUnityView;
import com.dalnedex.tt.call.databinding.CallingMenuViewBinding;

import app.viewutil.ViewUtilsKt;

import callback.StateListener;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CallingMenuView extends ConstraintLayout {

    public final static class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);
    /**
     * Holds both menu child views, which each constructor inflates into this layout.
     */
    public final CallingMenuViewBinding binding;

    /**
     * Stays null until updateMenu runs, then points at whichever menu child was made visible.
     */
    public CallingBaseMenuView currentMenu;
    /**
     * These keep the last values given to updateMenu or to the setters. The setters only store a
     * value and never switch menus.
     */
    public int mOperateType;
    public int mCallType;

    /**
     * Reaches a menu only inside updateMenu, so setListener has to be called before it. A listener
     * set afterwards is not handed to the current menu.
     */
    public StateListener listener;

    public CallingMenuView(final Context context) {
        super(context);

        final LayoutInflater inflater = LayoutInflater.from(getContext());
        final CallingMenuViewBinding b = CallingMenuViewBinding.inflate(inflater, this);
        Intrinsics.checkNotNullExpressionValue(b, "viewBindingInflate(Calli\u2026ewBinding::inflate, this)");
        this.binding = b;
    }

    public CallingMenuView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        final LayoutInflater inflater = LayoutInflater.from(getContext());
        final CallingMenuViewBinding b = CallingMenuViewBinding.inflate(inflater, this);
        Intrinsics.checkNotNullExpressionValue(b, "viewBindingInflate(Calli\u2026ewBinding::inflate, this)");
        this.binding = b;
    }

    public CallingMenuView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final LayoutInflater inflater = LayoutInflater.from(getContext());
        final CallingMenuViewBinding b = CallingMenuViewBinding.inflate(inflater, this);
        Intrinsics.checkNotNullExpressionValue(b, "viewBindingInflate(Calli\u2026ewBinding::inflate, this)");
        this.binding = b;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Publics
    ///////////////////////////////////////////////////////////////////////////
    public final void updateMenu(int operateType, int callType) {
        // Both menus receive the call info, including the one about to be hidden.
        this.mOperateType = operateType;
        this.mCallType = callType;

        this.binding.layoutVideoMenu.updateCallInfo(operateType, callType);
        this.binding.layoutAudioMenu.updateCallInfo(operateType, callType);

        // call type 0 shows the video menu, anything else the audio menu
        if ((callType == 0)) {
            this.currentMenu = this.binding.layoutVideoMenu;
            CallingMenuAudioView callingMenuAudioView = this.binding.layoutAudioMenu;
            Intrinsics.checkNotNullExpressionValue(callingMenuAudioView, "vb.layoutAudioMenu");
            ViewUtilsKt.setGone(callingMenuAudioView);

            CallingMenuVideoView callingMenuVideoView = this.binding.layoutVideoMenu;
            Intrinsics.checkNotNullExpressionValue(callingMenuVideoView, "vb.layoutVideoMenu");
            ViewUtilsKt.setVisible(callingMenuVideoView);
        } else {
            this.currentMenu = this.binding.layoutAudioMenu;

            CallingMenuVideoView callingMenuVideoView = this.binding.layoutVideoMenu;
            Intrinsics.checkNotNullExpressionValue(callingMenuVideoView, "vb.layoutVideoMenu");
            ViewUtilsKt.setGone(callingMenuVideoView);


            CallingMenuAudioView callingMenuAudioView = this.binding.layoutAudioMenu;
            Intrinsics.checkNotNullExpressionValue(callingMenuAudioView, "vb.layoutAudioMenu");
            ViewUtilsKt.setVisible(callingMenuAudioView);
        }

        // Hands over the stored listener, which is still null if setListener has not been called
        // yet.
        CallingBaseMenuView callingBaseMenuView = this.currentMenu;
        if (callingBaseMenuView != null) {
            callingBaseMenuView.setMListener(this.listener);
        }
    }

    public final void hideMenu() {
        // Sets this whole view visible and then asks the current menu to refresh itself.
        ViewUtilsKt.setVisible(this);

        CallingBaseMenuView callingBaseMenuView = this.currentMenu;
        if (callingBaseMenuView != null) {
            callingBaseMenuView.refreshView();
        }
    }

    public final void release() {
        // Resets only the current menu. With callType 1, the audio menu is reset and the video
        // menu's beauty helper is not released here.
        CallingBaseMenuView callingBaseMenuView = this.currentMenu;
        if (callingBaseMenuView != null) {
            callingBaseMenuView.onReset();
        }
    }

    public final FaceUnityView getFaceUnityView() {
        // Reads from layoutVideoMenu directly rather than currentMenu, so it returns the beauty
        // view in audio calls too.
        return this.binding.layoutVideoMenu.getFaceUnityView();
    }

    ///////////////////////////////////////////////////////////////////////////
    // Getters / Setters
    ///////////////////////////////////////////////////////////////////////////
    public final int getMCallType() {
        return this.mCallType;
    }

    public final void setMCallType(int callType) {
        this.mCallType = callType;
    }

    public final int getMOperateType() {
        return this.mOperateType;
    }

    public final void setMOperateType(int operateType) {
        this.mOperateType = operateType;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Methods
    ///////////////////////////////////////////////////////////////////////////
    public final void updateCallTime(boolean isAudioMode, long time) {
        // Does nothing before updateMenu has set currentMenu.
        CallingBaseMenuView callingBaseMenuView = this.currentMenu;
        if (callingBaseMenuView != null) {
            callingBaseMenuView.updateMonitorVideo(isAudioMode, time);
        }
    }

    public final void setCallAudioMonitor(boolean isVideo) {
        CallingBaseMenuView callingBaseMenuView = this.currentMenu;
        if (callingBaseMenuView != null) {
            callingBaseMenuView.setCallAudioMonitor(isVideo);
        }
    }

    public final void setListener(StateListener listener) {
        // checkNotNullParameter throws on a null listener, so the stored field is non-null once
        // this method has run.
        Intrinsics.checkNotNullParameter(listener, "listener");

        this.listener = listener;
    }


    /**
     * Only the current menu is updated, so the video menu's camera icons do not change during an
     * audio call.
     */
    public final void setLocalVideoEnable(boolean isVideoEnable) {
        CallingBaseMenuView callingBaseMenuView = this.currentMenu;
        if (callingBaseMenuView != null) {
            callingBaseMenuView.setLocalVideoEnable(isVideoEnable);
        }
    }

}
