/*
 * Stores gift-related state. The last selected gift id is kept in DataStorage. A gift_played flag
 * is set on chat messages: for an IMMessage it goes into the local extension and is saved through
 * the NIM message service, and for an FLIMMessage it is set through MessageHelper and passed to
 * CallEventListeners.
 */
package app.gift;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.dalnedex.tt.appbase.R;
import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage;
import com.dalnedex.tt.base.db.DataStorage;

import java.util.LinkedHashMap;
import java.util.Map;

import app.call3.MessageHelper;
import pay.client.CallEventListeners;
import kotlin.jvm.internal.Intrinsics;

public final class GiftStore {
    public static final GiftStore INSTANCE = new GiftStore();

    public final long getLastSelectId() {
        // Returns -1 when no id has been stored yet.
        return DataStorage.INSTANCE.getLong(R.string.db_gift_last_select_id, -1L);
    }

    public final void setLastSelectId(long id) {
        DataStorage.INSTANCE.put(R.string.db_gift_last_select_id, id);
    }

    public final void markImGiftPlayed(IMMessage msg, boolean played) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Reuses the message's existing local extension map so its other keys are kept; a new
        // ordered map is created only when there is none.
        Map<String, Object> ext = msg.getLocalExtension() == null ? new LinkedHashMap<>() : msg.getLocalExtension();
        Boolean value = played;
        Intrinsics.checkNotNullExpressionValue(ext, "ext");
        ext.put("gift_played", value);
        // The map is set back on the message and the message is handed to the message service, so
        // the flag is written out and not only changed in memory.
        msg.setLocalExtension(ext);
        NIMClient.getService(MsgService.class).updateIMMessage(msg);
    }

    public final void markGiftPlayed(FLIMMessage msg, boolean played) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        MessageHelper.setExtensionFlag(msg, "gift_played", played);
        CallEventListeners.INSTANCE.updateMessage(msg);
    }
}
