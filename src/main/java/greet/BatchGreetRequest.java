/*
 * Builds the server call that greets a list of users in one request.
 */
package greet;

import com.dalnedex.tt.appbase.service.repositories.user.pojo.BatchGreetResp;

import java.util.Collections;
import java.util.List;

import app.user.model.UserApi;
import cn.com.dalnedex.network.respon.HttpResponse;
import request.BaseRequest;
import retrofit2.Call;

/** Asks the server to greet these users (UserApi.batchSayHi); isBatch is 1 for the "greet many" dialog. */
public final class BatchGreetRequest extends BaseRequest<BatchGreetResp> {
    /**
     * Fixed at construction, so every call built from this request sends the same users.
     */
    public final List<Long> uids;
    public final int isBatch;

    public BatchGreetRequest(List<Long> uids, int isBatch) {
        this.uids = uids;
        this.isBatch = isBatch;
    }

    @Override
    public Call<HttpResponse<BatchGreetResp>> createCall() {
        // The second list is always sent empty, and uids and isBatch are passed as given to the
        // constructor.
        return getService(UserApi.class).batchSayHi(uids, Collections.emptyList(), isBatch);
    }
}
