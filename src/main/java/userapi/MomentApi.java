/*
 * Declares Retrofit suspend-style endpoints for the community feed: posting, fetching and deleting
 * moments, commenting on and liking moments and comments, and reading notices. Every method takes
 * a Continuation and resolves to a YFApiResponse. All but getNoticeCount send their arguments as a
 * form-encoded POST body. Comment lists come from getCommentList, either directly or through the
 * DefaultImpls helper, which sends a pid of zero when the caller leaves commentId out.
 */
package userapi;

import com.dalnedex.tt.appbase.network.core.YFApiResponse;
import com.dalnedex.tt.appbase.service.repositories.moment.pojo.Moment;
import com.dalnedex.tt.appbase.service.repositories.moment.pojo.MomentComment;
import com.dalnedex.tt.appbase.service.repositories.moment.pojo.MomentCommentListResp;
import com.dalnedex.tt.appbase.service.repositories.moment.pojo.MomentListResp;
import com.dalnedex.tt.appbase.service.repositories.moment.pojo.MomentNotificationListResp;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface MomentApi {

    @FormUrlEncoded
    @POST("/api/community/post")
    Object postMoment(@Field("content") String content, @Field("imgs") String imgs, @Field("videos") String videos, @Field("audios") String audios, Continuation<? super YFApiResponse<Moment>> continuation);

    @FormUrlEncoded
    @POST("/api/community/deleteMoment")
    Object deleteMoment(@Field("id") long id, Continuation<? super YFApiResponse<Object>> continuation);

    @GET("/api/community/getNoticeCount")
    Object getNoticeCount(Continuation<? super YFApiResponse<Integer>> continuation);

    @FormUrlEncoded
    @POST("/api/community/postComment")
    Object postComment(@Field("moment_id") long momentId, @Field("pid") long commentId, @Field("content") String content, Continuation<? super YFApiResponse<MomentComment>> continuation);

    @FormUrlEncoded
    @POST("/api/community/getCommentList")
    Object getCommentList(@Field("moment_id") long momentId, @Field("pid") long commentId, @Field("page") int page, Continuation<? super YFApiResponse<MomentCommentListResp>> continuation);

    /**
     * The id goes out as floor_id rather than id, and the liked flag is an int sent under like.
     */
    @FormUrlEncoded
    @POST("/api/community/likeComment")
    Object likeComment(@Field("floor_id") long id, @Field("like") int liked, Continuation<? super YFApiResponse<Object>> continuation);

    @FormUrlEncoded
    @POST("/api/community/getMomentInfo")
    Object getMomentInfo(@Field("id") long id, Continuation<? super YFApiResponse<Moment>> continuation);

    @FormUrlEncoded
    @POST("/api/community/getMomentList")
    Object getMomentList(@Field("type") int type, @Field("uid") long uid, @Field("page") int page, Continuation<? super YFApiResponse<MomentListResp>> continuation);

    @FormUrlEncoded
    @POST("/api/community/getNotices")
    Object getNotices(@Field("page") int page, Continuation<? super YFApiResponse<MomentNotificationListResp>> continuation);

    @FormUrlEncoded
    @POST("/api/community/deleteComment")
    Object deleteComment(@Field("id") long id, Continuation<? super YFApiResponse<Object>> continuation);

    @FormUrlEncoded
    @POST("/api/community/like")
    Object likeMoment(@Field("id") long id, @Field("like") int liked, Continuation<? super YFApiResponse<Object>> continuation);

    static final class DefaultImpls {

        /**
         * Builds the getCommentList call with an optional commentId. A non-null handler throws
         * UnsupportedOperationException. When bit 2 of mask is set, the passed commentId is
         * ignored and pid 0 is sent, and other mask bits have no effect. For example, mask 2 with
         * commentId 55 sends pid 0, while mask 0 sends pid 55.
         */
        public static Object getMomentCommentList(MomentApi momentApi, long momentId, long commentId, int page, Continuation continuation, int mask, Object handler) {
            long pid;
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMomentCommentList");
            }
            if ((mask & 2) != 0) {
                pid = 0;
            } else {
                pid = commentId;
            }
            return momentApi.getCommentList(momentId, pid, page, continuation);
        }
    }
}
