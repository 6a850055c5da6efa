/*
 * Handles the room lookup that CallEventManager.fetchRoomInfo starts for an invite received
 * offline, keeping the parsed CallParam and the original event. A room with members hands the
 * event to handleCallInvite for the usual checks. An empty room or a failed request instead saves
 * a call message stamped with the invite's time and reports the outcome.
 */
package app.call.manager;

import report.CallReporter;

import cn.com.dalnedex.network.DataFrom;
import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.dalnedex.tt.appbase.biz.call.pojo.CallParam;
import com.dalnedex.tt.base.log.YFLog;

import api.room.VideoRoomInfoResp;

import callback.HttpCallback;

public final class RoomInfoCallback extends HttpCallback<VideoRoomInfoResp> {
    public final CallParam callParam;

    public final InvitedEvent event;

    public RoomInfoCallback(CallParam callParam, InvitedEvent event) {
        this.callParam = callParam;
        this.event = event;
    }

    @Override
    public void onSuccess(DataFrom from, VideoRoomInfoResp result) {
        YFLog.INSTANCE.debug("CallEventManager", "getRoomInfo success:" + (result != null && result.getMembers() != null ? Integer.valueOf(result.getMembers().size()) : null));
        // A null result, a null member list or zero members all count as an empty room. Status 1
        // is reported, a status 13 message is saved with the event's time, and room_is_empty is
        // reported with callType 1 and code 10000.
        if ((result != null ? result.getMembers() : null) == null || result.getMembers().size() <= 0) {
            CallReporter.INSTANCE.reportCallEvent(13, this.callParam.getCallType(), this.callParam.getRoomSource(), this.callParam.getOriginRoomSource(), 1, true);
            CallEventManager.sendCallMessage$default(CallEventManager.INSTANCE, this.callParam, 13, false, false, this.event.getTime(), 12, null);
            CallEventManager.reportCall$default(CallEventManager.INSTANCE, this.callParam, 0, "room_is_empty", 0, null, 26, null);
        } else {
            // 直接走来电流程
            CallEventManager.INSTANCE.handleCallInvite(this.event);
        }
    }

    @Override
    public void onFailure(DataFrom from, HttpErrorRsp errorRsp) {
        YFLog.INSTANCE.debug("CallEventManager", "getRoomInfo failed code:" + (errorRsp != null ? Integer.valueOf(errorRsp.code) : null) + " msg:" + (errorRsp != null ? errorRsp.message : null));
        // A failure saves a status 8 message at the invite's time. Mask 2 fills only callType, so
        // the HTTP error code and message are reported, falling back to 10000 and null when
        // errorRsp is null.
        CallEventManager.sendCallMessage$default(CallEventManager.INSTANCE, this.callParam, 8, false, false, this.event.getTime(), 12, null);
        CallReporter.INSTANCE.reportCallEvent(13, this.callParam.getCallType(), this.callParam.getRoomSource(), this.callParam.getOriginRoomSource(), 2, true);
        CallEventManager.reportCall$default(CallEventManager.INSTANCE, this.callParam, 0, "get_room_num_failed", errorRsp != null ? errorRsp.code : 10000, errorRsp != null ? errorRsp.message : null, 2, null);
    }
}
