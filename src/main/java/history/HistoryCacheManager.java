/*
 * Process-wide cache of history messages and history entrance data, held in static fields and
 * reached through the INSTANCE singleton's getters, which hand out the live objects themselves.
 * clearHistoryCache empties the message list while holding lock, then resets the entrance data
 * after releasing it.
 */
package history;

import com.dalnedex.tt.appbase.db.message.MessageData;
import com.dalnedex.tt.message.conversation.model.history.HistoryEntranceData;

import java.util.ArrayList;
import java.util.List;

public final class HistoryCacheManager {
    public static final Object lock = new Object();
    public static HistoryEntranceData historyEntrance = new HistoryEntranceData();
    public static final List<MessageData> messages = new ArrayList();
    public static final HistoryCacheManager INSTANCE = new HistoryCacheManager();

    public final List<MessageData> getMessages() {
        return messages;
    }

    public final HistoryEntranceData getHistoryEntrance() {
        return historyEntrance;
    }

    public final void clearHistoryCache() {
        Object object = lock;
        HistoryCacheManager historyCacheManager = INSTANCE;
        synchronized (object) {
            historyCacheManager.getMessages().clear();
        }
        historyCacheManager.getHistoryEntrance().clearHistoryEntrance();
    }
}
