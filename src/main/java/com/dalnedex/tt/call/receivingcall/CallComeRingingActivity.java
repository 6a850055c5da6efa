/*
 * Full-screen incoming-call screen that rings, shows the caller and turns the user's choice into a
 * join or a reject. Companion.start plays the ring and launches it with the CallParam and
 * InvitedEvent as extras. onCreate wakes the screen and reads them back, and only when both are
 * present and not timed out does it create the IncomingCallManager, fill the view and schedule
 * timeoutRunnable. Taps reach acceptCall and rejectCall through CallActionDelegate, while a
 * matching remote cancel, a channel close, the timeout or a CallActivityShownEvent each finish the
 * screen. onDestroy cancels the timer, unregisters from EventBus, clears the invite flag, removes
 * the listener and stops the ringing.
 */
package com.dalnedex.tt.call.receivingcall;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import report.CallReporter;

import app.prisazo.CallSoundManager;

import com.netease.nimlib.sdk.avsignalling.event.CanceledInviteEvent;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCloseEvent;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.dalnedex.framework.core.activity.BaseActivity;
import com.dalnedex.tt.appbase.biz.call.pojo.CallParam;
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.appbase.lifecyclemonitor.AppObserver;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.base.thread.YFTaskExecutor;
import com.dalnedex.tt.call.R;
import com.dalnedex.tt.call.api.ICallApiService;
import com.dalnedex.tt.call.api.pojo.NewOrReplyCallData;
import com.dalnedex.tt.call.receivingcall.widget.CallComeRingingView;

import app.call.manager.CallEventManager;
import app.call5.CallActionDelegate;
import app.call5.IncomingCallManager;
import app.call5.IncomingCallView;
import app.call6.CallRuntime;
import app.dialog2.GlobalFlags;
import app.util2.CallLockScreenManager;

import org.greenrobot.eventbus.Subscribe;

import java.io.Serializable;

import app.call6.CallEventListener;
import pay.client.CallEventListeners;
import pay.client.CallMessageSenderHolder;

import events.CallActivityShownEvent;

import org.greenrobot.eventbus.ThreadMode;

import statusbar.StatusBarConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import extras.IntentParamReader;

import service.ServiceLocator;

public final class CallComeRingingActivity extends BaseActivity implements CallEventListener,
        CallActionDelegate {

    public static final CallComeRingingActivityCompanion Companion = new CallComeRingingActivityCompanion(null);
    /**
     * Built once in the constructor so the very instance given to runOnMainDelay can be passed to
     * cancelOnMain in onDestroy; a fresh lambda there would not match the pending one.
     */
    public final Runnable timeoutRunnable;
    /**
     * Assigned only after onCreate passes its checks and stays null when the screen finishes
     * early, which is why every reader null-checks it.
     */
    public CallParam callParam;
    public IncomingCallManager callingPresenter;
    public IncomingCallView callingView;

    public CallComeRingingActivity() {
        final CallComeRingingActivity activity = this;
        this.timeoutRunnable = () -> onReceiveCallTimeout(activity);
    }

    /**
     * Scheduled by onCreate to run after callParam.getTimeoutMillis(). It reports the timeout when
     * a call was set up, lets the presenter handle the unanswered invite, then closes the screen.
     */
    public static final void onReceiveCallTimeout(CallComeRingingActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        YFLog.INSTANCE.info("ReceiveCallActivity", "receiveCallTimeout");
        CallParam param = activity.callParam;
        if (param != null) {
            CallReporter.reportTimeout(16,
                    param.getCallType(), param.getRoomSource(),
                    param.getOriginRoomSource(), true);
        }


        // The presenter is null if onCreate finished before creating it; then only finish runs.
        IncomingCallManager presenter = activity.callingPresenter;
        if (presenter != null) {
            presenter.onInviteTimeout();
        }

        activity.finish();
    }

    @Override
    public void acceptCall(boolean disableVideo) {
        CallParam param = this.callParam;
        if (param != null) {
            NewOrReplyCallData data = NewOrReplyCallData.Companion.fromCallParam("call_receive_page", param);
            data.setVideoEnable(disableVideo);
            ICallApiService service = ServiceLocator.get(ICallApiService.class);
            if (service != null) {
                service.joinCall(this, data);
            }
        }

    }

    /**
     * Returns true for every input; the flag is not read.
     */
    public boolean isOptionEnabled(boolean disableVideo) {
        return true;
    }

    @Override
    public void rejectCall(boolean disableVideo) {
        CallParam param = this.callParam;
        if (param != null) {
            // Maps the flag to the reported reject type: true gives 2 and false gives 1, so the
            // rejectCall(false) taps from both button rows report 1.
            int rejectType = disableVideo ? 2 : 1;
            CallReporter.reportReject(15,
                    param.getCallType(), param.getRoomSource(),
                    param.getOriginRoomSource(), rejectType, true);
        }

        // The presenter rejects before finish; onDestroy, which follows finish, then calls
        // markHandled on it.
        IncomingCallManager presenter = this.callingPresenter;
        if (presenter != null) {
            presenter.reject(disableVideo);
        }

        this.finish();
    }

    @Override
    public StatusBarConfig createStatusBarConfig() {
        // Uses the ringing view as the status-bar root when it exists and otherwise a fresh empty
        // View, so the config is never built with a null root.
        View rootView;
        IncomingCallView view = this.callingView;
        View contentView;
        if (view != null && (contentView = view.getView()) != null) {
            rootView = contentView;
        } else {
            rootView = new View(this);
        }

        StatusBarConfig config = new StatusBarConfig(0, rootView);
        config.setBackgroundColor(this.getResources().getColor(R.color.color_transparent));
        config.setBackgroundColorRes(R.color.color_transparent);
        config.setLightStatusBar(false);
        return config;
    }

    @Override
    public void onChannelNotification(boolean flag, ChannelCommonEvent event) {
        // Only events from the caller's IM account pass. If callParam or its user info is null,
        // imAccId is null, and since areEqual treats two nulls as equal, only an event whose
        // sender id is also null gets through.
        Intrinsics.checkNotNullParameter(event, "event");
        YFLog.INSTANCE.info("ReceiveCallActivity", "onChannelNotification " + event);
        String fromAccountId = event.getFromAccountId();
        CallParam param = this.callParam;
        String imAccId;
        UserInfo userInfo = null;
        if (param != null && (userInfo = param.getUserInfo()) != null) {
            imAccId = userInfo.getImAccId();
        } else {
            imAccId = null;
        }
        if (!Intrinsics.areEqual(fromAccountId, imAccId)) {
            return;
        }
        // A cancel dismisses only when its request id matches this call's; a cancel for another
        // invite from the same account is ignored.
        if (event instanceof CanceledInviteEvent) {
            String requestId = ((CanceledInviteEvent) event).getRequestId();
            CallParam currentParam = this.callParam;
            String currentRequestId = currentParam != null ? currentParam.getRequestId() : null;
            if (Intrinsics.areEqual(requestId, currentRequestId)) {
                this.dismiss();
            }
        } else if (event instanceof ChannelCloseEvent) {
            // A channel close finishes without telling the presenter, unlike dismiss; any other
            // event type is ignored.
            this.finish();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Paired with setDebug(false) in onDestroy.
        GlobalFlags.instance.setDebug(true);
        CallEventManager.INSTANCE.clearInviteEventCache();

        CallLockScreenManager lockScreenManager = CallLockScreenManager.instance;
        // Unlocks only when the screen is locked; likewise the wallpaper flag is added only when
        // the manager asks for it.
        if (lockScreenManager.isScreenLocked()) {
            lockScreenManager.unlockScreen();
        }

        if (lockScreenManager.isWallpaperNeeded()) {
            Window window = this.getWindow();
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER);
            }
        }

        // On API 27 and later the activity methods make it show over the lock screen and wake the
        // display; older releases need the equivalent window flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        } else {
            Window window = this.getWindow();
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            }
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
            }
        }

        lockScreenManager.attach(this);

        // keep the screen on while ringing
        Window window = this.getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // Paired with the unregister(this) call on the same object in onDestroy.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        // The invited event counts only if it is an InvitedEvent. Any other or missing extra
        // becomes null, which makes onCreate finish below.
        CallParam callParam = IntentParamReader.read(this.getIntent(), "call_param", CallParam.class);
        Serializable invitedSerializable = this.getIntent().getSerializableExtra("invited_event");
        InvitedEvent invitedEvent;
        if (invitedSerializable instanceof InvitedEvent) {
            invitedEvent = (InvitedEvent) invitedSerializable;
        } else {
            invitedEvent = null;
        }

        // The view and its delegate are set before super.onCreate, so any call the base class
        // makes back into this activity during its onCreate already finds callingView set.
        CallComeRingingView ringingView = new CallComeRingingView(this);
        this.callingView = ringingView;
        ringingView.setDelegate(this);

        super.onCreate(savedInstanceState);

        YFLog log = YFLog.INSTANCE;
        StringBuilder message = (new StringBuilder()).append("onCreate cname=");
        String cname = null;
        if (callParam != null) {
            cname = callParam.getRoomIdOrCname();
        }

        log.info("ReceiveCallActivity", message.append(cname).append(", timeout=").append(callParam != null ? Boolean.valueOf(callParam.isTimedOut()) : null).toString());
        // Both extras must be present and the invite not timed out, or the screen finishes at
        // once. The EventBus registration above happens on both paths, which keeps the
        // unconditional unregister in onDestroy paired.
        if (callParam != null && invitedEvent != null && !callParam.isTimedOut()) {
            CallEventListeners.INSTANCE.addListener(this, false);
            CallEventManager eventManager = CallEventManager.INSTANCE;

            // A cancel for this request may have arrived before the screen came up. Then dismiss
            // runs while callingPresenter and this.callParam are still null, so it only finishes.
            if (eventManager.hasCanceledRequest(callParam.getRequestId())) {
                log.info("ReceiveCallActivity", "hadCancel");
                this.dismiss();
                return;
            }

            // Stored only after the cancel check, so a cancelled invite never sets callParam or
            // the CallRuntime invite flag.
            this.callParam = callParam;
            CallRuntime.INSTANCE.setCallInvite(true, callParam);
            this.callingPresenter = new IncomingCallManager(this, invitedEvent, callParam);
            IncomingCallView view = this.callingView;
            if (view != null) {
                view.setData(callParam);
            }

            // Arms the auto-timeout; onDestroy cancels the same runnable, so it cannot fire after
            // the screen closes by another path.
            YFTaskExecutor.Companion.getInstance().runOnMainDelay(this.timeoutRunnable, callParam.getTimeoutMillis());
        } else {
            this.finish();
        }
    }

    @Override
    public void onDestroy() {
        // Runs on every exit path, including the early finishes in onCreate; the presenter step is
        // skipped when no presenter was created.
        super.onDestroy();
        YFTaskExecutor.Companion.getInstance().cancelOnMain(this.timeoutRunnable);
        GlobalFlags.instance.setDebug(false);
        IncomingCallManager presenter = this.callingPresenter;
        if (presenter != null) {
            presenter.markHandled();
        }

        // Stops the ringing that Companion.start began before launching this screen.
        CallSoundManager.stopSound$default(CallSoundManager.INSTANCE, false, 1, null);
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        CallRuntime.INSTANCE.setCallInvite(false, null);
        CallEventListeners.instance.removeListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEnterCallingPage(CallActivityShownEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        YFLog.INSTANCE.info("ReceiveCallActivity", "onEnterCallingPage");
        this.finish();
    }

    /**
     * Used for remote cancels: the presenter gets onRemoteCancel first, then the screen finishes.
     * With no presenter yet it only finishes.
     */
    public final void dismiss() {
        IncomingCallManager presenter = this.callingPresenter;
        if (presenter != null) {
            presenter.onRemoteCancel();
        }

        this.finish();
    }

    public static final class CallComeRingingActivityCompanion {
        public CallComeRingingActivityCompanion() {
        }

        /**
         * Plays the ring before launching and records the invite time only while the app is in the
         * foreground. It stores the extras under "call_param" and "invited_event", the keys
         * onCreate reads back.
         */
        public final void start(Activity activity, InvitedEvent invitedEvent, CallParam callParam) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(invitedEvent, "invitedEvent");
            Intrinsics.checkNotNullParameter(callParam, "callParam");
            YFLog.INSTANCE.info("ReceiveCallActivity", "ReceiveCallActivity show");
            CallSoundManager.playSound$default(CallSoundManager.INSTANCE, false, false, 3, null);
            if (AppObserver.isForeground()) {
                CallRuntime.INSTANCE.markReceiveCallInviteTime();
            }

            Intent intent = new Intent(activity, CallComeRingingActivity.class);
            intent.putExtra("call_param", callParam);
            intent.putExtra("invited_event", invitedEvent);
            activity.startActivity(intent);
        }

        public CallComeRingingActivityCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
