/*
 * Receives the auth reward info response for AuthUtil.requestRewardInfo. A non-null result is
 * stored in the shared cache before it is passed to the caller's function.
 */
package auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.dalnedex.network.DataFrom;
import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.dalnedex.tt.appbase.biz.auth.AuthRewardInfoResp;
import com.dalnedex.tt.base.log.YFLog;

import callback.HttpCallback;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class RewardInfoCallback extends HttpCallback<AuthRewardInfoResp> {
    private final Function1<AuthRewardInfoResp, Unit> callback;

    public RewardInfoCallback(@NonNull Function1<? super AuthRewardInfoResp, Unit> callback) {
        // The unchecked cast drops the wildcard. A function that accepts a supertype of
        // AuthRewardInfoResp can take any AuthRewardInfoResp.
        this.callback = (Function1<AuthRewardInfoResp, Unit>)callback;
    }

    @Override
    public void onSuccess(@NonNull DataFrom dataFrom, @Nullable AuthRewardInfoResp rsp) {
        YFLog.INSTANCE.debug("AuthUtil", "getAuthRewordInfo onSuccess rsp=" + rsp);
        if (rsp != null) {
            AuthUtil.setRewardInfo(rsp);
            callback.invoke(rsp);
        }
    }

    @Override
    public void onFailure(@NonNull DataFrom dataFrom, @NonNull HttpErrorRsp httpErrorRsp) {
        // Failures are only logged, and the caller's function is not called.
        YFLog.INSTANCE.error("AuthUtil", "getAuthRewordInfo onFail code=" + httpErrorRsp);
    }
}
