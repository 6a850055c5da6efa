package inforequest;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;

import app.user.model.UserApi;
import cn.com.dalnedex.network.respon.HttpResponse;
import request.BaseRequest;
import retrofit2.Call;

/** A user's profile by IM account id (UserApi.getUserByImId); source names the screen that asks. */
public final class UserInfoRequest extends BaseRequest<UserInfo> {
    public final String imId;
    public final String source;

    public UserInfoRequest(String imId, String source) {
        this.imId = imId;
        this.source = source;
    }

    @Override
    public Call<HttpResponse<UserInfo>> createCall() {
        return getService(UserApi.class).getUserByImId(imId, source);
    }
}
