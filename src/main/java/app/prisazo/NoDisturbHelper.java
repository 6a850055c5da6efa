/*
 * Keeps an in-memory list of imids with the server time each was muted, persisted as JSON in
 * DataStorage. initNoDisturbList loads the list from storage once. addNoDisturb and
 * removeNoDisturb call it, change the list and then schedule a one-second debounced write through
 * updateTask. isNoDisturb reads only the in-memory list and treats an entry as active for ten
 * minutes.
 */
package app.prisazo;

import com.dalnedex.tt.base.db.DataStorage;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.base.thread.YFTaskExecutor;
import com.dalnedex.tt.call.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import app.util2.JsonUtils;

import utils.ServerClock;

public final class NoDisturbHelper {

    /**
     * Shared static list that stays null until initNoDisturbList runs.
     */
    public static List<NoDisturbEntry> noDisturbList;

    public static final NoDisturbHelper INSTANCE = new NoDisturbHelper();

    public static final Runnable updateTask = () -> updateCache();

    public final void initNoDisturbList() {
        // Loads only once. Later calls keep the in-memory list even if storage has changed.
        if (noDisturbList != null) return;
        noDisturbList = new ArrayList<>();
        DataStorage dataStorage = DataStorage.INSTANCE;
        String cache = dataStorage.getString(R.string.db_call_no_disturb_list);
        YFLog.INSTANCE.debug("CallHelper", "checkNoDisturbListInit cache=" + cache);
        JsonUtils jsonUtils = JsonUtils.INSTANCE;
        // The anonymous TypeToken carries the generic List type so the JSON parser can build
        // NoDisturbEntry objects.
        List<NoDisturbEntry> mData = jsonUtils.<List<NoDisturbEntry>>fromJson(cache, new com.google.gson.reflect.TypeToken<List<NoDisturbEntry>>() { }.getType());
        // A null or empty result leaves the list empty but non-null.
        if (mData != null && !mData.isEmpty()) {
            // only the first 10 cached entries are restored
            if (mData.size() > 10) {
                List<NoDisturbEntry> list = noDisturbList;
                if (list != null) list.addAll(mData.subList(0, 10));
            } else {
                List<NoDisturbEntry> list = noDisturbList;
                if (list != null) list.addAll(mData);
            }
        }
    }

    // writes are debounced: a pending update is replaced by a new one a second later
    public final void scheduleCacheUpdate() {
        YFTaskExecutor executor = YFTaskExecutor.Companion.getInstance();
        executor.removeTask(updateTask);
        executor.runOnWorkDelay(updateTask, 1000L);
    }

    public static final void updateCache() {
        List<NoDisturbEntry> list = noDisturbList;
        if (list != null) {
            // Serialises a copy, so the JSON reflects the list as it was when the task ran.
            List<NoDisturbEntry> snapshot = CollectionsKt.toList(list);
            if (snapshot != null) {
                JsonUtils jsonUtils = JsonUtils.INSTANCE;
                String newCache = jsonUtils.toJson(snapshot);
                if (newCache != null) {
                    YFLog.INSTANCE.debug("CallHelper", "UpdateCacheTask " + newCache);
                    DataStorage dataStorage = DataStorage.INSTANCE;
                    dataStorage.put(R.string.db_call_no_disturb_list, newCache);
                }
            }
        }
    }

    /**
     * An empty or null imid is ignored. An existing entry only gets a fresh time, which restarts
     * its ten-minute window, so each imid appears at most once. The ten-entry limit is applied
     * only when loading, not here.
     */
    public final void addNoDisturb(String imid) {
        boolean isEmpty = imid == null || imid.length() == 0;
        if (isEmpty) return;
        initNoDisturbList();
        List<NoDisturbEntry> list = noDisturbList;
        NoDisturbEntry existing = null;
        if (list != null) {
            for (NoDisturbEntry mNoDisturb : list) {
                if (Objects.equals(mNoDisturb.getImid(), imid)) {
                    existing = mNoDisturb;
                    break;
                }
            }
        }
        YFLog.INSTANCE.debug("CallHelper", "addNoDisturb imid=" + imid + ", target=" + existing);
        if (existing == null) {
            ServerClock serverClock = ServerClock.INSTANCE;
            NoDisturbEntry newEntry = new NoDisturbEntry(imid, serverClock.getServerTime());
            List<NoDisturbEntry> list2 = noDisturbList;
            if (list2 != null) list2.add(newEntry);
        } else {
            ServerClock serverClock = ServerClock.INSTANCE;
            existing.setTime(serverClock.getServerTime());
        }
        scheduleCacheUpdate();
    }

    /**
     * Does not call initNoDisturbList, so it returns false until an add, remove or init has loaded
     * the list. Expired entries are never removed here.
     */
    public final boolean isNoDisturb(String imid) {
        boolean isEmpty = imid == null || imid.length() == 0;
        if (isEmpty) return false;
        List<NoDisturbEntry> list = noDisturbList;
        if (list != null) {
            NoDisturbEntry noDisturb = null;
            for (NoDisturbEntry mNoDisturb : list) {
                if (Objects.equals(mNoDisturb.getImid(), imid)) {
                    noDisturb = mNoDisturb;
                    break;
                }
            }
            if (noDisturb == null) return false;
            ServerClock serverClock = ServerClock.INSTANCE;
            // an entry stays active for 10 minutes
            return (serverClock.getServerTime() - noDisturb.getTime()) < 600000L;
        }
        return false;
    }

    /**
     * A write is scheduled only when an entry was actually removed; an unknown imid changes
     * nothing.
     */
    public final void removeNoDisturb(String imid) {
        boolean isEmpty = imid == null || imid.length() == 0;
        if (isEmpty) return;
        initNoDisturbList();
        List<NoDisturbEntry> list = noDisturbList;
        NoDisturbEntry existing = null;
        if (list != null) {
            for (NoDisturbEntry mNoDisturb : list) {
                if (Objects.equals(mNoDisturb.getImid(), imid)) {
                    existing = mNoDisturb;
                    break;
                }
            }
        }
        YFLog.INSTANCE.debug("CallHelper", "remoteNoDisturb imid=" + imid + ", target=" + existing);
        if (existing != null) {
            List<NoDisturbEntry> list2 = noDisturbList;
            if (list2 != null) list2.remove(existing);
            scheduleCacheUpdate();
        }
    }
}
