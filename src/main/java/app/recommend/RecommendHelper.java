/*
 * Process-wide singleton that limits how often the home check-in button is shown, keeping a JSON
 * CheckInCache in DataStorage under one key. It also holds the selected recommend tab id. The
 * hadHidden static latch is shared by the read, record and mark methods. Once it is set, all three
 * return early without reading or writing the cache.
 */
package app.recommend;

import checkin.CheckInCache;

import com.dalnedex.tt.base.db.DataStorage;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.base.time.TimeUtils;
import com.dalnedex.tt.home.R;

import app.util2.JsonUtils;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendHelper {
    public static final RecommendHelper INSTANCE = new RecommendHelper();

    /**
     * Changed only through setSelectedTabId, so every change is announced to subscribers.
     */
    public static int selectedTabId;
    /**
     * Set when the button is hidden or check-in is marked. Nothing in this class clears it again.
     */
    public static boolean hadHidden;

    // Only the "recommend" and "new_user" tabs use the selected tab id
    public final int resolveTabId(String tabId) {
        return (Intrinsics.areEqual(tabId, "recommend") || Intrinsics.areEqual(tabId, "new_user")) ? selectedTabId : 0;
    }

    public final CheckInCache getCheckInCache() {

        String cacheJson = DataStorage.INSTANCE.getString(R.string.db_home_check_in_dialog_info, "");
        YFLog.INSTANCE.debug("RecommendHelper", "getHomeCheckIntCacheItem " + cacheJson);

        CheckInCache cache = JsonUtils.INSTANCE.fromJson(cacheJson, CheckInCache.class);
        if (cache == null) {
            // Empty cache with default values
            cache = new CheckInCache();
        }
        return cache;
    }

    public final boolean needShowCheckInButton() {
        YFLog.INSTANCE.debug("RecommendHelper", "needShowCheckInButton hadHidden=" + hadHidden);
        if (hadHidden) {
            return false;
        }
        CheckInCache cache = getCheckInCache();
        if (cache.isCheckedToday()) {
            hadHidden = true;
            return false;
        } else if (TimeUtils.INSTANCE.isSameDay(System.currentTimeMillis(), cache.getLastShowTime()) && cache.getShowCount() >= 3) {
            hadHidden = true;
            return false;
        } else {
            return true;
        }
    }

    public final boolean recordCheckInButtonShow() {
        YFLog.INSTANCE.debug("RecommendHelper", "setCheckInButtonShow hadHidden=" + hadHidden);
        boolean result;
        if (hadHidden) {
            result = false;
        } else {
            CheckInCache cache = getCheckInCache();
            long now = System.currentTimeMillis();
            // A show on the same day raises the count, while the first show of a new day resets it
            // to 1.
            if (TimeUtils.INSTANCE.isSameDay(now, cache.getLastShowTime())) {
                cache.setShowCount(cache.getShowCount() + 1);
            } else {
                cache.setShowCount(1);
            }
            cache.setLastShowTime(now);
            YFLog.INSTANCE.debug("RecommendHelper", "setCheckInButtonShow cache=" + cache);
            String json = JsonUtils.INSTANCE.toJson(cache);
            DataStorage.INSTANCE.put(R.string.db_home_check_in_dialog_info, json == null ? "" : json);
            // A count of 2 from earlier today becomes 3 and returns true; the next call makes it 4
            // and returns false. This method never sets hadHidden.
            result = cache.getShowCount() <= 3;
        }
        return result;
    }

    public final void markCheckedToday() {
        YFLog.INSTANCE.debug("RecommendHelper", "setCheckedToday hadHidden=" + hadHidden);
        // If the latch was already set by the show limit, the check-in time is not stored.
        if (hadHidden) {
            return;
        }
        hadHidden = true;
        CheckInCache cache = getCheckInCache();
        cache.setCheckInTime(System.currentTimeMillis());
        YFLog.INSTANCE.debug("RecommendHelper", "setCheckedToday cache=" + cache);
        String json = JsonUtils.INSTANCE.toJson(cache);
        DataStorage.INSTANCE.put(R.string.db_home_check_in_dialog_info, json == null ? "" : json);
    }

    public final void setSelectedTabId(int tabId) {
        // The event is posted only when the id actually changes, so setting the same id twice
        // causes no new filter event.
        if (selectedTabId != tabId) {
            selectedTabId = tabId;

            EventBus.getDefault().post(new RecommendFilterEvent());
        }
    }
}
