/*
 * Declares a Retrofit service for endpoints under /api/rtc. Each method builds a Retrofit Call
 * whose body is parsed into an HttpResponse wrapping the payload type in its generic. POST methods
 * marked FormUrlEncoded send their @Field arguments as form fields named by the annotation, and
 * the GET methods send no body. Nothing is sent until the caller executes or enqueues the returned
 * Call.
 */
package app.call;

import cn.com.dalnedex.network.respon.HttpResponse;

import com.dalnedex.tt.appbase.biz.call.pojo.CallParam;
import com.dalnedex.tt.call.api.InviteCallConfigInfoResp;
import com.dalnedex.tt.call.fastcallpair.pojo.RalteDorPairInfoResp;
import com.dalnedex.tt.call.fastcallpair.pojo.StartRalteDorPairResp;
import com.dalnedex.tt.call.fastcallpair.pojo.WaitRalteDorPairResp;

import api.room.HeartbeatReq;
import rtc.TokenResp;
import api.room.VideoRoomInfoResp;

import retrofit2.Call;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface CallApi {
    /**
     * The Java parameter names differ from the wire names: callType is sent as type and callSource
     * as room_source.
     */
    @POST("/api/rtc/createCall")
    @FormUrlEncoded
    Call<HttpResponse<CallParam>> createCall(@Field("type") int callType,
                                                @Field("toUid") long toUid,
                                                @Field("room_source") int callSource);

    @POST("/api/rtc/setSpeedMatchingStatus")
    @FormUrlEncoded
    Call<HttpResponse<Object>> setSpeedMatchingStatus(
            @Field("status") int status
    );

    @POST("/api/rtc/startSpeedMatching")
    @FormUrlEncoded
    Call<HttpResponse<StartRalteDorPairResp>> startSpeedMatching(@Field("auto") int auto);

    /**
     * 获取后台定义的极速匹配相关信息
     */
    @GET("/api/rtc/getSpeedMatchingInfo")
    Call<HttpResponse<RalteDorPairInfoResp>> getSpeedMatchingInfo();

    /**
     * 忽略极速匹配音视频通话
     */
    @POST("/api/rtc/ignoreMatching")
    @FormUrlEncoded
    Call<HttpResponse<Object>> ignoreMatching(
            @Field("pair_type") int pairType,
            @Field("ignore_type") int ignoreType);

    @POST("/api/rtc/waitSpeedMatching")
    @FormUrlEncoded
    Call<HttpResponse<WaitRalteDorPairResp>> waitSpeedMatching(
            @Field("status") int status);

    /**
     * The response payload is parsed as HeartbeatReq, and channelId is sent under the form name
     * channel_id.
     */
    @POST("/api/rtc/heartBeat")
    @FormUrlEncoded
    Call<HttpResponse<HeartbeatReq>> heartBeat(
            @Field("category") String category,
            @Field("channel_id") String channelId
    );

    @POST("/api/rtc/getRoomInfo")
    @FormUrlEncoded
    Call<HttpResponse<VideoRoomInfoResp>> getRoomInfo(@Field("room_name") String roomName);

    /**
     * callInfoParams travels as a single string in the param field, so any structure must already
     * be serialized by the caller.
     */
    @POST("/api/rtc/reportCallInfo")
    @FormUrlEncoded
    Call<HttpResponse<Object>> reportCallInfo(@Field("cname") String cname,
                                                 @Field("param")String callInfoParams);

    @POST("/api/rtc/reportCallEvent")
    @FormUrlEncoded
    Call<HttpResponse<Object>> reportCallEvent(
            @Field("cname") String cname,
            @Field("event") int event
    );

    /**
     * This POST has no form annotation and no fields, so it is sent with an empty body.
     */
    @POST("/api/rtc/getToken")
    Call<HttpResponse<TokenResp>> getToken();

    @GET("/api/rtc/inviteCallConfigInfo")
    Call<HttpResponse<InviteCallConfigInfoResp>> getInviteCallConfigInfo();
}
