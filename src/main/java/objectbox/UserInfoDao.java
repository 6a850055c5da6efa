package objectbox;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.appbase.db.user.ImUserInfo;

import java.util.List;

import cn.com.dalnedex.network.respon.HttpErrorRsp;
import io.objectbox.Box;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The stored chat partners (ImUserInfo), one row per IM account id. */
public final class UserInfoDao {
    private final Box<ImUserInfo> box;

    public UserInfoDao(Box<ImUserInfo> box) {
        this.box = box;
    }

    private ImUserInfo find(String imId) {
        for (ImUserInfo info : box.getAll()) {
            if (imId != null && imId.equals(info.imId)) {
                return info;
            }
        }
        return null;
    }

    /** Keeps this profile, replacing the stored copy of the same account. */
    public synchronized void save(UserInfo userInfo) {
        ImUserInfo info = find(userInfo.getImAccId());
        if (info == null) {
            info = new ImUserInfo(userInfo);
        } else {
            info.userInfo = userInfo;
            info.lastUpdateTime = System.currentTimeMillis();
        }
        box.put(info);
    }

    public void updateUserInfo(UserInfo userInfo) {
        save(userInfo);
    }

    /** The stored row of imId (null when there is none), handed to callback with no error. */
    public void queryImUserInfo(String imId, Function2<? super ImUserInfo, ? super HttpErrorRsp, Unit> callback) {
        callback.invoke(find(imId), null);
    }

    public List<ImUserInfo> all() {
        return box.getAll();
    }

    /** Releases this thread's resources of the box (ObjectBoxHelper.onExit, before the store closes). */
    public void close() {
        box.closeThreadResources();
    }
}
