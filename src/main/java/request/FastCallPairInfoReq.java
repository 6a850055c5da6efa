/*
 * Request with no parameters; its answer is parsed as RalteDorPairInfoResp, the type BaseRequest
 * reads from this class's generic superclass.
 */
package request;

import app.call.CallApi;
import cn.com.dalnedex.network.respon.HttpResponse;
import com.dalnedex.tt.call.fastcallpair.pojo.RalteDorPairInfoResp;
import retrofit2.Call;

/** GET /api/rtc/getSpeedMatchingInfo: the fast pairing settings. */
public final class FastCallPairInfoReq extends BaseRequest<RalteDorPairInfoResp> {
    @Override
    public Call<HttpResponse<RalteDorPairInfoResp>> createCall() {
        return getService(CallApi.class).getSpeedMatchingInfo();
    }
}
