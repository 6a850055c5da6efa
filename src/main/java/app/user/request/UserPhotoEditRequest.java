/*
 * Request that edits a user's photos. It holds the uid, the operation name and the picture list.
 * createCall wraps these in a UserPhotoEditReq body for UserApi.updateUserPhoto.
 */
package app.user.request;

import cn.com.dalnedex.network.respon.HttpResponse;

import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserPictureUpdateResp;

import app.user.model.UserApi;

import request.BaseRequest;

import retrofit2.Call;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserPhotoEditRequest extends BaseRequest<UserPictureUpdateResp> {
    public final long uid;
    public final String operation;
    public final List<String> pictures;

    public static final Companion Companion = new Companion(null);

    public UserPhotoEditRequest(long uid, String operation, List<String> pictures) {
        super();
        Intrinsics.checkNotNullParameter(operation, "operation");
        // Operation and pictures must be non-null, while uid is a primitive and needs no check.
        Intrinsics.checkNotNullParameter(pictures, "pictures");
        this.uid = uid;
        this.operation = operation;
        this.pictures = pictures;
    }

    @Override
    public Call<HttpResponse<UserPictureUpdateResp>> createCall() {
        UserApi api = getService(UserApi.class);
        // A new body object is built on every createCall, so it reflects the stored fields at that
        // moment.
        return api.updateUserPhoto(new UserPhotoEditReq(this.uid, this.operation, this.pictures));
    }

    public final String getOperation() {
        return operation;
    }

    public final List<String> getPictures() {
        return pictures;
    }

    /**
     * The companion has no members.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }




}
