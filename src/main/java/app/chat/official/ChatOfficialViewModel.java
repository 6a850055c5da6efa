/*
 * Connects a chat screen to one account's messages that carry an OfficialMsgAttachment.
 * startSession stores the account id, registers messageObserver and queries history before an
 * anchor set one day past server time, and startFetchData pages further back. Every path runs
 * through toOfficialMsg, which drops all other messages, and then on to the listener: live
 * arrivals go to onNewMessages and query results go to onHistoryLoaded. Set the listener before
 * startSession, because results that arrive while it is null are lost.
 */
package app.chat.official;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.dalnedex.tt.appbase.biz.im.attachment.OfficialMsgAttachment;
import com.dalnedex.tt.appbase.biz.im.data.EChatMsgSessionType;
import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage;
import com.dalnedex.tt.appbase.biz.im.data.OfficialMsg;
import com.dalnedex.tt.base.log.YFLog;

import app.call3.MessageHelper;
import callback.MessageQueryCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import pay.client.CallEventListeners;
import pay.client.CallMessageSenderHolder;
import pay.client.IMMessageFactory;

import kotlin.collections.CollectionsKt;

import user.profile.HeightWeightFormatter;

import utils.ServerClock;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChatOfficialViewModel extends AndroidViewModel {
    public static final Companion Companion = new Companion(null);
    public String accountId = "";
    /**
     * Both dispatch methods skip the callback while this is null, and onCleared sets it back to
     * null.
     */
    public OfficialMsgListener listener;
    /**
     * Set by startSession just before it registers the observer, so onCleared knows there is a
     * registration to undo.
     */
    public boolean observing;
    public final boolean enabled;
    /**
     * Kept in a field so that the same instance is passed when registering in startSession and
     * when unregistering in onCleared.
     */
    public final Observer<List<IMMessage>> messageObserver;

    public ChatOfficialViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.enabled = true;
        final ChatOfficialViewModel viewModel = this;
        // Wraps the received NIM messages of this account's session and passes the list to
        // dispatchNewMessages; toOfficialMsg then drops the non-official ones.
        this.messageObserver = list -> {
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            Intrinsics.checkNotNullExpressionValue(list, "msgList");
            ArrayList beans = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                IMMessage imMessage = (IMMessage) it.next();
                if (viewModel.accountId.equals(imMessage.getSessionId())) {
                    beans.add(new FLIMMessage(imMessage));
                }
            }
            viewModel.dispatchNewMessages(beans);
        };
    }

    public static final void dispatchQueryResult(ChatOfficialViewModel viewModel, List<FLIMMessage> list) {
        viewModel.dispatchHistory(list);
    }

    /**
     * Returns false and dispatches nothing unless the session id is a system user; true only means
     * the message was passed on, since toOfficialMsg may still drop it.
     */
    public final boolean addMessage(FLIMMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (!HeightWeightFormatter.INSTANCE.isSystemUser(message.getSessionId())) {
            return false;
        }
        dispatchNewMessages(Collections.singletonList(message));
        return true;
    }

    /**
     * Sends to accountId unless shouldSkipSend says to skip; before startSession runs, that target
     * is still the empty string.
     */
    public final void sendMessage(FLIMMessage msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (!MessageHelper.shouldSkipSend(msg)) {
            CallEventListeners.INSTANCE.sendReceipt(accountId, msg);
        }
    }

    public final void setListener(OfficialMsgListener officialMsgListener) {
        this.listener = officialMsgListener;
    }

    /**
     * Loads up to 20 messages older than anchor; they arrive through onHistoryLoaded, the same way
     * as the first load.
     */
    public final void startFetchData(FLIMMessage anchor) {
        Intrinsics.checkNotNullParameter(anchor, "anchor");
        YFLog.INSTANCE.info("ChatOfficialViewModel", "startUpFetchData");
        queryMessages(anchor, QueryDirectionEnum.QUERY_OLD);
    }

    @Override
    public void onCleared() {
        // Without startSession nothing was registered, so there is nothing to unregister.
        if (!observing) {
            return;
        }
        listener = null;
        ((MsgServiceObserve) NIMClient.getService(MsgServiceObserve.class)).observeReceiveMessage(messageObserver, false);
    }

    /**
     * A null list is ignored entirely, but a list whose messages all fail conversion still
     * produces an empty onNewMessages call.
     */
    public final void dispatchNewMessages(List<FLIMMessage> list) {
        if (list != null) {
            ArrayList beans = new ArrayList();
            for (FLIMMessage message : list) {
                OfficialMsg officialMsg = toOfficialMsg(message);
                if (officialMsg != null) {
                    beans.add(officialMsg);
                }
            }
            OfficialMsgListener officialMsgListener = this.listener;
            if (officialMsgListener != null) {
                officialMsgListener.onNewMessages(beans);
            }
        }
    }

    /**
     * Returns null when the attachment is not an OfficialMsgAttachment, including when there is no
     * attachment; otherwise it copies the bean's fields and adds the message time and the message
     * itself.
     */
    public final OfficialMsg toOfficialMsg(FLIMMessage message) {
        MsgAttachment attachment = message.getNimMessage().getAttachment();
        if (!(attachment instanceof OfficialMsgAttachment)) {
            return null;
        }
        OfficialMsg officialMessageBean = ((OfficialMsgAttachment) attachment).getOfficialMessageBean();
        return new OfficialMsg(officialMessageBean.getJumpUrl(), officialMessageBean.getImage(), officialMessageBean.getTitle(), officialMessageBean.getContent(), officialMessageBean.getAvatar(), message.getTime(), message);
    }

    /**
     * accountId is set before the anchor is built from it, and observing is set before
     * registering, so that onCleared will undo the registration.
     */
    public final void startSession(String accountId) {
        Intrinsics.checkNotNullParameter(accountId, "iAccId");
        this.accountId = accountId;
        this.observing = true;
        ((MsgServiceObserve) NIMClient.getService(MsgServiceObserve.class)).observeReceiveMessage(this.messageObserver, true);
        // anchor one day ahead of server time so the newest messages are included
        queryMessages(IMMessageFactory.INSTANCE.createEmptyMessage(this.accountId, EChatMsgSessionType.P2P, ServerClock.INSTANCE.getServerTime() + 86400000), QueryDirectionEnum.QUERY_OLD);
    }

    /**
     * Unlike dispatchNewMessages, a null list becomes an empty one, so the listener still hears
     * back from every finished query.
     */
    public final void dispatchHistory(List<FLIMMessage> list) {
        List<OfficialMsg> arrayList = new ArrayList<>();
        if (list != null) {
            for (FLIMMessage message : list) {
                OfficialMsg officialMsg = toOfficialMsg(message);
                if (officialMsg != null) {
                    arrayList.add(officialMsg);
                }
            }
        }
        OfficialMsgListener officialMsgListener = this.listener;
        if (officialMsgListener != null) {
            officialMsgListener.onHistoryLoaded(arrayList);
        }
    }

    /**
     * Requests a page of 20 messages from the anchor in the given direction; when the list is
     * null, the log prints null as its size.
     */
    public final void queryMessages(FLIMMessage anchor, QueryDirectionEnum direction) {
        MessageQueryCallback<List<FLIMMessage>, String> callback = new MessageQueryCallback<List<FLIMMessage>, String>() {
            @Override
            public void onResult(List<FLIMMessage> list, String error) {
                Intrinsics.checkNotNullParameter(error, "data2");
                YFLog.INSTANCE.info("ChatOfficialViewModel", "queryMessageListEx callback size=" + (list != null ? Integer.valueOf(list.size()) : null) + ", " + error);
                ChatOfficialViewModel.dispatchQueryResult(ChatOfficialViewModel.this, list);
            }
        };
        CallEventListeners.INSTANCE.queryHistoryMessages(anchor, direction, 20, false, callback);
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
