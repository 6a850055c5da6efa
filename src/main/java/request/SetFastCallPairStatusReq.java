/*
 * Request holding one status, fixed at construction, passed to CallApi.setSpeedMatchingStatus;
 * BaseRequest resolves Object as the answer's data type.
 */
package request;

import app.call.CallApi;
import cn.com.dalnedex.network.respon.HttpResponse;
import retrofit2.Call;

/** POST /api/rtc/setSpeedMatchingStatus: turns background pairing on (1) or off (0). */
public final class SetFastCallPairStatusReq extends BaseRequest<Object> {
    /**
     * No range check here: any int is sent as given.
     */
    private final int status;

    public SetFastCallPairStatusReq(int status) {
        this.status = status;
    }

    @Override
    public Call<HttpResponse<Object>> createCall() {
        return getService(CallApi.class).setSpeedMatchingStatus(status);
    }
}
