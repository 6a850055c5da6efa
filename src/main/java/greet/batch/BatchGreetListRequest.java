/*
 * Builds the request for the batch greeting list through RecommendApi, choosing the list type from
 * a single flag.
 */
package greet.batch;

import cn.com.dalnedex.network.respon.HttpResponse;

import com.dalnedex.tt.recommend.home.multigreet.GetBatchGreetListResp;

import request.BaseRequest;

import retrofit2.Call;

import recommend2.RecommendApi;

public final class BatchGreetListRequest extends BaseRequest<GetBatchGreetListResp> {

    public final boolean isOnlineOnly;

    public BatchGreetListRequest(boolean isOnlineOnly) {
        this.isOnlineOnly = isOnlineOnly;
    }

    @Override
    public Call<HttpResponse<GetBatchGreetListResp>> createCall() {
        // true maps to type 1 and false to type 2; no other type value is ever sent.
        int type = isOnlineOnly ? 1 : 2;
        return getService(RecommendApi.class)
                .getBatchSayHiList(type);
    }
}
