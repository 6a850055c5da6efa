/*
 * Handles what happens to one incoming call invitation. The constructor binds the context, the
 * signalling InvitedEvent and the CallParam. Each outcome method then sends a call message through
 * CallEventManager and passes a cause string to report. reject also answers the invitation through
 * the NIM SignallingService and plays a closing sound. When asked, it also writes a local notice
 * and puts the caller on the no-disturb list. The handled flag is the only mutable state.
 */
package app.call5;

import android.content.Context;

import app.prisazo.NoDisturbHelper;

import app.call.manager.CallEventManager;

import app.media.MediaPlayerHelper;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avsignalling.SignallingService;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.dalnedex.tt.appbase.biz.call.pojo.CallParam;
import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage;
import com.dalnedex.tt.appbase.biz.im.pojo.ImCustomNtfContent;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.call.report.CallReportManager;

import pay.client.CallEventListeners;
import pay.client.CallMessageSenderHolder;
import pay.client.IMMessageFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IncomingCallManager {
    public static final Companion Companion = new Companion(null);
    public final Context context;
    public final InvitedEvent invitedEvent;
    public final CallParam callParam;
    /**
     * Only markHandled writes this, and only ever to true; nothing in this class clears it.
     */
    public boolean handled;

    public IncomingCallManager(Context context, InvitedEvent invitedEvent, CallParam mCallParam) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(invitedEvent, "invitedEvent");
        Intrinsics.checkNotNullParameter(mCallParam, "mCallParam");
        this.context = context;
        this.invitedEvent = invitedEvent;
        this.callParam = mCallParam;
    }

    /**
     * All three outcome paths report through here with the call's room source and the same fixed
     * arguments, so only the cause string differs between them.
     */
    public final void report(String cause) {
        CallReportManager.INSTANCE.reportCallEvent(callParam, callParam.getRoomSource(), 1, cause, 10000, null, 0);
    }

    /**
     * The signalling rejection, the call message, the sound and the report happen whatever
     * sendHangup is; the flag only adds the local notice and the no-disturb entry.
     */
    public final void reject(boolean sendHangup) {

        YFLog.INSTANCE.debug("CallManager", "doReject " + callParam);
        // The channel id, the sender account and the request id all come from the received
        // invitation, so the rejection answers exactly that invite.
        InviteParamBuilder inviteParamBuilder = new InviteParamBuilder(invitedEvent.getChannelBaseInfo().getChannelId(), invitedEvent.getFromAccountId(),
                invitedEvent.getRequestId());
        SignallingService service = (SignallingService) NIMClient.getService(SignallingService.class);
        service.rejectInvite(inviteParamBuilder);
        CallEventManager.sendCallMessage$default(CallEventManager.INSTANCE, callParam, 3, false, true, 0L, 16, null);
        MediaPlayerHelper.play$default(MediaPlayerHelper.INSTANCE, "sound_close.mp3", false, 0, 2, null);
        report("self_reject");
        if (sendHangup) {
            // The notice is addressed to the caller's IM account, and its text says calls from
            // that user will be ignored automatically for ten minutes. It is stored through
            // saveLocalMessage rather than sent as a signalling command.
            FLIMMessage custom = IMMessageFactory.INSTANCE.createSystemMessage(callParam.getUserInfo().getImAccId(),
                    new ImCustomNtfContent(0, 0.0F, 0.0F, null, null, null, null,
                    "10分钟内自动忽略对方来电", 0, 0, 0, null, null, null,
                    null, false, null, 0L, null, 0, 0, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, -129, 31, null), 0L);
            CallEventListeners.INSTANCE.saveLocalMessage(custom, true, false, 0L, null);

            // Registers the same IM account with NoDisturbHelper, so the notice saved just above
            // matches a real entry.
            NoDisturbHelper.INSTANCE.addNoDisturb(callParam.getUserInfo().getImAccId());
        }
    }

    /**
     * Unlike reject, the remote-cancel and timeout paths leave signalling alone and play no sound:
     * they only send a call message and report.
     */
    public final void onRemoteCancel() {
        CallEventManager.sendCallMessage$default(CallEventManager.INSTANCE, callParam, 13, false, false, 0L, 28, null);
        report("remote_cancel");
    }

    public final void onInviteTimeout() {
        CallEventManager.sendCallMessage$default(CallEventManager.INSTANCE, callParam, 8, false, false, 0L, 28, null);
        report("invite_timeout");
    }

    /**
     * Calling it again after the first time changes nothing.
     */
    public final void markHandled() {
        if (this.handled) {
            return;
        }
        this.handled = true;
    }

    /**
     * Holds no members; it only gives the class a static Companion instance.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
