/*
 * Persists two per-user values in DataStorage: the last visitor record as JSON, and an unread
 * count. Both keys are string resources formatted with the current UserSession uid, so each
 * account reads and writes its own entries, and the key is recomputed on every call.
 * setUnreadCount also pushes the count to MainRedPointManager so the red point matches what is
 * stored.
 */
package app.session;

import app.account.UserSession;
import com.dalnedex.tt.appbase.R;
import com.dalnedex.tt.appbase.biz.message.pojo.GetTorroToEntranceResp;
import com.dalnedex.tt.appbase.biz.message.pojo.TorroToUserInfo;
import com.dalnedex.tt.base.db.DataStorage;
import app.redpoint2.MainRedPointManager;
import app.util2.JsonUtils;
import app.util2.ResourceUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TorroToStorage {
   public static final TorroToStorage INSTANCE = new TorroToStorage();

   /**
    * Resets only the visitor record and leaves the unread count as it is.
    */
   public final void clear() {
      // Writes an empty string instead of removing the key. getLastTorroToUser parses it exactly
      // as it parses a missing entry.
      DataStorage.INSTANCE.put(this.getLastVisitKey(), "");
   }

   public final TorroToUserInfo getLastTorroToUser() {
      String stored = DataStorage.INSTANCE.getString(this.getLastVisitKey());
      String json = stored;
      if (stored == null) {
         json = "";
      }

      return JsonUtils.INSTANCE.fromJson(json, TorroToUserInfo.class);
   }

   public final String getLastVisitKey() {
      String key = ResourceUtils.getString(R.string.db_last_visit_me_suer, UserSession.INSTANCE.getUid());
      Intrinsics.checkNotNullExpressionValue(key, "getString(R.string.db_la…suer, AuthModel.getUid())");
      return key;
   }

   public final int getUnreadCount() {
      // Returns 0 when nothing is stored for the current user.
      return DataStorage.INSTANCE.getInt(this.getUnreadKey(), 0);
   }

   public final String getUnreadKey() {
      String key = ResourceUtils.getString(R.string.db_visit_me_unread_num, UserSession.INSTANCE.getUid());
      Intrinsics.checkNotNullExpressionValue(key, "getString(R.string.db_vi…_num, AuthModel.getUid())");
      return key;
   }

   public final void saveTorroToEntrance(GetTorroToEntranceResp rsp) {
      Intrinsics.checkNotNullParameter(rsp, "rsp");
      // Copies username, avatar, uid and imId from the response. The JSON replaces any previous
      // visitor record for this user.
      TorroToUserInfo info = new TorroToUserInfo(rsp.getUsername(), rsp.getAvatar(), rsp.getUid(), rsp.getImId());
      DataStorage.INSTANCE.put(this.getLastVisitKey(), JsonUtils.INSTANCE.toJson(info));
   }

   public final void setUnreadCount(int count) {
      DataStorage.INSTANCE.put(this.getUnreadKey(), count);
      MainRedPointManager.INSTANCE.setTorroToUnread(count);
   }
}
