/*
 * Declares Retrofit suspend-style endpoints for relations between users: tags, followers and fans,
 * blocking, remarks, search, visits, contact lookups, pricing toward another user, greeting and
 * ice-breaker lists, check-in and coupons. Each method takes a Continuation and resolves to a
 * YFApiResponse. Every method with arguments sends them as form fields. Of the methods without
 * arguments, greet, getBreakingMessages and checkIn are POSTs with no body, and the rest are plain
 * GETs. The other user's long id travels under differing keys (uid, to_uid, toUid, block_uid,
 * visit_user_id), so the key must be taken from each method.
 */
package userapi;

import app.social.BlackUserListResp;
import app.social.BreakingIceWord;
import app.social.GetAccostListResp;
import app.social.GetCanUseCardResp;
import app.social.UserCheckInResp;
import app.social.UserExtraCashInfo;
import app.social.UserSearchResp;

import com.dalnedex.tt.appbase.network.core.YFApiResponse;
import com.dalnedex.tt.appbase.service.repositories.user.pojo.GetFollowersAndFansResp;
import com.dalnedex.tt.appbase.service.repositories.user.pojo.GetRelationshipResp;
import com.dalnedex.tt.appbase.service.repositories.user.pojo.GetTagListResp;
import com.dalnedex.tt.appbase.service.repositories.user.pojo.GetUserSelectedTagListResp;
import com.dalnedex.tt.appbase.service.repositories.user.pojo.GetWechatResp;
import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserActiveInfoItem;
import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserCheckInHistoryResp;
import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserPriceInfo;
import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserRemarkResp;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import java.util.List;

public interface UserRelationApi {

    @FormUrlEncoded
    @POST("/api/user/getUserTags")
    Object getUserTags(@Field("uid") long uid, @Field("type") int type, Continuation<? super YFApiResponse<GetUserSelectedTagListResp>> continuation);

    @POST("/api/message/greet")
    Object greet(Continuation<? super YFApiResponse<GetAccostListResp>> continuation);

    @GET("/api/user/getCheckInInfo")
    Object getCheckInInfo(Continuation<? super YFApiResponse<UserCheckInHistoryResp>> continuation);

    @GET("/api/user/getUserActiveInfo")
    Object getUserActiveInfo(Continuation<? super YFApiResponse<List<UserActiveInfoItem>>> continuation);

    @GET("/api/user/getUserRemarkList")
    Object getUserRemarkList(Continuation<? super YFApiResponse<List<UserRemarkResp>>> continuation);

    @FormUrlEncoded
    @POST("/api/community/getFollowers")
    Object getFollowers(@Field("type") int type, @Field("page") int page, Continuation<? super YFApiResponse<GetRelationshipResp>> continuation);

    @FormUrlEncoded
    @POST("/api/user/getWechatContact")
    Object getWechatContact(@Field("uid") long uid, @Field("check") int check, Continuation<? super YFApiResponse<GetWechatResp>> continuation);

    @FormUrlEncoded
    @POST("/api/user/blackUser")
    Object blockUser(@Field("block_uid") long blockUid, @Field("type") int type, Continuation<? super YFApiResponse<Object>> continuation);

    @FormUrlEncoded
    @POST("/api/user/asset/canUseCard")
    Object canUseCard(@Field("type") int type, @Field("toUid") long toUid, Continuation<? super YFApiResponse<GetCanUseCardResp>> continuation);

    @FormUrlEncoded
    @POST("/api/user/search")
    Object searchUsers(@Field("keyword") String keyword, @Field("page") int page, Continuation<? super YFApiResponse<UserSearchResp>> continuation);

    @GET("/api/user/getFreeCallCoupons")
    Object getFreeCallCoupons(Continuation<? super YFApiResponse<UserExtraCashInfo>> continuation);

    @FormUrlEncoded
    @POST("/api/user/getRemotePrice")
    Object getRemotePrice(@Field("position") int position, @Field("to_uid") long toUid, @Field("type") String type, Continuation<? super YFApiResponse<UserPriceInfo>> continuation);

    @FormUrlEncoded
    @POST("/api/user/setUserTags")
    Object setUserTags(@Field("type") int type, @Field("tags") String tags, Continuation<? super YFApiResponse<Object>> continuation);

    @FormUrlEncoded
    @POST("/api/user/getTagList")
    Object getTagPage(@Field("type") int type, @Field("page") int page, Continuation<? super YFApiResponse<GetTagListResp>> continuation);

    @FormUrlEncoded
    @POST("/api/user/visit/visitUser")
    Object visitUser(@Field("visit_user_id") long visitUserId, @Field("source") String source, Continuation<? super YFApiResponse<Object>> continuation);

    @GET("/api/user/getFollowerAndFansNum")
    Object getFollowerAndFansNum(Continuation<? super YFApiResponse<GetFollowersAndFansResp>> continuation);

    @GET("/api/community/getNewFansCount")
    Object getNewFansCount(Continuation<? super YFApiResponse<Integer>> continuation);

    @FormUrlEncoded
    @POST("/api/user/setUserRemark")
    Object setUserRemark(@Field("remark") String remark, @Field("to_uid") long toUid, Continuation<? super YFApiResponse<Object>> continuation);

    @POST("/api/message/breaking")
    Object getBreakingMessages(Continuation<? super YFApiResponse<List<BreakingIceWord>>> continuation);

    @FormUrlEncoded
    @POST("/api/user/getBlackedUserList")
    Object getBlackedUserList(@Field("page") int page, Continuation<? super YFApiResponse<BlackUserListResp>> continuation);

    @FormUrlEncoded
    @POST("/api/user/inviteSetWechat")
    Object inviteSetWechat(@Field("uid") long uid, Continuation<? super YFApiResponse<Object>> continuation);

    @POST("/api/user/checkIn")
    Object checkIn(Continuation<? super YFApiResponse<UserCheckInResp>> continuation);
}
