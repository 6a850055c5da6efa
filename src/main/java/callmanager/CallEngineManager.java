/*
 * Creates and caches the single active call engine, keyed by the room id or cname from CallParam,
 * and writes the record of a finished call into the chat as a local IM message. createEngine
 * reuses the engine for the same room, while any other room replaces the cache. clearEngines
 * empties the map without calling anything on the engines.
 */
package callmanager;

import account.AccountModel;

import com.dalnedex.tt.appbase.biz.call.pojo.CallParam;
import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage;
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.call.engine.NeteaseCallEngine;

import java.util.LinkedHashMap;
import java.util.Map;

import pay.client.CallEventListeners;
import pay.client.IMMessageFactory;

import app.call3.CallInfo;

import kotlin.jvm.internal.Intrinsics;

/* '引擎'工厂
* */
public final class CallEngineManager {

    public static final CallEngineManager instance=new CallEngineManager();

    public static final Map<String,NeteaseCallEngine> engines= new LinkedHashMap<>();

    public static CallEngine createEngine(long targetUid, String targetImId, int callType, CallParam callParam) {
        Intrinsics.checkNotNullParameter(targetImId, "targetImId");
        Intrinsics.checkNotNullParameter(callParam, "callParam");

        Map<String, NeteaseCallEngine> map = engines;
        if (map.containsKey(callParam.getRoomIdOrCname()) && map.get(callParam.getRoomIdOrCname()) != null) {
            return map.get(callParam.getRoomIdOrCname());
        }
        // Clearing before creating keeps at most one engine in the map. If startCall returns false
        // the map stays empty and null is returned, so callers must handle null.
        map.clear();
        NeteaseCallEngine neteaseCallEngine = new NeteaseCallEngine(targetUid, targetImId, callType, callParam);
        if (neteaseCallEngine.startCall()) {
            map.put(callParam.getRoomIdOrCname(), neteaseCallEngine);
            return neteaseCallEngine;
        }
        return null;
    }

    public static void clearEngines() {
        engines.clear();
    }

    /** Writes the call record (1002) of a finished call into the chat: status, call type, own role, duration. */
    public static void onCallExit(long remoteUid, String chatImId, int callType, int peerType,
                                int selfType, long startTime, String cname, long transactionId) {
        Intrinsics.checkNotNullParameter(chatImId, "chatImId");
        Intrinsics.checkNotNullParameter(cname, "cname");
        // No record is written when there is no remote uid, no chat IM id, no logged-in user, or a
        // selfType other than 0 or 1.
        if (remoteUid == 0 || chatImId.length() == 0) {
            return;
        }

        UserInfo userInfo = AccountModel.instance.getUserInfo();
        if (userInfo == null) return;

        CallInfo callInfo;
        // The two uid and IM id pairs swap with selfType: for 0 the local user fills the first
        // pair and the remote user the second, and for 1 the order is reversed.
        if (selfType == 0) {
            callInfo = new CallInfo(peerType, selfType, userInfo.getUid(), userInfo.getImAccId(), remoteUid, chatImId, 0, 0L, cname, 192, null);
        } else {
            if (selfType != 1) return;
            callInfo = new CallInfo(peerType, selfType, remoteUid, chatImId, userInfo.getUid(), userInfo.getImAccId(), 0, 0L, cname, 192, null);
        }

        callInfo.setDuration(startTime);
        callInfo.setStatus(callType);

        FLIMMessage message = IMMessageFactory.INSTANCE.createCallMessage(chatImId, callInfo);
        CallEventListeners.INSTANCE.saveLocalMessage(message, false, true, transactionId, null);
    }
}
