package request;

import app.call.CallApi;
import cn.com.dalnedex.network.respon.HttpResponse;
import com.dalnedex.tt.call.fastcallpair.pojo.StartRalteDorPairResp;
import retrofit2.Call;

/** POST /api/rtc/startSpeedMatching: one active pairing round; auto is 1 for a repeated round. */
public final class StartFastCallPairReq extends BaseRequest<StartRalteDorPairResp> {
    private final int auto;

    public StartFastCallPairReq(int auto) {
        this.auto = auto;
    }

    @Override
    public Call<HttpResponse<StartRalteDorPairResp>> createCall() {
        return getService(CallApi.class).startSpeedMatching(auto);
    }
}
