package app.user.model;

import cn.com.dalnedex.network.respon.HttpResponse;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.appbase.service.repositories.user.pojo.BatchGreetResp;
import com.dalnedex.tt.appbase.service.repositories.user.pojo.GetAllAccostResp;
import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserOnlineTag;
import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserPictureUpdateResp;
import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserRelationshipUpdateResp;

import java.util.List;

import lr.b_2;
import nr.a_2;
import nr.c_2;
import nr.e_2;
import nr.f_2;
import nr.o_2;
import nr.t_2;
import app.social.CheckCanSayHiResp;
import app.social.GetUserIntimacyResp;
import app.social.UserUpdateResp;
import app.user.request.UserPhotoEditReq;

/**
 * Each annotation value is the key the server reads for that field, so renaming a parameter is
 * fine but changing a key is not.
 */
public interface UserApi {

    /**
     * Every field except uid is a nullable boxed or reference type. This lets callers leave the
     * fields they don't change as null.
     */
    @e_2
    @o_2("/api/updateUserInfo")
    b_2<HttpResponse<UserUpdateResp>> updateUserInfo(@c_2(value = "uid") long uid,
                                                     @c_2(value = "phone") String phone,
                                                     @c_2(value = "username") String username,
                                                     @c_2(value = "age") Integer age,
                                                     @c_2(value = "sex") Integer sex,
                                                     @c_2(value = "avatar") String avatar,
                                                     @c_2(value = "province") String province,
                                                     @c_2(value = "city") String city,
                                                     @c_2(value = "occupation") String occupation,
                                                     @c_2(value = "car") Integer car,
                                                     @c_2(value = "house") Integer house,
                                                     @c_2(value = "emotional_state") String emotionalState,
                                                     @c_2(value = "height") Float height,
                                                     @c_2(value = "weight") Float weight,
                                                     @c_2(value = "income") String income,
                                                     @c_2(value = "idAuth") Integer idAuth,
                                                     @c_2(value = "declaration") String declaration,
                                                     @c_2(value = "avatarAuth") Integer avatarAuth,
                                                     @c_2(value = "sincere") String sincere,
                                                     @c_2(value = "sincereDuration") Integer sincereDuration,
                                                     @c_2(value = "pictures") List<String> pictures,
                                                     @c_2(value = "constellation") String constellation,
                                                     @c_2(value = "zodiacs") String zodiacs,
                                                     @c_2(value = "wechat") String wechat,
                                                     @c_2(value = "video_url") String videoUrl
    );

    @f_2("/api/user/getUsersByImIds")
    b_2<HttpResponse<List<UserInfo>>> getUsersByImIds(@t_2(value = "accids[]") List<String> imids);

    /**
     * Both uids and imids are sent for one request, together with an int discount flag.
     */
    @e_2
    @o_2("/api/user/getUserIntimacy")
    b_2<HttpResponse<GetUserIntimacyResp>> getUserIntimacy(@c_2(value = "uids[]") List<Long> uids,
                                                           @c_2(value = "imids[]") List<String> imids,
                                                           @c_2(value = "has_intimacy_discount") int discount
    );

    /**
     * Takes no parameters and returns the full settings in one response.
     */
    @f_2("/api/user/getAllSayHiSettings")
    b_2<HttpResponse<GetAllAccostResp>> getAllSayHiSettings();

    @e_2
    @o_2("/api/user/getUserByImId")
    b_2<HttpResponse<UserInfo>> getUserByImId(@c_2(value = "im_id") String imId,
                                              @c_2(value = "page") String page
    );

    @e_2
    @o_2("/api/user/checkCanSayHi")
    b_2<HttpResponse<CheckCanSayHiResp>> checkCanSayHi(@c_2(value = "to_user_id") long userId);

    @e_2
    @o_2("/api/user/index")
    b_2<HttpResponse<UserInfo>> getUserIndex(@c_2(value = "uid") long uid,
                                             @c_2(value = "page") String page
    );

    /**
     * Unfollow and follow share the community path prefix and the upper_uid key, unlike the other
     * user calls here.
     */
    @e_2
    @o_2("/api/community/unfollowUser")
    b_2<HttpResponse<UserRelationshipUpdateResp>> unfollowUser(@c_2(value = "upper_uid") long uid);

    /**
     * Sends the whole request object rather than per-field keys, unlike the other calls.
     */
    @o_2("/api/updateUserPhoto/index")
    b_2<HttpResponse<UserPictureUpdateResp>> updateUserPhoto(@a_2 UserPhotoEditReq request);

    @e_2
    @o_2("/api/user/getUserOnlineStatusList")
    b_2<HttpResponse<List<UserOnlineTag>>> getUserOnlineStatusList(@c_2(value = "imids[]") List<String> imids);

    /**
     * Both id lists go in one call, and is_batch is an int, not a boolean.
     */
    @e_2
    @o_2("/api/user/batchSayHi")
    b_2<HttpResponse<BatchGreetResp>> batchSayHi(
            @c_2(value = "uids[]") List<Long> uids,
            @c_2(value = "imids[]") List<String> imids,
            @c_2(value = "is_batch") int isBatch
    );

    @e_2
    @o_2("/api/community/followUser")
    b_2<HttpResponse<UserRelationshipUpdateResp>> followUser(@c_2(value = "upper_uid") long uid);
}
