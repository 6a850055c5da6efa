package request;

import com.dalnedex.tt.appbase.biz.user.pojo.CardList;

import cn.com.dalnedex.network.respon.HttpResponse;
import retrofit2.Call;
import userapi.CommonUserApi;

/**
 * The user's valid free cards (message cards type 0, call cards type 1) for the main screen's card
 * reminder: GET /api/user/asset/getValidCards.
 */
public final class HttpRequest extends BaseRequest<CardList> {
    @Override
    public Call<HttpResponse<CardList>> createCall() {
        return getService(CommonUserApi.class).getValidCards();
    }
}
