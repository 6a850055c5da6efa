/*
 * Declares the Retrofit HTTP endpoints for user data: profile updates, lookups by uid or IM id,
 * intimacy, greeting checks and settings, online status, photo updates, and follow or unfollow.
 * Each method only builds a Call that wraps an HttpResponse of the result type, and nothing is
 * sent until the caller executes or enqueues it. The form-encoded methods send their @Field values
 * in the request body. The two GET methods put their parameters in the query string, and
 * updateUserPhoto sends its request object as the whole converted body.
 */
package app.user.model;

import cn.com.dalnedex.network.respon.HttpResponse;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.appbase.service.repositories.user.pojo.BatchGreetResp;
import com.dalnedex.tt.appbase.service.repositories.user.pojo.GetAllAccostResp;
import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserOnlineTag;
import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserPictureUpdateResp;
import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserRelationshipUpdateResp;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import app.social.CheckCanSayHiResp;
import app.social.GetUserIntimacyResp;
import app.social.UserUpdateResp;
import app.user.request.UserPhotoEditReq;

public interface UserApi {

    @FormUrlEncoded
    @POST("/api/updateUserInfo")
    Call<HttpResponse<UserUpdateResp>> updateUserInfo(@Field(value = "uid") long uid,
                                                     @Field(value = "phone") String phone,
                                                     @Field(value = "username") String username,
                                                     @Field(value = "age") Integer age,
                                                     @Field(value = "sex") Integer sex,
                                                     @Field(value = "avatar") String avatar,
                                                     @Field(value = "province") String province,
                                                     @Field(value = "city") String city,
                                                     @Field(value = "occupation") String occupation,
                                                     @Field(value = "car") Integer car,
                                                     @Field(value = "house") Integer house,
                                                     @Field(value = "emotional_state") String emotionalState,
                                                     @Field(value = "height") Float height,
                                                     @Field(value = "weight") Float weight,
                                                     @Field(value = "income") String income,
                                                     @Field(value = "idAuth") Integer idAuth,
                                                     @Field(value = "declaration") String declaration,
                                                     @Field(value = "avatarAuth") Integer avatarAuth,
                                                     @Field(value = "sincere") String sincere,
                                                     @Field(value = "sincereDuration") Integer sincereDuration,
                                                     @Field(value = "pictures") List<String> pictures,
                                                     @Field(value = "constellation") String constellation,
                                                     @Field(value = "zodiacs") String zodiacs,
                                                     @Field(value = "wechat") String wechat,
                                                     @Field(value = "video_url") String videoUrl
    );

    /**
     * The accids[] name is repeated once for each entry in the list, with the brackets being part
     * of the parameter name.
     */
    @GET("/api/user/getUsersByImIds")
    Call<HttpResponse<List<UserInfo>>> getUsersByImIds(@Query(value = "accids[]") List<String> imids);

    /**
     * uids[] and imids[] each repeat once for every element of their list. has_intimacy_discount
     * is a primitive int, so it is always present in the form.
     */
    @FormUrlEncoded
    @POST("/api/user/getUserIntimacy")
    Call<HttpResponse<GetUserIntimacyResp>> getUserIntimacy(@Field(value = "uids[]") List<Long> uids,
                                                           @Field(value = "imids[]") List<String> imids,
                                                           @Field(value = "has_intimacy_discount") int discount
    );

    /**
     * The only GET here with no parameters; the request is just the path.
     */
    @GET("/api/user/getAllSayHiSettings")
    Call<HttpResponse<GetAllAccostResp>> getAllSayHiSettings();

    /**
     * page is sent as a string next to im_id. getUserIndex takes the same page field but looks the
     * user up by numeric uid.
     */
    @FormUrlEncoded
    @POST("/api/user/getUserByImId")
    Call<HttpResponse<UserInfo>> getUserByImId(@Field(value = "im_id") String imId,
                                              @Field(value = "page") String page
    );

    /**
     * to_user_id is the only field, and because it is a primitive long it is always present.
     */
    @FormUrlEncoded
    @POST("/api/user/checkCanSayHi")
    Call<HttpResponse<CheckCanSayHiResp>> checkCanSayHi(@Field(value = "to_user_id") long userId);

    @FormUrlEncoded
    @POST("/api/user/index")
    Call<HttpResponse<UserInfo>> getUserIndex(@Field(value = "uid") long uid,
                                             @Field(value = "page") String page
    );

    /**
     * Unfollow and followUser use different paths but share the upper_uid field name and the
     * UserRelationshipUpdateResp response type.
     */
    @FormUrlEncoded
    @POST("/api/community/unfollowUser")
    Call<HttpResponse<UserRelationshipUpdateResp>> unfollowUser(@Field(value = "upper_uid") long uid);

    /**
     * Not form-encoded: the UserPhotoEditReq object goes through the configured converter and
     * becomes the entire request body.
     */
    @POST("/api/updateUserPhoto/index")
    Call<HttpResponse<UserPictureUpdateResp>> updateUserPhoto(@Body UserPhotoEditReq request);

    /**
     * Each IM id becomes its own imids[] field, and the response is a list of online tags.
     */
    @FormUrlEncoded
    @POST("/api/user/getUserOnlineStatusList")
    Call<HttpResponse<List<UserOnlineTag>>> getUserOnlineStatusList(@Field(value = "imids[]") List<String> imids);

    /**
     * is_batch is an int rather than a boolean, so the caller chooses its numeric flag value. The
     * uids[] and imids[] lists repeat per element, as in getUserIntimacy.
     */
    @FormUrlEncoded
    @POST("/api/user/batchSayHi")
    Call<HttpResponse<BatchGreetResp>> batchSayHi(
            @Field(value = "uids[]") List<Long> uids,
            @Field(value = "imids[]") List<String> imids,
            @Field(value = "is_batch") int isBatch
    );

    @FormUrlEncoded
    @POST("/api/community/followUser")
    Call<HttpResponse<UserRelationshipUpdateResp>> followUser(@Field(value = "upper_uid") long uid);
}
