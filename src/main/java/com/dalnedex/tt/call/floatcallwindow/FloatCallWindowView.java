/*
 * Shows an active call as a small draggable floating tile that can return the user to the full
 * calling screen. setupWindow records the call state and sizes the tile by callType: 1 gives a
 * compact icon tile and 0 gives a larger tile with video or an avatar. It then places the tile at
 * the right edge and installs a touch listener that moves windowBounds. Setup, each drag step and
 * each countdown redraw go through notifyCountdown, which passes this view to callback.onReady.
 * The countdown listener is registered with CalvaToManager only while the view is attached, and
 * tapping the tile posts EnterFullCallEvent and opens CallingActivity.
 */
package com.dalnedex.tt.call.floatcallwindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalnedex.tt.appbase.biz.im.pojo.IMNtfCalvaTo;
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.call.R;
import com.dalnedex.tt.call.calling.CallingActivity;
import com.dalnedex.tt.call.databinding.FloatCallViewBinding;

import app.calvato.CalvaToManager;

import kotlin.Unit;

import events.EnterFullCallEvent;

import app.floatwindow2.FloatWindowInfo;
import app.floatwindow2.FloatWindow;

import app.util2.ResourceUtils;

import app.viewutil.ViewUtilsKt;

import org.greenrobot.eventbus.EventBus;

import app.activity.ActivityTracker;

import app.display.DensityUtils;
import app.display.ScreenUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;

@SuppressLint("ClickableViewAccessibility")
public final class FloatCallWindowView extends FrameLayout implements FloatWindow {
    public static final Companion Companion = new Companion(null);

    public final FloatCallViewBinding binding;
    public UserInfo userInfo;
    public long remoteUid;
    public int callType;
    public Callback callback;
    /**
     * Tile sizes in pixels, converted from dp; at density 3 the compact 60dp tile is 180px square
     * and the full tile is 198x264px.
     */
    public final int minWidth = DensityUtils.dpToPx(60f);
    public final int minHeight = DensityUtils.dpToPx(60f);
    public final int fullWidth = DensityUtils.dpToPx(66f);
    public final int fullHeight = DensityUtils.dpToPx(88f);
    /**
     * Fraction of maxY used for the first Y position; with maxY 2000 the tile starts at y 1200.
     */
    public final double scale = 0.6;
    /**
     * Largest top-left coordinates that keep the tile fully on screen; only setupWindow sets them,
     * and they stay at 0 until a callType of 0 or 1 is set up.
     */
    public int maxX;
    public int maxY;
    /**
     * Shared position and size object returned by getWindowInfo; setupWindow and the drag handler
     * change it in place rather than replacing it.
     */
    public final FloatWindowInfo windowBounds = new FloatWindowInfo(0, 0, fullWidth, fullHeight);

    /**
     * downRawX/downRawY hold the last pointer position and move on with each drag step, while
     * downX/downY keep the press point for the drag check on release.
     */
    public int downRawX;
    public int downRawY;
    public int rawX;
    public int rawY;
    public int downX;
    public int downY;
    public int upX;
    public int upY;
    public boolean dragged;

    public boolean remoteVideoEnabled = true;

    /**
     * Drives the countdown badge; onCalvaTo converts the finish time from seconds to milliseconds,
     * so 30 becomes 30000.
     */
    public final CalvaToManager.CalvaToListener callListener = new CalvaToManager.CalvaToListener() {
        @Override
        public void onReset() {
            binding.vCountdownView.reset();
        }

        @Override
        public void onCalvaTo(IMNtfCalvaTo finishRemind) {
            binding.vCountdownView.startCountdown(finishRemind.getTimestamp(), finishRemind.getFinishTime() * 1000L);
        }
    };

    /**
     * Receives this view whenever its size, position or countdown drawing changes.
     */
    public static interface Callback {
        public void onReady(FloatWindow window);
    }

    public FloatCallWindowView(Context context) {
        super(context);
        // The layout is attached to this FrameLayout, so the binding root already has layout
        // params when setupWindow reads them.
        binding = FloatCallViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        init();
    }

    public FloatCallWindowView(Context context, AttributeSet set) {
        super(context, set);
        binding = FloatCallViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        init();
    }

    public FloatCallWindowView(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        binding = FloatCallViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        init();
    }

    private void init() {
        // Tapping the float window returns to the full calling screen
        binding.getRoot().setOnClickListener((view) -> {
            YFLog.INSTANCE.info("FloatCallWindowLayout", "exit float call");
            EventBus.getDefault().post(new EnterFullCallEvent());
            // The event is posted even when no activity is tracked, but in that case no screen is
            // opened.
            Activity activity = ActivityTracker.instance.getCurrentActivity();
            if (activity == null)
                return;
            Intent intent = new Intent(activity, CallingActivity.class);
            // NEW_TASK lets the start work from any context, and SINGLE_TOP reuses a
            // CallingActivity already on top instead of stacking a second one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
        });

        binding.layoutVideoView.setMReleaseRemoteCanvasWhileDetached(false);

        // Each countdown redraw also notifies the callback, and invoke returns Unit to satisfy the
        // Kotlin function type.
        binding.vCountdownView.setMInvalidateCallback(new Function0() {
            public void onInvalidate() {
                notifyCountdown("countdownView");
            }

            @Override
            public Object invoke() {
                this.onInvalidate();
                return Unit.INSTANCE;
            }
        });
    }

    public void setupWindow(Context context, long remoteUid, int callType, UserInfo userInfo,
                            boolean remoteVideoEnabled, boolean isVideoCall, boolean isMakeCall, Callback callback) {
        this.remoteUid = remoteUid;
        this.callType = callType;
        this.userInfo = userInfo;
        this.remoteVideoEnabled = remoteVideoEnabled;
        this.callback = callback;

        // Changes to these params only take effect when setLayoutParams is called after the
        // switch.
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        switch (this.callType) {
            // Compact tile: the video area is hidden and the call icon shows; for a video call the
            // status text is left as it was.
            case 1: {
                layoutParams.width = minWidth;
                layoutParams.height = minHeight;

                // With a 1080x2340 screen and a 180px tile, maxX is 900 and maxY is 2160.
                maxX = ScreenUtils.getScreenWidth() - minWidth;
                maxY = ScreenUtils.getScreenHeight() - minHeight;

                windowBounds.setWidth(minWidth);
                windowBounds.setHeight(minHeight);

                ViewUtilsKt.setVisibleIf(binding.layoutVideoView, false);
                ViewUtilsKt.setVisible(binding.ivCall);
                binding.tvCall.setTextColor(Color.parseColor("#40C75D"));
                if (!isVideoCall) {
                    binding.tvCall.setText(getResources().getString(R.string.call_float_window_calling));
                }
                break;
            }
            // Full tile: shows the video area with the remote stream or an avatar and hides the
            // call icon.
            case 0: {
                layoutParams.width = fullWidth;
                layoutParams.height = fullHeight;

                maxX = ScreenUtils.getScreenWidth() - fullWidth;
                maxY = ScreenUtils.getScreenHeight() - fullHeight;

                windowBounds.setWidth(fullWidth);
                windowBounds.setHeight(fullHeight);

                ViewUtilsKt.setVisible(binding.layoutVideoView);
                binding.layoutVideoView.applyLayout(false, false);
                ViewUtilsKt.setVisibleIf(binding.ivCall, false);
                binding.tvCall.setTextColor(ResourceUtils.getColor(R.color.white));

                // A video call binds the remote canvas to remoteUid and shows an avatar while
                // remote video is off. A voice call always shows the avatar, and its text depends
                // on who placed the call.
                if (isVideoCall) {
                    binding.layoutVideoView.setupRemoteVideoCanvas(remoteUid);
                    if (this.remoteVideoEnabled) {
                        binding.layoutVideoView.showVideo();
                    } else {
                        binding.layoutVideoView.showAvatarCover(this.userInfo != null ? this.userInfo.getAvatar() : null);
                    }
                } else {
                    binding.layoutVideoView.showAvatarCover(userInfo != null ? userInfo.getAvatar() : null);
                    if (isMakeCall) {
                        binding.tvCall.setText(getResources().getString(R.string.call_float_window_waiting_for_answer));
                    } else {
                        binding.tvCall.setText(getResources().getString(R.string.call_float_window_calling));
                    }
                }
                break;
            }
            // Any other callType leaves the size, maxX and maxY unchanged.
            default:
                break;
        }

        // The countdown view is resized to the tile's final size so its drawing fits the tile.
        binding.vCountdownView.updateSize(layoutParams.width, layoutParams.height, DensityUtils.dpToPx(10), DensityUtils.dpToPx(4));
        binding.getRoot().setLayoutParams(layoutParams);
        // The tile starts at the right edge, at scale times the allowed height.
        windowBounds.setX(maxX);
        windowBounds.setY((int) (maxY * scale));

        notifyCountdown("initData");

        // Drags the window within the screen; the event is consumed only when the finger moved
        binding.getRoot().setOnTouchListener((view, event) -> {
            // action is null only when no event is given, and then no branch runs and the current
            // dragged value is returned.
            Integer action;
            if (event != null) {
                action = event.getAction();
            } else {
                action = null;
            }
            if (action == null || action != MotionEvent.ACTION_DOWN) {
                if (action == null || action != MotionEvent.ACTION_MOVE) {
                    if (action != null && action == MotionEvent.ACTION_UP) {
                        upX = (int) event.getRawX();
                        upY = (int) event.getRawY();
                        // Any movement of at least one pixel between press and release counts as a
                        // drag.
                        if (Math.abs(downX - upX) >= 1 || Math.abs(downY - upY) >= 1) {
                            dragged = true;
                        }
                    }
                } else {
                    rawX = (int) event.getRawX();
                    rawY = (int) event.getRawY();
                    // Adds only the motion since the last step and then clamps to 0..maxX and
                    // 0..maxY. Starting at x 900 with maxX 900, a 50px move left gives 850 and a
                    // 50px move right stays at 900.
                    windowBounds.setX(windowBounds.getX() + (rawX - downRawX));
                    windowBounds.setY(windowBounds.getY() + (rawY - downRawY));
                    if (windowBounds.getX() < 0) {
                        windowBounds.setX(0);
                    }
                    if (windowBounds.getY() < 0) {
                        windowBounds.setY(0);
                    }
                    if (windowBounds.getX() > maxX) {
                        windowBounds.setX(maxX);
                    }
                    if (windowBounds.getY() > maxY) {
                        windowBounds.setY(maxY);
                    }
                    notifyCountdown("drag");
                    // Moving the reference point makes the next step add only new motion, not the
                    // total since the press.
                    downRawX = rawX;
                    downRawY = rawY;
                }
            } else {
                // Each press clears the flag, so only the current gesture decides whether the
                // release is a drag.
                dragged = false;
                downRawX = (int) event.getRawX();
                downRawY = (int) event.getRawY();
                downX = (int) event.getRawX();
                downY = (int) event.getRawY();
            }
            // DOWN and MOVE return false, so the view keeps its normal click handling. An UP after
            // movement returns true and is consumed, so a drag does not also fire the tap that
            // opens the calling screen.
            return dragged;
        });
    }

    /**
     * The identity hash code serves as the window id, so the id is tied to this instance.
     */
    public int getFloatWindowId() {
        return this.hashCode();
    }

    @Override
    public FloatWindowInfo getWindowInfo() {
        return windowBounds;
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Only the full tile shows video, so the compact tile ignores this and the remote canvas is
     * bound again before video or the avatar is shown.
     */
    public void refreshVideo() {
        if (this.callType == 0) {
            binding.layoutVideoView.setupRemoteVideoCanvas(remoteUid);
            if (this.remoteVideoEnabled) {
                binding.layoutVideoView.showVideo();
            } else {
                binding.layoutVideoView.showAvatarCover(userInfo != null ? userInfo.getAvatar() : null);
            }
        }
    }

    /**
     * Swaps the status text for the hang-up label. Only the compact tile also changes its icon,
     * and callTypes other than 0 or 1 keep their colors.
     */
    public void updateButtons() {
        if (this.callType == 0) {
            binding.tvHangUp.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (this.callType == 1) {
            binding.tvHangUp.setTextColor(Color.parseColor("#FF6464"));
            binding.ivCall.setImageResource(R.drawable.float_call_phone_hang_up);
        }
        ViewUtilsKt.setVisibleIf(binding.tvCall, false);
        ViewUtilsKt.setVisible(binding.tvHangUp);
    }

    /**
     * Calls onReady whenever a callback is set; the reason string is not read here.
     */
    public final void notifyCountdown(String reason) {
        if (callback != null) {
            callback.onReady(this);
        }
    }

    /**
     * Unlike refreshVideo, this does not check callType and does not bind the canvas again, so it
     * relies on the video view being set up already.
     */
    public void setRemoteVideoEnabled(boolean enable) {
        YFLog.INSTANCE.info("FloatCallWindowLayout", "setRemoteVideoEnable enable=" + enable);
        this.remoteVideoEnabled = enable;
        if (enable) {
            binding.layoutVideoView.showVideo();
        } else {
            binding.layoutVideoView.showAvatarCover(this.userInfo != null ? this.userInfo.getAvatar() : null);
        }
    }

    public void setStatusText(String text) {
        binding.tvCall.setText(text);
    }

    /**
     * Paired with onDetachedFromWindow, so the manager holds the listener only while the tile is
     * on screen; each attach registers it again.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        CalvaToManager.INSTANCE.addListener(callListener);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        CalvaToManager.INSTANCE.removeListener(callListener);
        YFLog.INSTANCE.debug("FloatCallWindowLayout", "onDetachedFromWindow");
    }

    public void showCallingText() {
        binding.tvCall.setText(getResources().getString(R.string.call_float_window_calling));
    }

    public static final class Companion {
        public Companion() {
        }

        // $FF: synthetic method
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
