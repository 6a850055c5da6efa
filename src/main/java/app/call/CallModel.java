/*
 * Keeps per-imId reject records that gate new outgoing calls, and caches the invite-call
 * configuration. recordReject bumps a record and restarts its timer, and canCreateCall checks that
 * record against a cooling time and threshold read from the app config. fetchInviteConfig returns
 * the cached config or requests it; InviteConfigCallback then writes the result back through
 * setInviteConfig. clearInviteConfig makes the next fetch go to the network.
 */
package app.call;

import cn.com.dalnedex.network.HttpMaster;

import com.dalnedex.tt.appbase.biz.call.pojo.RejectRecordData;
import com.dalnedex.tt.appbase.biz.config.DynamicConfigureData;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.call.R;
import com.dalnedex.tt.call.api.InviteCallConfigInfoResp;
import com.dalnedex.tt.mix.api.IMixApiService;

import callback2.ResultCallback;

import java.util.HashMap;

import api.room.InviteCallConfigRequest;

import service.ServiceLocator;

import toast.ToastUtils2;

public final class CallModel {

    public static final Companion companion = new Companion();

    public InviteCallConfigInfoResp inviteConfig;

    /**
     * Entries are never removed; a cooled-down record is reset in place instead.
     */
    public final HashMap<String, RejectRecordData> rejectRecords = new HashMap<>();

    public static void setInviteConfig(CallModel model, InviteCallConfigInfoResp info) {
        model.inviteConfig = info;
    }

    public final boolean canCreateCall(String imId) {
        RejectRecordData record = rejectRecords.get(imId);
        if (record == null) {
            return true;
        }
        IMixApiService service = ServiceLocator.get(IMixApiService.class);
        DynamicConfigureData config = service != null ? service.getAppConfig() : null;
        // Falls back to 10 minutes and a threshold of 3 when the service or its config is missing.
        int coolingTime = config != null ? config.getCallRejectCoolingTime() : 10;
        int threshold = config != null ? config.getCallRejectCoolingThreshold() : 3;
        YFLog.INSTANCE.info("CallModel", "checkCanCreateCall record=" + record + ", coolingTime=" + coolingTime + ", threshold=" + threshold);
        // Cooling time is in minutes; once it has passed the reject count starts over.
        if ((System.currentTimeMillis() - record.getTime()) / (long)60000 > (long)coolingTime) {
            record.setRejectNum(0);
            rejectRecords.put(imId, record);
            return true;
        } else if (record.getRejectNum() >= threshold) {
            ToastUtils2.instance.showResource(R.string.call_reject_coolingdown);
            return false;
        } else {
            return true;
        }
    }

    public static final class Companion {
        public Companion() {

        }
    }

    public final void fetchInviteConfig(ResultCallback<InviteCallConfigInfoResp> callback) {
        YFLog.INSTANCE.info("CallModel", "getInviteCallConfigInfo " + this.inviteConfig);
        InviteCallConfigInfoResp inviteConfigInfoResp = this.inviteConfig;
        // A cached config is handed to the callback synchronously on the caller's thread.
        // Otherwise the result arrives later through InviteConfigCallback, and every call made
        // before it lands starts its own request.
        if (inviteConfigInfoResp != null) {
            if (callback != null) {
                callback.onResult(inviteConfigInfoResp, null);
            }

        } else {
            InviteCallConfigRequest request = new InviteCallConfigRequest();
            HttpMaster.INSTANCE.request(request, new InviteConfigCallback(callback, this));
        }
    }

    public final void clearInviteConfig() {
        this.inviteConfig = null;
    }

    public final void recordReject(String imId) {
        RejectRecordData record = rejectRecords.get(imId);
        if (record == null) {
            record = new RejectRecordData(System.currentTimeMillis(), 0, 2, null);
            rejectRecords.put(imId, record);
        }

        // These run for new and existing records alike, so each reject restarts the cooling window
        // from the latest one.
        record.setTime(System.currentTimeMillis());
        record.setRejectNum(record.getRejectNum() + 1);
        YFLog.INSTANCE.info("CallModel", "rejectCall=" + record);
    }

    public final void updateInviteContent(String audioContent, String videoContent, int videoFreeCount, int audioFreeCount) {
        InviteCallConfigInfoResp config = this.inviteConfig;
        // Without a cached config the update is dropped, not kept for the next fetch.
        if (config != null) {
            config.updateConfig(audioContent, videoContent, videoFreeCount, audioFreeCount);
        }

    }
}
