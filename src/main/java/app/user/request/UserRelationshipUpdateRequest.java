/*
 * Builds the UserApi.followUser call for the stored uid, pairing with the unfollow request, and
 * both return UserRelationshipUpdateResp.
 */
package app.user.request;

import cn.com.dalnedex.network.respon.HttpResponse;

import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserRelationshipUpdateResp;

import app.user.model.UserApi;

import request.BaseRequest;

import retrofit2.Call;

public final class UserRelationshipUpdateRequest  extends BaseRequest<UserRelationshipUpdateResp>  {
    public final long uid;
    public UserRelationshipUpdateRequest(long uid) {
        super();
        this.uid = uid;
    }

    @Override
    public Call<HttpResponse<UserRelationshipUpdateResp>> createCall() {
        UserApi api = getService(UserApi.class);
        // The uid is passed through unchanged with no range check, so a zero or negative id is
        // sent as is.
        return api.followUser(uid);
    }
}
