/*
 * Holds the "visit me" message row and keeps it in step with TorroToStorage. The constructor
 * builds a MessageData from the last stored visitor, so the row can show before any network call.
 * requestEntranceInfo fetches fresh data, writes the count and the response into storage, then
 * reads the last visitor back and rebuilds the same MessageData for entranceData. Both paths map
 * the same fields and turn null strings into empty ones.
 */
package torroto;

import callback.HttpCallback;

import cn.com.dalnedex.network.DataFrom;
import cn.com.dalnedex.network.HttpMaster;
import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.dalnedex.tt.appbase.biz.message.pojo.GetTorroToEntranceResp;
import com.dalnedex.tt.appbase.biz.message.pojo.TorroToUserInfo;
import com.dalnedex.tt.appbase.db.message.MessageData;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.message.R;
import com.dalnedex.tt.message.conversation.model.torroto.TorroToEntranceData;

import app.session.TorroToStorage;
import app.util2.ResourceUtils;

import messagetab.TorroToEntranceRequest;

public final class TorroToEntranceModel {

    public static final Companion Companion = new Companion();

    public boolean released;

    /**
     * Created once here; the constructor and the success callback change it in place rather than
     * replacing it, so a reference from getEntranceData keeps seeing updates.
     */
    public TorroToEntranceData entranceData = new TorroToEntranceData();

    public TorroToEntranceModel() {
        TorroToStorage torroToStorage = TorroToStorage.INSTANCE;
        TorroToUserInfo lastTorroToUser = torroToStorage.getLastTorroToUser();
        // Only a non-null visitor that reports isValid produces a row; otherwise entranceData
        // keeps the message it was created with.
        if (lastTorroToUser != null ? lastTorroToUser.isValid() : false) {
            MessageData messageData = new MessageData();
            messageData.setMessageType(1);
            String title = ResourceUtils.getString(R.string.message_visit_me_title);
            messageData.setName(title);
            // The unread count comes from storage, not from the visitor record.
            messageData.setUnreadNum(torroToStorage.getUnreadCount());
            String nickname = lastTorroToUser.getNickname();
            // Null nickname, avatar and imId become empty strings so the row never holds null
            // text.
            messageData.setMessage(nickname == null ? "" : nickname);
            String avatar = lastTorroToUser.getAvatar();
            messageData.setAvatar(avatar == null ? "" : avatar);
            String imId = lastTorroToUser.getImId();
            messageData.setImId(imId != null ? imId : "");
            messageData.setUid(lastTorroToUser.getUid());
            this.entranceData.setMTorroToMsg(messageData);
        }
    }

    public final TorroToEntranceData getEntranceData() {
        return this.entranceData;
    }

    public final void requestEntranceInfo() {
        final TorroToEntranceRequest request = new TorroToEntranceRequest();
        HttpMaster.INSTANCE.request(request, new HttpCallback<GetTorroToEntranceResp>() {
            @Override
            public void onFailure(DataFrom from, HttpErrorRsp rsp) {
                YFLog log = YFLog.INSTANCE;
                StringBuilder sb = new StringBuilder();
                sb.append("getTorroToEntranceInfo onFail code=");
                sb.append(rsp != null ? Integer.valueOf(rsp.code) : null);
                sb.append(", msg=");
                sb.append(rsp != null ? rsp.message : null);
                log.debug("TorroToEntranceModel", sb.toString());
            }

            @Override
            public void onSuccess(DataFrom from, GetTorroToEntranceResp response) {
                YFLog log = YFLog.INSTANCE;
                log.debug("TorroToEntranceModel", "getTorroToEntranceInfo success rsp=" + response);
                // A null response leaves storage and the row untouched.
                if (response == null) {
                    return;
                }
                TorroToStorage torroToStorage = TorroToStorage.INSTANCE;
                // The count is written first and then read back through getUnreadCount when the
                // row is rebuilt below.
                torroToStorage.setUnreadCount(response.getCount());
                torroToStorage.saveTorroToEntrance(response);
                TorroToUserInfo lastTorroToUser = torroToStorage.getLastTorroToUser();
                // Stays null when there is no valid visitor, and that null is passed on to
                // updateTorroToEntrance.
                MessageData messageData = null;
                if (lastTorroToUser != null ? lastTorroToUser.isValid() : false) {
                    MessageData newMessageData = new MessageData();
                    newMessageData.setMessageType(1);
                    String title = ResourceUtils.getString(R.string.message_visit_me_title);
                    newMessageData.setName(title);
                    newMessageData.setUnreadNum(torroToStorage.getUnreadCount());
                    String nickname = lastTorroToUser.getNickname();
                    newMessageData.setMessage(nickname == null ? "" : nickname);
                    String avatar = lastTorroToUser.getAvatar();
                    newMessageData.setAvatar(avatar == null ? "" : avatar);
                    String imId = lastTorroToUser.getImId();
                    newMessageData.setImId(imId != null ? imId : "");
                    newMessageData.setUid(lastTorroToUser.getUid());
                    messageData = newMessageData;
                }
                // Uses updateTorroToEntrance, unlike the constructor's setMTorroToMsg, and passes
                // null when no valid visitor is stored.
                TorroToEntranceModel.this.getEntranceData().updateTorroToEntrance(messageData);
            }
        });
    }

    /**
     * Only sets the flag; nothing else is changed.
     */
    public final void release() {
        this.released = true;
    }

    /**
     * Returns whatever message entranceData holds, which may be null when no valid visitor has
     * been seen.
     */
    public final MessageData getTorroToMessage() {
        return this.entranceData.getMTorroToMsg();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
