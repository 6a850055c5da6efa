/*
 * Supplies the RTC token for the current user, reusing a cached copy while it is fresh and
 * otherwise requesting a new one through HttpMaster. The token and the server time it was saved at
 * are kept in DataStorage under keys suffixed with the user's uid, so each account has its own
 * cache. fetchRtcToken reports its result through a callback of (token, code), where code is 0 on
 * success.
 */
package callmanager;

import cn.com.dalnedex.network.DataFrom;
import cn.com.dalnedex.network.HttpMaster;
import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.dalnedex.tt.base.db.DataStorage;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.call.R;

import callback.HttpCallback;

import kotlin.Unit;

import app.text2.StringExtKt;

import utils.ServerClock;

import app.account.UserSession;

import app.util2.ResourceUtils;

import kotlin.jvm.functions.Function2;

import api.room.CallConfigRequest;
import rtc.TokenResp;

public final class RtcTokenModel {

    public static final RtcTokenModel instance = new RtcTokenModel();

    public final String getCachedRtcToken(){
        return DataStorage.INSTANCE.getString(tokenKey(), null);
    }

    public static void fetchRtcToken(Function2<? super String, ? super Integer, Unit> callback) {

        // The cache is used only when the saved time is within the window and the saved token is
        // not blank; otherwise a request is made.
        if (instance.isTokenValid()) {
            String cachedToken = instance.getCachedRtcToken();
            if (StringExtKt.isNotBlankText(cachedToken)) {

                YFLog.INSTANCE.debug("RtcTokenModel", "getRtcToken return directly");
                if (callback != null) {
                    callback.invoke(cachedToken, 0);
                }
                return;
            }
        }

        CallConfigRequest request = new CallConfigRequest();
        HttpMaster.INSTANCE.request(request, new HttpCallback<TokenResp>() {
            @Override
            public void onFailure(DataFrom from, HttpErrorRsp errorRsp) {
                YFLog.INSTANCE.debug("RtcTokenModel", "getRtcToken failed code:" + (errorRsp==null?null:errorRsp.code) + " msg:" + (errorRsp==null?null:errorRsp.message));
                if (callback != null) {
                    // A missing error body is reported as code -1 with a null token.
                    callback.invoke(null,  errorRsp==null?-1:errorRsp.code);
                }
            }

            @Override
            public void onSuccess(DataFrom from, TokenResp result) {
                YFLog.INSTANCE.debug("RtcTokenModel", "getRtcToken success, hasToken=" + (result != null && result.getToken() != null));
                // Success reports code 0 even when the token is null or blank. The callback runs
                // before the cache is written, so calling getCachedRtcToken inside it still
                // returns the previous token.
                if (callback != null) {
                    callback.invoke(result==null?null:result.getToken(),  0);
                }
                String token = result != null ? result.getToken() : null;
                if (StringExtKt.isNotBlankText(token)) {
                    RtcTokenModel rtcTokenModel = instance;
                    rtcTokenModel.saveRtcTokenTime(ServerClock.INSTANCE.getServerTime());
                    rtcTokenModel.saveRtcToken(token == null ? "" : token);
                }

            }
        });
    }

    public final String tokenTimeKey() {
        String key = ResourceUtils.getString(R.string.db_rtc_token_time);
        // Appending the uid means a different signed-in uid reads and writes different entries.
        return key+ "_" + UserSession.INSTANCE.getUid();
    }
    public final String tokenKey() {
        String key = ResourceUtils.getString(R.string.db_rtc_token);
        return key+ "_" + UserSession.INSTANCE.getUid();
    }


    public final boolean isTokenValid() {
        // With no saved time, tokenTime is 0 and diff equals the server time itself.
        long tokenTime = DataStorage.INSTANCE.getLong(tokenTimeKey(), 0L);
        long serverTime = ServerClock.INSTANCE.getServerTime();
        long diff = serverTime - tokenTime;
        // a cached token is reused for 23 hours
        return diff < 82800000L;
    }
    public final void saveRtcToken(String token){
        DataStorage.INSTANCE.put(tokenKey(),token);
    }
    public final void saveRtcTokenTime(long tokenTime){
        DataStorage.INSTANCE.put(tokenTimeKey(),tokenTime);
    }

}
