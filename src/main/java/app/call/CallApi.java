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

import net.ApiCall;

import rest.FormEncoded;
import rest.FormField;
import rest.Get;
import rest.Post;

public interface CallApi {
    /**
     * Form-encoded; callType and callSource are sent as the "type" and "room_source" fields.
     */
    @Post("/api/rtc/createCall")
    @FormEncoded
    ApiCall<HttpResponse<CallParam>> createCall(@FormField("type") int callType,
                                                @FormField("toUid") long toUid,
                                                @FormField("room_source") int callSource);

    /**
     * Form-encoded; sends only the matching status.
     */
    @Post("/api/rtc/setSpeedMatchingStatus")
    @FormEncoded
    ApiCall<HttpResponse<Object>> setSpeedMatchingStatus(
            @FormField("status") int status
    );

    /**
     * The auto flag is sent as an integer form field.
     */
    @Post("/api/rtc/startSpeedMatching")
    @FormEncoded
    ApiCall<HttpResponse<StartRalteDorPairResp>> startSpeedMatching(@FormField("auto") int auto);

    /**
     * 获取后台定义的极速匹配相关信息
     */
    @Get("/api/rtc/getSpeedMatchingInfo")
    ApiCall<HttpResponse<RalteDorPairInfoResp>> getSpeedMatchingInfo();

    /**
     * 忽略极速匹配音视频通话
     */
    @Post("/api/rtc/ignoreMatching")
    @FormEncoded
    ApiCall<HttpResponse<Object>> ignoreMatching(
            @FormField("pair_type") int pairType,
            @FormField("ignore_type") int ignoreType);

    /**
     * Form-encoded; status is the only field.
     */
    @Post("/api/rtc/waitSpeedMatching")
    @FormEncoded
    ApiCall<HttpResponse<WaitRalteDorPairResp>> waitSpeedMatching(
            @FormField("status") int status);

    /**
     * Needs both category and channel id.
     */
    @Post("/api/rtc/heartBeat")
    @FormEncoded
    ApiCall<HttpResponse<HeartbeatReq>> heartBeat(
            @FormField("category") String category,
            @FormField("channel_id") String channelId
    );

    /**
     * Room details are looked up by room name.
     */
    @Post("/api/rtc/getRoomInfo")
    @FormEncoded
    ApiCall<HttpResponse<VideoRoomInfoResp>> getRoomInfo(@FormField("room_name") String roomName);

    /**
     * Call info goes as one preformatted string in the "param" field.
     */
    @Post("/api/rtc/reportCallInfo")
    @FormEncoded
    ApiCall<HttpResponse<Object>> reportCallInfo(@FormField("cname") String cname,
                                                 @FormField("param")String callInfoParams);

    /**
     * Each event is reported as an integer code for the named channel.
     */
    @Post("/api/rtc/reportCallEvent")
    @FormEncoded
    ApiCall<HttpResponse<Object>> reportCallEvent(
            @FormField("cname") String cname,
            @FormField("event") int event
    );

    /**
     * Posts with no form body.
     */
    @Post("/api/rtc/getToken")
    ApiCall<HttpResponse<TokenResp>> getToken();

    /**
     * Loaded and cached through CallModel.fetchInviteConfig.
     */
    @Get("/api/rtc/inviteCallConfigInfo")
    ApiCall<HttpResponse<InviteCallConfigInfoResp>> getInviteCallConfigInfo();
}
