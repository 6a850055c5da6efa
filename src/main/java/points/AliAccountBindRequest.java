/*
 * Builds the account-binding call: createCall passes points and aliAccount unchanged to
 * PointsApi.bindAliAccount, and the response body is untyped.
 */
package points;

import cn.com.dalnedex.network.respon.HttpResponse;

import pointsapi.PointsApi;

import request.BaseRequest;

import kotlin.jvm.internal.Intrinsics;

public final class AliAccountBindRequest extends BaseRequest<Object> {
    public final String aliAccount;
    public final long points;

    public AliAccountBindRequest(long points, String aliAccount) {
        // aliAccount must not be null; points has no range check here.
        Intrinsics.checkNotNullParameter(aliAccount, "aliAccount");
        this.points = points;
        this.aliAccount = aliAccount;
    }

    @Override
    public retrofit2.Call<HttpResponse<Object>> createCall() {
        return getService(PointsApi.class).bindAliAccount(this.points, this.aliAccount);
    }
}
