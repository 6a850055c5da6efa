/*
 * Request holding one status, fixed at construction, passed to CallApi.waitSpeedMatching; the
 * answer is parsed as WaitRalteDorPairResp, the type BaseRequest reads from the generic
 * superclass.
 */
package request;

import app.call.CallApi;
import cn.com.dalnedex.network.respon.HttpResponse;
import com.dalnedex.tt.call.fastcallpair.pojo.WaitRalteDorPairResp;
import retrofit2.Call;

/** POST /api/rtc/waitSpeedMatching: starts (1) or stops (0) waiting to be paired. */
public final class WaitFastCallPairReq extends BaseRequest<WaitRalteDorPairResp> {
    /**
     * Sent as given, unchecked against 0 or 1.
     */
    private final int status;

    public WaitFastCallPairReq(int status) {
        this.status = status;
    }

    @Override
    public Call<HttpResponse<WaitRalteDorPairResp>> createCall() {
        return getService(CallApi.class).waitSpeedMatching(status);
    }
}
