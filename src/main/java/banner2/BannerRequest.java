/*
 * Builds the network call that fetches the banner list for one position, using the API service
 * obtained through the base request's getService.
 */
package banner2;

import app.api.AppApiService;
import retrofit2.Call;
import cn.com.dalnedex.network.respon.HttpResponse;
import com.dalnedex.tt.appbase.biz.mix.banner.AppBannerInfo;
import request.BaseRequest;
import java.util.List;

public final class BannerRequest extends BaseRequest<List<AppBannerInfo>> {

    /**
     * Sent unchanged to getBannerList each time a call is created.
     */
    public final int position;

    public BannerRequest(int position) {
        this.position = position;
    }

    @Override
    public Call<HttpResponse<List<AppBannerInfo>>> createCall() {
        return getService(AppApiService.class).getBannerList(position);
    }
}
