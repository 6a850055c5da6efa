package imapi;

import com.dalnedex.tt.appbase.biz.im.pojo.IMNtfMatchmakingCollingNotice;
import com.dalnedex.tt.appbase.biz.im.pojo.ImMsgPointStatus;
import com.dalnedex.tt.appbase.biz.message.pojo.GetTorroToEntranceResp;
import com.dalnedex.tt.message.conversation.protocol.ShowReplyToMakeMoneyDialogResp;
import com.dalnedex.tt.message.intimacy.protocol.GetIntimacyUserListResp;

import java.util.List;

import app.drarador.TorroToListResp;
import cn.com.dalnedex.network.respon.HttpResponse;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The message part's HTTP calls: paid-message point status, the close-friends list, the
 * message-tab notices and dialogs, and the who-visited-me list.
 */
public interface ReportApiService {

    /** Point status of received messages, by their IM server ids. */
    @POST("/api/message/getPointStatusByServerId")
    @FormUrlEncoded
    Call<HttpResponse<List<ImMsgPointStatus>>> getPointStatusByServerId(@Field("msg_server_ids[]") List<Long> serverIds);

    /** Point status of call records, by the calls' channel names. */
    @POST("/api/message/getPointStatusByCname")
    @FormUrlEncoded
    Call<HttpResponse<List<ImMsgPointStatus>>> getPointStatusByCname(@Field("cnames[]") List<String> cnames);

    /** Answer to a WeChat-apply card: point_type 1 accepts, 0 declines. */
    @POST("/api/message/updatePointStatus")
    @FormUrlEncoded
    Call<HttpResponse<Object>> updatePointStatus(@Field("to_uid") long userId, @Field("point_type") int pointType);

    @GET("/api/user/getIntimacyUserList")
    Call<HttpResponse<GetIntimacyUserListResp>> getIntimacyUserList(@Query("page") int page, @Query("page_size") int pageSize);

    /** Removes a user from the close-friends list. */
    @POST("/api/user/delIntimacyUser")
    @FormUrlEncoded
    Call<HttpResponse<Object>> postUserId(@Field("to_uid") long userId);

    @GET("/api/message/getMatchmakingCollingNotice")
    Call<HttpResponse<IMNtfMatchmakingCollingNotice>> getMatchmakingCollingNotice();

    @GET("/api/message/showReplyToMakeMoneyDialog")
    Call<HttpResponse<ShowReplyToMakeMoneyDialogResp>> getShowReplyToMakeMoneyDialog();

    @GET("/api/user/visit/getVisitEntrance")
    Call<HttpResponse<GetTorroToEntranceResp>> getTorroToEntrance();

    @GET("/api/user/visit/getVisitList")
    Call<HttpResponse<TorroToListResp>> getTorroToList(@Query("page") int page, @Query("page_size") int pageSize);

    /** Clears the new-visitor count. */
    @POST("/api/user/visit/clearVisitCount")
    Call<HttpResponse<Object>> getTorroToCount();
}
