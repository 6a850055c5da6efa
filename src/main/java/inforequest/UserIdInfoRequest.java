/*
 * Builds the call that loads one user's profile by numeric uid.
 */
package inforequest;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;

import app.user.model.UserApi;
import cn.com.dalnedex.network.respon.HttpResponse;
import request.BaseRequest;
import retrofit2.Call;

/** A user's profile by uid (UserApi.getUserIndex); source names the screen that asks. */
public final class UserIdInfoRequest extends BaseRequest<UserInfo> {
    public final long uid;
    public final String source;

    public UserIdInfoRequest(long uid, String source) {
        this.uid = uid;
        this.source = source;
    }

    @Override
    public Call<HttpResponse<UserInfo>> createCall() {
        // uid and source are fixed at construction and sent as given, so repeated calls ask for
        // the same profile.
        return getService(UserApi.class).getUserIndex(uid, source);
    }
}
