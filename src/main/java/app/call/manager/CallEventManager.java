/*
 * Filters incoming call-signalling invites and decides whether each one opens a ringing screen.
 * INSTANCE is added to CallEventListeners by registerListener, and onChannelNotification splits
 * events into online and offline handling. Online invites for the logged-in account go straight to
 * handleCallInvite. Offline invites first fetch room info through RoomInfoCallback, which calls
 * back into handleCallInvite when the room has members. Cancels are recorded in canceledRequestIds
 * and clear cachedInvite when their channel id matches; cachedInvite is replayed by onAppResume.
 * The $default helpers fill in argument defaults chosen by a bitmask.
 */
package app.call.manager;

import android.app.Activity;

import report.CallReporter;

import app.prisazo.CallSoundManager;
import app.prisazo.NoDisturbHelper;

import cn.com.dalnedex.network.HttpMaster;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avsignalling.SignallingService;
import com.netease.nimlib.sdk.avsignalling.event.CanceledInviteEvent;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.dalnedex.tt.appbase.biz.call.pojo.CallParam;
import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage;
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.appbase.lifecyclemonitor.AppObserver;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.call.R;
import com.dalnedex.tt.call.receivingcall.CallComeRingingActivity;
import com.dalnedex.tt.call.receivingcall.CallComeRingingSVActivity;
import com.dalnedex.tt.call.report.CallReportManager;

import app.util2.JsonUtils;
import app.util2.KeyboardHelper;
import app.util2.ResourceUtils;

import app.call2.InviteCallManager;
import app.call3.CallInfo;
import app.call3.SignallingCustomData;
import app.call6.CallRuntime;
import app.teen.TeenModeManager;
import app.userconfig.UserConfigModel;
import account.AccountModel;
import api.room.RtcRoomInfoRequest;
import utils.ServerClock;

import strings.StringUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.call6.CallEventListener;
import pay.client.CallEventListeners;
import pay.client.IMMessageFactory;

import event.CallExitEvent;

import app.activity.ActivityTracker;

import callparam.CallState;
import callparam.RalteDorPairEvent;

public final class CallEventManager implements CallEventListener {
    public static final CallEventManager INSTANCE = new CallEventManager();

    // Request ids of invites that have been canceled
    public static final List<String> canceledRequestIds = new ArrayList<>();

    /**
     * Holds an invite for replay by onAppResume. It is set only when handleCallInvite runs while
     * the app is in the background. It is cleared on any rejecting gate, on a matching cancel, or
     * by clearInviteEventCache.
     */
    public static InvitedEvent cachedInvite;

    /**
     * The cached invite goes through all of handleCallInvite's checks again, so an invite that
     * expired while the app was in the background is rejected now rather than shown. With no
     * cached invite this method only logs.
     */
    public final void onAppResume() {
        YFLog.INSTANCE.info("CallEventManager", "appResume cacheEvent=" + (cachedInvite != null ? cachedInvite.getCustomInfo() : null));
        if (cachedInvite != null) {
            handleCallInvite(cachedInvite);
        }
    }

    public static void addCanceledRequestId(String requestId) {
        canceledRequestIds.add(requestId);
    }

    public static void clearInviteEventCache() {
        YFLog.INSTANCE.info("CallEventManager", "clearInviteEventCache");
        cachedInvite = null;
    }

    /**
     * The cached invite is cleared and the ringing sound stopped only when cid equals the cached
     * invite's channel id. A null cid returns at once, so a cancel without channel info never
     * touches the cache.
     */
    public final void clearCachedInviteIfMatch(String cid) {
        YFLog.INSTANCE.info("CallEventManager", "checkClearEventCache cid=" + cid + ", cache cid=" + (cachedInvite != null && cachedInvite.getChannelBaseInfo() != null ? cachedInvite.getChannelBaseInfo().getChannelId() : null));
        if (cid == null) {
            return;
        }
        InvitedEvent inviteEvent = cachedInvite;
        if (Objects.equals(cid, inviteEvent != null && inviteEvent.getChannelBaseInfo() != null ? inviteEvent.getChannelBaseInfo().getChannelId() : null)) {
            cachedInvite = null;
            CallSoundManager.stopSound$default(CallSoundManager.INSTANCE, false, 1, null);
        }
    }

    /**
     * The invite's custom info is parsed as CallParam, and unparseable info drops the event
     * silently. The room is then looked up by its id or cname, and RoomInfoCallback chooses
     * between handleCallInvite and recording a missed call.
     */
    public final void fetchRoomInfo(final InvitedEvent event) {
        final CallParam callParam = JsonUtils.INSTANCE.fromJson(event.getCustomInfo(), CallParam.class);
        if (callParam == null) {
            return;
        }
        RtcRoomInfoRequest request = new RtcRoomInfoRequest(callParam.getRoomIdOrCname());

        HttpMaster.INSTANCE.request(request, new RoomInfoCallback(callParam, event));
    }

    public final void dealOfflineEvent(ChannelCommonEvent event) {
        if (event instanceof InvitedEvent) {
            CallReporter.INSTANCE.reportStage(12, 2, false);
            fetchRoomInfo((InvitedEvent) event);
        } else if (event instanceof CanceledInviteEvent) {
            canceledRequestIds.add(((CanceledInviteEvent) event).getRequestId());
            String channelId = null;
            if (((CanceledInviteEvent) event).getChannelBaseInfo() != null) {
                channelId = ((CanceledInviteEvent) event).getChannelBaseInfo().getChannelId();
            }
            clearCachedInviteIfMatch(channelId);
        }
    }

    public final void dealOnlineEvent(ChannelCommonEvent event) {
        if (event instanceof InvitedEvent) {
            CallReporter.INSTANCE.reportStage(12, 1, false);
            // Only invites whose target equals the logged-in user's IM account are handled. With
            // no user info the comparison is against null, so the invite is handled only if its
            // target is also null.
            if (Objects.equals(((InvitedEvent) event).getToAccountId(), AccountModel.instance.getUserInfo() != null ? AccountModel.instance.getUserInfo().getImAccId() : null)) {
                handleCallInvite((InvitedEvent) event);
            }
        } else if (event instanceof CanceledInviteEvent) {
            YFLog.INSTANCE.info("CallEventManager", "dealOnlineEvent requestId=" + ((CanceledInviteEvent) event).getRequestId());
            // The same account check as for invites applies here. A cancel addressed to someone
            // else is logged but neither recorded nor matched against the cache.
            if (Objects.equals(((CanceledInviteEvent) event).getToAccount(), AccountModel.instance.getUserInfo() != null ? AccountModel.instance.getUserInfo().getImAccId() : null)) {
                canceledRequestIds.add(((CanceledInviteEvent) event).getRequestId());
                clearCachedInviteIfMatch(((CanceledInviteEvent) event).getChannelBaseInfo() != null ? ((CanceledInviteEvent) event).getChannelBaseInfo().getChannelId() : null);
            }
        }
    }

    /**
     * Does a linear scan with Objects.equals and returns true on the first match. An empty list
     * gives false, and a null signalId matches only a null entry.
     */
    public static boolean hasCanceledRequest(String signalId) {
        Iterator iterator = canceledRequestIds.iterator();

        boolean result;
        String id;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            id = (String)iterator.next();
            result = Objects.equals(id, signalId);
        } while(!result);

        return true;
    }

    @Override
    public void onChannelNotification(boolean online, ChannelCommonEvent event) {
        YFLog.INSTANCE.info("CallEventManager", "onChannelNotification online=" + online + ", eventType=" + event.getEventType() + ", cid=" + (event.getChannelBaseInfo() != null ? event.getChannelBaseInfo().getChannelId() : null));
        if (online) {
            dealOnlineEvent(event);
        } else {
            dealOfflineEvent(event);
        }
    }

    /**
     * Runs the invite through ordered gates: parse, callable, channel id, no-disturb, expiry, busy
     * and teen mode. Each failing gate after the parse clears cachedInvite, so onAppResume cannot
     * replay a refused invite. A null event or parse failure returns without touching the cache.
     */
    public final void handleCallInvite(InvitedEvent event) {
        YFLog.INSTANCE.info("CallEventManager", "receiveCallInvite custom=" + (event != null ? event.getCustomInfo() : null));
        if (event == null) {
            return;
        }
        CallParam callParam = JsonUtils.INSTANCE.fromJson(event.getCustomInfo(), CallParam.class);
        if (callParam == null) {
            return;
        }
        String channelId = event.getChannelBaseInfo() != null ? event.getChannelBaseInfo().getChannelId() : null;
        if (!callParam.isCallable()) {
            reportCallStatus$default(this, callParam, 3, false, 4, null);
            YFLog.INSTANCE.info("CallEventManager", "receiveCallInvite callParam invalid");
            cachedInvite = null;
            return;
        }

        if (channelId == null || channelId.isEmpty()) {
            YFLog.INSTANCE.info("CallEventManager", "receiveCallInvite cid is null or empty");
            cachedInvite = null;
            return;
        }

        // A caller on the no-disturb list gets no signalling reply. Only a local status 13 message
        // is saved: mask 16 keeps persistent false and teenMode true as passed, and stamps the
        // current time.
        if (NoDisturbHelper.INSTANCE.isNoDisturb(callParam.getUserInfo().getImAccId())) {
            YFLog.INSTANCE.info("CallEventManager", "receiveCallInvite but isInDisturbList " + callParam.getUserInfo().getImAccId());
            reportCallStatus$default(this, callParam, 4, false, 4, null);
            sendCallMessage$default(this, callParam, 13, false, true, 0, 16, null);
            cachedInvite = null;
            return;
        }

        long timeoutMillis = callParam.getTimeoutMillis();
        // The age is server time minus the invite's time. For example, time 1,000 with server time
        // 61,000 gives 60,000, which exceeds a 30,000 timeout and rejects the invite as
        // invite_expired. An age equal to the timeout still passes.
        long elapsed = ServerClock.INSTANCE.getServerTime() - callParam.getTime();
        if (elapsed > timeoutMillis) {
            YFLog.INSTANCE.info("CallEventManager", "时间过了有效期: " + timeoutMillis);
            reportCallStatus$default(this, callParam, 5, false, 4, null);
            rejectInvite(callParam, event, 8, "invite_expired", false);
            cachedInvite = null;
            return;
        }

        if (!CallRuntime.INSTANCE.canReceiveNewCall()) {
            YFLog.INSTANCE.info("CallEventManager", "receiveCallInvite but can not receive new call");
            reportCallStatus$default(this, callParam, 6, false, 4, null);
            // Only this busy case passes sendBusy true, so only here can the caller receive a busy
            // control. The expiry and teen-mode rejections send none.
            rejectInvite(callParam, event, 12, "in_call", true);
            cachedInvite = null;
            return;
        }
        if (TeenModeManager.INSTANCE.isEnabled()) {
            YFLog.INSTANCE.info("CallEventManager", "receiveCallInvite but in teen mode");
            reportCallStatus$default(this, callParam, 7, false, 4, null);

            rejectInvite(callParam, event, 8, "teen_mode", false);
            cachedInvite = null;
            return;
        }

        // With no tracked activity there is nothing to launch from. The method returns without
        // clearing cachedInvite, so any cached invite stays for a later resume.
        Activity curActivity = ActivityTracker.instance.getCurrentActivity();
        if (curActivity == null) {
            return;
        }

        // A CallExitEvent is posted and the InviteCallManager window hidden before the new call
        // takes over the screen.
        EventBus.getDefault().post(new CallExitEvent());

        InviteCallManager.instance.hideWindow();

        // The event is cached for onAppResume, but the method does not return here, so the steps
        // below still run while in the background.
        if (!AppObserver.isForeground()) {
            // 若不在前台则缓存起来，等重新回到前台时再重新进入该流程
            YFLog.INSTANCE.info("CallEventManager", "receiveCallInvite app in background");
            cachedInvite = event;
        }

        // Invites with room source 5 never open a ringing screen. They are forwarded as a
        // RalteDorPairEvent only while CallRuntime reports RalteDorPairing, and are dropped
        // otherwise.
        if (callParam.getRoomSource() == 5) {
            if (!CallRuntime.INSTANCE.isRalteDorPairing()) {
                YFLog.INSTANCE.info("CallEventManager", "receive fast call pair but curr is not fast call pairing");
                return;
            }
            YFLog.INSTANCE.info("CallEventManager", "post fast call pairing event");
            EventBus.getDefault().post(new RalteDorPairEvent(callParam));
            return;
        }
        YFLog.INSTANCE.info("CallEventManager", "receiveCallInvite windowStyle=" + callParam.getReceiverWindowStyle());
        EventBus.getDefault().post(new CallState(1));
        KeyboardHelper.INSTANCE.hideKeyboard(curActivity);
        // A new receiver window style of 1 opens CallComeRingingSVActivity; any other value falls
        // back to CallComeRingingActivity.
        if (callParam.getNewReceiverWindowStyle() == 1) {
            CallComeRingingSVActivity.Companion.show(curActivity, event, callParam);
        } else {
            CallComeRingingActivity.Companion.start(curActivity, event, callParam);
        }
    }

    /**
     * Saves a local call message with the given status and reports the reason. Mask 28 sets
     * persistent true, teenMode false and the current time; mask 26 sets callType 1, code 10000
     * and a null reason. A busy control follows only if sendBusy is set and the user config does
     * not hide busy calls.
     */
    public final void rejectInvite(final CallParam callParam, InvitedEvent event, int status, final String reason, boolean sendBusy) {
        sendCallMessage$default(this, callParam, status, false, false, 0, 28, null);
        reportCall$default(this, callParam, 0, reason, 0, null, 26, null);
        if (!sendBusy) {
            return;
        } else if (!UserConfigModel.INSTANCE.getHideBusyCall()) {
            sendRemoteBusy(event, callParam);
        }
    }

    public static void registerListener() {
        CallEventListeners.INSTANCE.addListener(INSTANCE, true);
    }

    public static void unregisterListener() {
        // The cache is cleared before the listener is removed, so onAppResume replays nothing
        // after unregistering.
        clearInviteEventCache();
        CallEventListeners.INSTANCE.removeListener(INSTANCE);
    }

    public final void reportCallStatus(CallParam callParam, int status, boolean visible) {
        CallReporter.INSTANCE.reportCallEvent(13, callParam.getCallType(), callParam.getRoomSource(), callParam.getOriginRoomSource(), status, visible);
    }

    // Fills in the defaults for the arguments flagged in mask
    public static void reportCallStatus$default(CallEventManager callEventManager, CallParam callParam, int status, boolean visible, int mask, Object marker) {
        // Every caller in this class passes mask 4, so visible always reaches reportCallStatus as
        // true.
        if((mask & 4) != 0) {
            visible = true;
        }

        callEventManager.reportCallStatus(callParam, status, visible);
    }

    public final void reportCall(CallParam callParam, int callType, String tag, int code, String reason) {
        CallReportManager.INSTANCE.reportCallEvent(callParam, callParam.getRoomSource(), callType, tag, code, reason, 0);
    }

    // Fills in the defaults for the arguments flagged in mask
    public static void reportCall$default(CallEventManager callEventManager, CallParam callParam, int callType, String tag, int code, String reason, int mask, Object marker) {
        // Mask 26 combines all three bits, setting callType 1, code 10000 and a null reason. Mask
        // 2 fills only callType, keeping the caller's code and reason.
        if((mask & 2) != 0) {
            callType = 1;
        }

        if((mask & 8) != 0) {
            code = 10000;
        }

        if((mask & 16) != 0) {
            reason = null;
        }

        callEventManager.reportCall(callParam, callType, tag, code, reason);
    }

    /**
     * Returns without saving when no user is logged in. Otherwise the CallInfo takes the peer from
     * callParam as recipient and the current user as sender. The message is built for the peer's
     * IM account and passed to saveLocalMessage with the persistent, teenMode and time arguments.
     */
    public final void sendCallMessage(CallParam callParam, int status, boolean persistent, boolean teenMode, long time) {
        YFLog.INSTANCE.debug("CallEventManager", "sendCallMessage callParam=" + callParam.getRoomIdOrCname() + ", status=" + status);
        if (AccountModel.instance.getUserInfo() == null) {
            return;
        } else {
            UserInfo userInfo = AccountModel.instance.getUserInfo();
            long toUid = callParam.getUserInfo().getUid();
            String toImAccId = callParam.getUserInfo().getImAccId();
            long fromUid = userInfo.getUid();
            String fromImAccId = userInfo.getImAccId();
            CallInfo callInfo = new CallInfo(callParam.getCallType(), 1, toUid, toImAccId, fromUid, fromImAccId, status, 0, callParam.getRoomIdOrCname(), 128, null);
            FLIMMessage message = IMMessageFactory.INSTANCE.createCallMessage(toImAccId, callInfo);
            CallEventListeners.INSTANCE.saveLocalMessage(message, persistent, teenMode, time, null);
        }
    }

    // Fills in the defaults for the arguments flagged in mask
    public static void sendCallMessage$default(CallEventManager callEventManager, CallParam callParam, int status, boolean persistent, boolean teenMode, long time, int mask, Object marker) {
        // Mask 28 applies all three defaults. Mask 12 sets persistent true and teenMode false but
        // keeps the time passed in, which RoomInfoCallback uses to keep the invite's own time.
        if((mask & 4) != 0) {
            persistent = true;
        }

        if((mask & 8) != 0) {
            teenMode = false;
        }

        if((mask & 16) != 0) {
            time = System.currentTimeMillis();
        }

        callEventManager.sendCallMessage(callParam, status, persistent, teenMode, time);
    }

    public final void sendRemoteBusy(InvitedEvent event, CallParam callParam) {
        String content = ResourceUtils.getString(R.string.call_remote_busy);
        int roomSource = callParam.getRoomSource();
        // Room sources 1 and 5 use the match busy text, and all others use the generic busy text.
        if(roomSource == 1 || roomSource == 5 ) {
            content = ResourceUtils.getString(R.string.call_match_remote_busy_toast);
        }

        String json = JsonUtils.INSTANCE.toJson(new SignallingCustomData(1, content, false, 4, null));
        // A null JSON result sends nothing. Otherwise the control message goes on the invite's
        // channel to the inviting account.
        if (json == null) {
            return;
        }
        NIMClient.getService(SignallingService.class)
                .sendControl(event.getChannelBaseInfo().getChannelId(), event.getFromAccountId(), json);
    }
}
