/*
 * Keeps one process-wide copy of the user-centre menu config and refreshes it from the server.
 * fetchMenuDataIfExpired and isMenuShown read the static loading flag, fetch time and UserMenuData
 * holder, and start a request when the data has expired. UserMenuConfigCallback writes that state
 * when the request returns. A login event of type 1 forces a request for the session uid, and type
 * 2 clears the data through onDestroy. The class registers itself with the default EventBus when
 * it is first loaded.
 */
package usermenu;

import app.account.UserSession;

import callback.HttpCallback;

import cn.com.dalnedex.network.DataFrom;
import cn.com.dalnedex.network.HttpMaster;
import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.dalnedex.tt.appbase.biz.config.menuconfig.UserCenterConfigItem;
import com.dalnedex.tt.appbase.biz.config.menuconfig.UserMenuData;
import com.dalnedex.tt.base.log.YFLog;

import event.LoginEvent;

import kotlin.collections.CollectionsKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

public final class UserMenuConfigManager {

    /**
     * Suppresses overlapping non-forced requests; it is set before sending and cleared by both
     * callback outcomes.
     */
    public static boolean loading;
    /**
     * Zero until the first success, so the age check treats the data as expired on first use.
     */
    public static long lastFetchTime;
    public static final UserMenuData menuData = new UserMenuData();

    public static final UserMenuConfigManager INSTANCE = new UserMenuConfigManager();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLoginEvent(LoginEvent event) {
        YFLog.INSTANCE.debugInDebugBuild("UserMenuConfigManager", "onLoginEvent " + event.getType());
        int type = event.getType();
        if (type != 1) {
            if (type == 2) {
                menuData.onDestroy();
            }
        } else {
            requestMenuConfig(UserSession.INSTANCE.getUid(), true);
        }
    }

    public final void requestMenuConfig(long uid, boolean isForceRequest) {
        // A forced request bypasses the guard, so two requests can be in flight at once; the uid
        // check in the callback drops any result that no longer matches the session uid.
        if (loading && !isForceRequest) {
            return;
        }
        loading = true;
        YFLog.INSTANCE.info("UserMenuConfigManager", "getUserMenuConfigList");
        UserMenuListRequest userMenuListRequest = new UserMenuListRequest();
        HttpMaster.INSTANCE.request(userMenuListRequest, new UserMenuConfigCallback(uid));
    }

    public final UserMenuData fetchMenuDataIfExpired() {
        if (isExpired()) {
            requestMenuConfig(UserSession.INSTANCE.getUid(), false);
        }
        return menuData;
    }

    // The menu config is refetched once it is invalid or older than ten minutes.
    public final boolean isExpired() {
        // With lastFetchTime 1000000 and now 1600000 the difference is exactly 600000, which
        // already counts as expired.
        return !menuData.isValid() || System.currentTimeMillis() - lastFetchTime >= 600000;
    }

    public final Boolean isMenuShown(int menuId) {
        if (isExpired()) {
            requestMenuConfig(UserSession.INSTANCE.getUid(), false);
        }
        return menuData.isMenuShow(menuId);
    }

    public static final UserMenuData getMenuData() {
        return menuData;
    }

    public static final void setLoading(boolean loading) {
        UserMenuConfigManager.loading = loading;
    }

    public static final void setLastFetchTime(long time) {
        lastFetchTime = time;
    }

    public static final class UserMenuConfigCallback extends HttpCallback<List<UserCenterConfigItem>> {

        public final long uid;

        public UserMenuConfigCallback(long uid) {
            this.uid = uid;
        }

        @Override
        public void onSuccess(DataFrom from, List<UserCenterConfigItem> data) {
            YFLog.INSTANCE.info("UserMenuConfigManager", "getUserMenuConfigList onSuccess=" + data);
            UserMenuConfigManager.setLoading(false);
            // A result fetched for a uid other than the current session uid is discarded; loading
            // was already cleared above, so a new request is not blocked.
            if (this.uid != UserSession.INSTANCE.getUid()) {
                return;
            }
            UserMenuConfigManager.setLastFetchTime(System.currentTimeMillis());
            // A null list is replaced by an empty one, so setList always receives a list.
            UserMenuConfigManager.getMenuData().setList(data == null ? CollectionsKt.emptyList() : data);
        }

        @Override
        public void onFailure(DataFrom from, HttpErrorRsp error) {
            YFLog.INSTANCE.error("UserMenuConfigManager", "getUserMenuConfigList failed=" + error);
            // lastFetchTime is left unchanged, so the next expiry check can start another attempt.
            UserMenuConfigManager.setLoading(false);
        }
    }

    static {
        // Runs once at class initialisation; INSTANCE is declared above this block, so it is
        // already set when registered.
        EventBus.getDefault().register(INSTANCE);
    }
}
