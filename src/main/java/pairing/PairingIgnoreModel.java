/*
 * Maps a pairing id to a room flag code and sends a RoomFlagRequest for the room through
 * HttpMaster. The attached callback only logs the outcome, so the caller gets nothing back, and an
 * unmapped id sends no request.
 */
package pairing;

import api.room.RoomFlagRequest;

import callback.HttpCallback;

import cn.com.dalnedex.network.HttpMaster;
import cn.com.dalnedex.network.DataFrom;
import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.dalnedex.tt.base.log.YFLog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PairingIgnoreModel {
    public static final Companion Companion;

    static {
        Companion = new Companion(null);
    }

    public final void sendPairingIgnore(int id, int roomId) {
        // 1 -> 0, 5 -> 1, 6 -> 2; any other value sends nothing
        int i = 1;
        if (id != 1) {
            if (id != 5) {
                if (id != 6) {
                    return;
                }
                i = 2;
            }
        } else {
            i = 0;
        }
        HttpMaster.INSTANCE.request(new RoomFlagRequest(i, roomId), new PairingIgnoreCallback());
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Logs success at debug level and failure at info level. Neither path retries or notifies
     * anything else.
     */
    public static final class PairingIgnoreCallback extends HttpCallback<Object> {
        @Override
        public void onSuccess(DataFrom dataFrom, Object data) {
            Intrinsics.checkNotNullParameter(dataFrom, "dataFrom");
            YFLog.INSTANCE.debug("CallWindowModel", "callPairingIgnore success:" + data);
        }

        @Override
        public void onFailure(DataFrom dataFrom, HttpErrorRsp httpErrorRsp) {
            Intrinsics.checkNotNullParameter(dataFrom, "dataFrom");
            YFLog.INSTANCE.info("CallWindowModel", "callPairingIgnore failed " + httpErrorRsp);
        }
    }
}
