/*
 * Exposes the message history list as read-only LiveData for a view. The list is refreshed from
 * HistoryCacheManager when a history_update KVO event arrives. The constructor registers a
 * recent-contact observer with NIM and binds the KVO helper to the history entrance, and onCleared
 * undoes both. clearHistoryAsync empties the list and deletes every cached message on a worker
 * thread.
 */
package app.message.history;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.dalnedex.tt.appbase.db.message.MessageData;
import com.dalnedex.tt.base.event.kvo.KvoMethodAnnotation;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.base.thread.YFTaskExecutor;
import com.dalnedex.tt.message.conversation.model.history.HistoryEntranceData;

import kvoevent.KvoEvent;

import history.HistoryCacheManager;

import kvo.KvoHelper;

import java.util.ArrayList;
import java.util.List;

import pay.client.CallEventListeners;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MessageHistoryViewModel extends AndroidViewModel {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public final MutableLiveData<List<MessageData>> messagesData;
    public String currentImId;
    public final LiveData<List<MessageData>> messages;
    public final Observer<List<RecentContact>> recentContactObserver;
    public final KvoHelper sessionObserver;

    public MessageHistoryViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        MutableLiveData<List<MessageData>> data = new MutableLiveData<>();
        this.messagesData = data;
        // Both fields hold the same object. Only this class posts into it, and callers see it as
        // plain LiveData.
        this.messages = data;
        this.sessionObserver = new KvoHelper(this);
        // Kept in a field because unregistering in onCleared must pass this same observer instance
        // with false.
        this.recentContactObserver = list -> onRecentContacts(this, list);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(this.recentContactObserver, true);
        // Binding routes changes on the history entrance to the KvoMethodAnnotation handler
        // onHistoryUpdate.
        this.sessionObserver.bind(HistoryCacheManager.INSTANCE.getHistoryEntrance());
    }

    public final LiveData<List<MessageData>> getMessages() {
        return this.messages;
    }

    public static final void onRecentContacts(MessageHistoryViewModel viewModel, List messageList) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // Logs null as the size when NIM delivers a null list, and returns without further work
        // for null or empty lists.
        YFLog.INSTANCE.debug("MessageHistoryViewModel", "observeRecentContact sizes=" + (messageList != null ? Integer.valueOf(messageList.size()) : null));
        if (!(messageList == null || messageList.isEmpty())) {
            List<MessageData> data = viewModel.messagesData.getValue();
            if (data != null) {
                for (MessageData messageData : CollectionsKt.toList(data)) {
                }
            }
        }
    }

    @KvoMethodAnnotation(name = "history_update", sourceClass = HistoryEntranceData.class)
    public final void onHistoryUpdate(KvoEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        YFLog.INSTANCE.debug("MessageHistoryViewModel", "onHistoryUpdate");
        // The initial notification sent when binding is skipped, so the list is only loaded when
        // the history changes or reloadHistory is called directly.
        if (!event.isInitial()) {
            reloadHistory();
        }
    }

    @Override
    public void onCleared() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(this.recentContactObserver, false);
        this.sessionObserver.unbindAll();
    }

    public final void setCurrentImId(String imId) {
        this.currentImId = imId;
    }

    public final void reloadHistory() {
        // postValue hands the value to the main thread, so this method can be called from worker
        // threads such as the KVO callback.
        this.messagesData.postValue(HistoryCacheManager.INSTANCE.getMessages());
    }

    public final void clearHistoryAsync() {
        final MessageHistoryViewModel viewModel = this;
        YFTaskExecutor.Companion.getInstance().runOnWork(new Runnable() {
            @Override
            public final void run() {
                MessageHistoryViewModel.clearHistoryTask(viewModel);
            }
        });
    }

    public static final void clearHistoryTask(MessageHistoryViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        HistoryCacheManager manager = HistoryCacheManager.INSTANCE;
        // Copied before the cache is cleared so the loop still sees every message that was
        // present.
        Iterable<MessageData> removed = CollectionsKt.toList(manager.getMessages());
        // The empty list is posted first, so the view empties before the slower per-message
        // deletes run.
        viewModel.messagesData.postValue(new ArrayList<>());
        manager.clearHistoryCache();
        for (MessageData message : removed) {
            // Each message's recent contact is removed by IM id before its stored row is deleted.
            CallEventListeners.INSTANCE.deleteRecentContact(message.getImId());
            message.delete();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
