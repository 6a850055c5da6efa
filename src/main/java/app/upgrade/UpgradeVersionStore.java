/*
 * Tracks the newest app version code reported and sets MainRedPointManager's app-upgrade flag.
 * updateLatestVersion sets the flag to 1 while the saved code is lower and to 0 otherwise.
 * persistLatestVersion saves the latest code and resets the flag to 0. For example, saved 10 with
 * latest 12 gives 1, and after persisting, a later report of 12 gives 0.
 */
package app.upgrade;

import com.dalnedex.tt.appbase.R;
import com.dalnedex.tt.base.db.DataStorage;

import app.redpoint2.MainRedPointManager;

public final class UpgradeVersionStore {

    public static int latestVersionCode;
    public static final UpgradeVersionStore instance = new UpgradeVersionStore();

    public void updateLatestVersion(int versionCode) {
        latestVersionCode = versionCode;
        if (getSavedVersionCode() >= versionCode) {
            MainRedPointManager.INSTANCE.setAppUpgrade(0);
        } else {
            MainRedPointManager.INSTANCE.setAppUpgrade(1);
        }
    }


    public void persistLatestVersion() {
        // Does nothing until updateLatestVersion has stored a positive code.
        if (latestVersionCode > 0) {
            DataStorage.INSTANCE.put(R.string.db_check_update_latest_version_code, UpgradeVersionStore.latestVersionCode);
            MainRedPointManager.INSTANCE.setAppUpgrade(0);
        }
    }


    public int getSavedVersionCode() {
        // Returns 0 when nothing has been saved, so any positive latest code counts as newer.
        return DataStorage.INSTANCE.getInt(R.string.db_check_update_latest_version_code, 0);
    }
}
