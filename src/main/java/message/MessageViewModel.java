/*
 * Exposes message-tab state to the UI as read-only LiveData views of private MutableLiveData
 * holders: the conversation list, a notice-visible flag, a matchmaking notice and an anti-fraud
 * warning item. Conversation lists arrive through a listener, and the first one starts a one-time
 * dialog chain: when a chat message exists and the reply policy allows it, the reply-to-make-money
 * dialog is requested; otherwise, or when that request fails or declines, the anti-fraud warning
 * is requested if it has not been shown today. Services come from ServiceLocator, and each call is
 * skipped when the service does not resolve. The exited flag set by onExit stops a late
 * reply-dialog response from showing anything.
 */
package message;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.antifraud.AntiFraudWarnDialogItem;
import app.messagedialog.ReplyMoneyDialog;
import app.reward.ReplyDialogPolicy;

import cn.com.dalnedex.network.DataFrom;
import cn.com.dalnedex.network.HttpMaster;
import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.dalnedex.tt.appbase.biz.im.pojo.IMNtfMatchmakingCollingNotice;
import com.dalnedex.tt.appbase.biz.im.pojo.ImCustomNotification;
import com.dalnedex.tt.appbase.biz.im.pojo.ImCustomNtfContent;
import com.dalnedex.tt.appbase.db.message.MessageData;
import com.dalnedex.tt.base.event.kvo.KvoMethodAnnotation;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.message.api.IConversationApiService;
import com.dalnedex.tt.message.conversation.model.message.MessageKvoListData;
import com.dalnedex.tt.message.conversation.protocol.ShowReplyToMakeMoneyDialogResp;
import com.dalnedex.tt.mix.api.IMixApiService;

import kvoevent.KvoEvent;

import kvo.KvoHelper;

import message3.ConversationListener;

import callback2.ResultCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import callback.HttpCallback;

import pay.client.CallEventListeners;
import pay.client.ImCustomListener;

import app.activity.ActivityTracker;

import ui.status.DialogAttacher;

import service.ServiceLocator;

import messagetab.MatchmakingNoticeRequest;
import messagetab.ReplyMoneyDialogRequest;

/**
 * Message tab state. The constructor registers a conversation listener and a type 19 IM
 * notification listener. onCleared removes both listeners and runs onExit.
 */
public final class MessageViewModel extends AndroidViewModel {

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    /**
     * Backing holder for the conversation list, written with postValue so the listener may deliver
     * from any thread.
     */
    private final MutableLiveData<List<MessageData>> messagesLiveData;

    private final LiveData<List<MessageData>> messages;

    /**
     * Set to TRUE only by onMessageDelete for a non-initial delete event; this class never sets it
     * back to false.
     */
    private final MutableLiveData<Boolean> noticeVisibleLiveData;

    private final LiveData<Boolean> noticeVisible;

    /**
     * Fed from two sources, type 19 IM notifications and the success path of
     * requestMatchmakingCollingNotice; each new value replaces the previous one.
     */
    private final MutableLiveData<IMNtfMatchmakingCollingNotice> matchmakingNoticeLiveData;

    private final LiveData<IMNtfMatchmakingCollingNotice> matchmakingNotice;

    /**
     * Written only from the anti-fraud request callback, and only with a non-null item.
     */
    private final MutableLiveData<AntiFraudWarnDialogItem> antiFraudWarnDialogLiveData;

    private final LiveData<AntiFraudWarnDialogItem> antiFraudWarnDialog;

    private final List<MessageData> messageList;

    /**
     * True until the first conversation list arrives, so checkFirstDialog runs at most once per
     * view model instance.
     */
    private boolean firstListUpdate;

    /**
     * Built with this view model as its target; onExit releases all of its bindings through
     * unbindAll.
     */
    private final KvoHelper enterExitHelper;

    private final ImCustomListener imNotificationListener;

    private final ConversationListener conversationListener;

    /**
     * Set once by onExit and never reset; it makes onExit run its cleanup only once and suppresses
     * the reply dialog after exit.
     */
    private boolean exited;

    public MessageViewModel(Application application) {
        super(application);
        this.messagesLiveData = new MutableLiveData<>();
        this.messages = this.messagesLiveData;
        this.noticeVisibleLiveData = new MutableLiveData<>();
        this.noticeVisible = this.noticeVisibleLiveData;
        this.matchmakingNoticeLiveData = new MutableLiveData<>();
        this.matchmakingNotice = this.matchmakingNoticeLiveData;
        this.antiFraudWarnDialogLiveData = new MutableLiveData<>();
        this.antiFraudWarnDialog = this.antiFraudWarnDialogLiveData;
        this.messageList = new ArrayList<>();
        this.firstListUpdate = true;
        this.enterExitHelper = new KvoHelper(this);
        // Registered under notification type 19 and also checks the parsed type, so only
        // matchmaking notices reach the LiveData.
        this.imNotificationListener = new ImCustomListener() {
            @Override
            public void onImNotificationReceive(ImCustomNotification ntf) {
                ImCustomNtfContent content;
                YFLog.INSTANCE.debug("MessageViewModel", "onImNotificationReceive ntf=" + ntf);
                content = ntf.parseContent();
                // Notifications whose content cannot be parsed are dropped without any state
                // change.
                if (content == null) return;
                if (content.getType() == 19) {
                    IMNtfMatchmakingCollingNotice noticeInfo = content.getMatchmakingCollingNotice();
                    if (noticeInfo != null) {
                        matchmakingNoticeLiveData.setValue(noticeInfo);
                    }
                }
            }
        };
        this.conversationListener = new ConversationListener() {
            @Override
            public void onMessagesLoaded(List<MessageData> list) {
                YFLog.INSTANCE.debug("MessageViewModel", "onListUpdate");
                // The list is published on every delivery, including the first, before the
                // one-time dialog check runs.
                messagesLiveData.postValue(list);
                if (firstListUpdate) {
                    // The flag is cleared before the check, so later deliveries never repeat the
                    // dialog chain, whatever its outcome.
                    firstListUpdate = false;
                    checkFirstDialog(list);
                }
            }
        };
        this.exited = false;
        // When the conversation service does not resolve, no listener is set and the messages
        // LiveData never receives a value.
        IConversationApiService api = ServiceLocator.get(IConversationApiService.class);
        if (api != null) {
            api.setConversationListener(conversationListener);
        }
        // The anonymous listener holds a reference to this view model, so it must be removed in
        // onCleared to keep the process-wide registry from retaining it.
        CallEventListeners.INSTANCE.addListener(19, imNotificationListener);
    }

    // Bit 2 of mask means deleteMessage was left at its default value (false).
    public static void deleteConversationDefault(MessageViewModel messageViewModel, MessageData messageData, boolean deleteMessage, int deleteMessageInterval, int mask, Object defaultObj) {
        // Example: a mask of 2 forces deleteMessage to false even if true was passed; a mask of 0
        // keeps the caller's value.
        if ((mask & 2) != 0) deleteMessage = false;
        messageViewModel.deleteConversation(messageData, deleteMessage, deleteMessageInterval);
    }

    /**
     * Requests the warning only when the stored last-show time says it has not been shown today.
     */
    private final void checkAntiFraudWarnDialog() {
        if (RecentContactHelper.INSTANCE.needShowAntiFraudWarnDialog()) {
            requestAntiFraudWarnDialog();
        }
    }

    // Only on the first show of the tab: the reply dialog takes precedence when a chat message exists,
    // otherwise the anti-fraud warning is checked.
    private final void checkFirstDialog(List<MessageData> list) {
        RecentContactHelper recentContactHelper = RecentContactHelper.INSTANCE;
        MessageHomeTabInfo homeTabInfo = recentContactHelper.getHomeTabInfo();
        // -1 stands for "tab info not loaded yet" and passes the check below. Example: a count of
        // 1, as set by onTabLazyLoad on a new day, continues; a count of 2 returns early.
        int todayShowTime = -1;
        if (homeTabInfo != null) {
            todayShowTime = homeTabInfo.getTodayShowTime();
        }
        if (todayShowTime > 1) {
            YFLog.INSTANCE.error("MessageViewModel", "checkFirstDialog but message tab is not first time show");
            return;
        }
        boolean hasChatMsg = false;
        if (ReplyDialogPolicy.INSTANCE.shouldShowDialog()) {
            // Stops at the first chat message found; an empty list leaves the result false, so the
            // anti-fraud check runs instead.
            Iterator<MessageData> it = list.iterator();
            boolean result = false;
            while (true) {
                if (it.hasNext()) {
                    MessageData item = it.next();
                    if (!item.isChatMsg()) {
                        continue;
                    } else {
                        result = true;
                        break;
                    }
                }
                break;
            }

            hasChatMsg = result;
        } else {
            YFLog.INSTANCE.error("MessageViewModel", "do not need check ReplyToMakeMoneyDialog");
        }
        // hasChatMsg also stays false when the reply policy declines, which routes that case to
        // the anti-fraud check as well.
        if (hasChatMsg) {
            requestReplyToMakeMoneyDialog();
        } else {
            checkAntiFraudWarnDialog();
        }
    }

    /**
     * The call is forwarded unchanged; nothing happens when the conversation service is missing.
     */
    public final void deleteConversation(MessageData messageData, boolean deleteMessage, int deleteMessageInterval) {
        IConversationApiService api = ServiceLocator.get(IConversationApiService.class);
        if (api != null) {
            api.deleteConversation(messageData, deleteMessage, deleteMessageInterval);
        }
    }

    /**
     * Does not apply the once-a-day rule itself; checkAntiFraudWarnDialog does that before calling
     * here, while direct callers bypass it.
     */
    public final void requestAntiFraudWarnDialog() {
        YFLog.INSTANCE.info("MessageViewModel", "getAntiFraudWarnDialogData");
        ResultCallback<AntiFraudWarnDialogItem> callback = new ResultCallback<AntiFraudWarnDialogItem>() {
            // Success and failure both arrive here; an item is published only when it is non-null.
            @Override
            public void onResult(AntiFraudWarnDialogItem info, HttpErrorRsp errorRsp) {
                if (info != null) {
                    // LiveData requires setValue to be called on the main thread.
                    antiFraudWarnDialogLiveData.setValue(info);
                }
            }
        };
        IMixApiService api = ServiceLocator.get(IMixApiService.class);
        if (api != null) {
            api.getAntiFraudWarnDialogData(callback);
        }
    }

    public final LiveData<AntiFraudWarnDialogItem> getAntiFraudWarnDialog() {
        return this.antiFraudWarnDialog;
    }

    public final LiveData<List<MessageData>> getMessages() {
        return this.messages;
    }

    public final LiveData<Boolean> getNoticeVisible() {
        return this.noticeVisible;
    }

    public final LiveData<IMNtfMatchmakingCollingNotice> getMatchmakingCollingNotice() {
        return this.matchmakingNotice;
    }

    /**
     * On failure only a log line is written, and the LiveData keeps its previous value.
     */
    public final void requestMatchmakingCollingNotice() {
        YFLog.INSTANCE.debug("MessageViewModel", "getMatchmakingCollingNotice");
        MatchmakingNoticeRequest request = new MatchmakingNoticeRequest();
        HttpMaster.INSTANCE.request(request, new HttpCallback<IMNtfMatchmakingCollingNotice>() {
            @Override
            public void onFailure(DataFrom source, HttpErrorRsp errorRsp) {
                YFLog.INSTANCE.error("MessageViewModel", "getMatchmakingCollingNotice onFail=" + errorRsp);
            }

            @Override
            public void onSuccess(DataFrom source, IMNtfMatchmakingCollingNotice response) {
                YFLog.INSTANCE.debug("MessageViewModel", "getMatchmakingCollingNotice onSuccess=" + response);
                if (response != null) {
                    matchmakingNoticeLiveData.setValue(response);
                }
            }
        });
    }

    /**
     * Either a failed request or a response that should not be displayed falls back to the
     * anti-fraud check, so the warning is considered only when the reply dialog is not shown.
     */
    public final void requestReplyToMakeMoneyDialog() {
        YFLog.INSTANCE.info("MessageViewModel", "getReplyToMakeMoneyDialogData");
        ReplyMoneyDialogRequest request = new ReplyMoneyDialogRequest();
        HttpMaster.INSTANCE.request(request, new HttpCallback<ShowReplyToMakeMoneyDialogResp>() {
            @Override
            public void onFailure(DataFrom source, HttpErrorRsp errorRsp) {
                YFLog.INSTANCE.error("MessageViewModel", "getReplyToMakeMoneyDialogData failed=" + errorRsp);
                checkAntiFraudWarnDialog();
            }

            @Override
            public void onSuccess(DataFrom source, ShowReplyToMakeMoneyDialogResp data) {
                Activity activity;
                YFLog.INSTANCE.info("MessageViewModel", "getReplyToMakeMoneyDialogData success=" + data);
                // After onExit a successful response is ignored entirely: no dialog is shown and
                // no anti-fraud fallback is made.
                if (exited) return;
                if (data == null || !data.shouldDisplay()) {
                    checkAntiFraudWarnDialog();
                } else {
                    // The dialog attaches to the topmost tracked activity; when there is none,
                    // nothing is shown and no fallback request is made.
                    activity = ActivityTracker.instance.getTopActivity();
                    if (activity != null) {
                        DialogAttacher.showDialog(new ReplyMoneyDialog(activity));
                    }
                }
            }
        });
    }

    public final void requestTorroToEntranceInfo() {
        IConversationApiService conversationApiService = ServiceLocator.get(IConversationApiService.class);
        if (conversationApiService != null) {
            conversationApiService.getTorroToEntranceInfo();
        }
    }

    /**
     * Delegates pinning or top-ordering of the given conversation to the conversation service.
     */
    public final void topMessage(MessageData targetMsg) {
        IConversationApiService conversationApiService = ServiceLocator.get(IConversationApiService.class);
        if (conversationApiService != null) {
            conversationApiService.messageTopOperate(targetMsg);
        }
    }

    /**
     * Safe to call more than once: onCleared calls it, and a repeat call only logs the current
     * exited state.
     */
    public final void onExit() {
        YFLog.INSTANCE.info("MessageViewModel", "onExit " + exited);
        if (exited) return;
        exited = true;
        messageList.clear();
        enterExitHelper.unbindAll();
    }

    @KvoMethodAnnotation(name = "kvo_msg_delete", sourceClass = MessageKvoListData.class)
    public final void onMessageDelete(KvoEvent event) {
        YFLog.INSTANCE.debug("MessageViewModel", "onMessageDelete");
        if (event.isInitial()) return;
        noticeVisibleLiveData.setValue(Boolean.TRUE);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        YFLog.INSTANCE.info("MessageViewModel", "MessageViewModel onCleared");
        // Both registrations made in the constructor are undone here before onExit, so neither
        // source calls into this view model after it is cleared.
        CallEventListeners.INSTANCE.removeListener(19, imNotificationListener);
        IConversationApiService api = ServiceLocator.get(IConversationApiService.class);
        if (api != null) {
            api.setConversationListener(null);
        }
        onExit();
    }
}
