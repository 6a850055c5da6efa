/*
 * Keeps the time of the last successful token check in DataStorage under KEY_LAST_REFRESH_TOKEN.
 * It sends a new CheckPwdSetRequest only when that time is more than seven days old.
 * CheckTokenTask's success callback and RefreshCallback both write the timestamp through
 * saveRefreshTime, and isRefreshDue reads it.
 */
package startup;

import callback.HttpCallback;

import cn.com.dalnedex.network.DataFrom;
import cn.com.dalnedex.network.HttpMaster;
import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.dalnedex.tt.base.db.DataStorage;
import com.dalnedex.tt.base.log.YFLog;

import app.account2.CheckPwdSetRequest;

public final class TokenRefresher {
    public static final TokenRefresher INSTANCE = new TokenRefresher();

    /**
     * The stored value is wall-clock milliseconds, so changing the device clock shifts when the
     * next refresh becomes due.
     */
    public final void saveRefreshTime() {
        DataStorage.INSTANCE.put("KEY_LAST_REFRESH_TOKEN", System.currentTimeMillis());
    }

    public final void refreshIfExpired() {
        if (isRefreshDue()) {
            HttpMaster.INSTANCE.request(new CheckPwdSetRequest(), new RefreshCallback());
        }
    }

    // due once more than seven days have passed since the last saved refresh
    public final boolean isRefreshDue() {
        // With nothing stored, the default of 0 makes the difference the whole current epoch time,
        // so the first check is always due. The limit is 604800000 = 7 × 24 × 3600 × 1000. A save
        // six days ago gives 518400000, which is not due.
        long lastRefresh = DataStorage.INSTANCE.getLong("KEY_LAST_REFRESH_TOKEN", 0L);
        return System.currentTimeMillis() - lastRefresh > 604800000L;
    }

    public static final class RefreshCallback extends HttpCallback<Boolean> {
        @Override
        public void onFailure(DataFrom dataFrom, HttpErrorRsp httpErrorRsp) {
            YFLog.INSTANCE.error("TokenRefresher", "checkToken onFail code=" + httpErrorRsp);
        }

        @Override
        public void onSuccess(DataFrom dataFrom, Boolean bool) {
            // The timestamp is saved only on success, so after a failure the refresh stays due and
            // every later refreshIfExpired call sends it again.
            TokenRefresher.INSTANCE.saveRefreshTime();
            YFLog.INSTANCE.info("TokenRefresher", "checkToken onSuccess rsp=" + bool);
        }
    }
}
