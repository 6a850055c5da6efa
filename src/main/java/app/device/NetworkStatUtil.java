/*
 * Decides once per install whether network statistics are collected, by drawing a random number,
 * saving it in DataStorage and caching it in a static field.
 */
package app.device;

import com.dalnedex.tt.appbase.R;
import com.dalnedex.tt.base.db.DataStorage;

import kotlin.random.Random;

public final class NetworkStatUtil {
    public static final NetworkStatUtil INSTANCE = new NetworkStatUtil();
    public static int statThreshold = -1;

    // A persisted random sample in [0, 100); stats are enabled when it is below 40.
    public final boolean isNetworkStatEnabled() {
        // A non-negative cached value skips the storage read.
        if (statThreshold >= 0) {
            return statThreshold < 40;
        }
        DataStorage db = DataStorage.INSTANCE;
        int db_need_network_stat = R.string.db_need_network_stat;
        statThreshold = db.getInt(db_need_network_stat, -1);
        // A stored 0 is treated as absent, so a drawn 0 stays cached for the current process but
        // is redrawn on the next start.
        if (statThreshold <= 0) {
            statThreshold = Random.Default.nextInt(100);
            db.put(db_need_network_stat, statThreshold);
        }
        return statThreshold < 40;
    }
}
