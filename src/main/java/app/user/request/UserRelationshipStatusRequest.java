/*
 * Builds the UserApi.unfollowUser call for the stored uid. The response is typed as
 * UserRelationshipUpdateResp, the same type the follow request uses.
 */
package app.user.request;

import cn.com.dalnedex.network.respon.HttpResponse;

import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserRelationshipUpdateResp;

import app.user.model.UserApi;

import request.BaseRequest;

import retrofit2.Call;

public final class UserRelationshipStatusRequest extends BaseRequest<UserRelationshipUpdateResp> {
    public final long uid;

    public UserRelationshipStatusRequest(long uid) {
        // The uid is final, so each unfollow target needs its own request object.
        this.uid = uid;
    }

    @Override
    public Call<HttpResponse<UserRelationshipUpdateResp>> createCall() {
        UserApi api = getService(UserApi.class);
        return api.unfollowUser(uid);
    }
}
