/*
 * Keeps the logged-in user's state in three places at once: the static cachedUserInfo, the
 * UserSession account, and JsonStorage entries that outlive the process. The static block reloads
 * the cached user when the class loads, and initAuthModel restores the session account, so a
 * restart comes back signed in. onLoginSuccess and updateUserInfoCache write all three and post
 * EventBus events. onLogout clears all three, and the loggedOut flag turns repeated logouts into
 * no-ops until the next successful login.
 */
package account;

import com.dalnedex.tt.appbase.R;
import com.dalnedex.tt.appbase.biz.login.protocol.LoginResp;
import com.dalnedex.tt.appbase.biz.user.pojo.ImLoginInfo;
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.auth.AuthState;
import com.dalnedex.tt.base.log.YFLog;

import app.userconfig.UserConfigModel;

import org.greenrobot.eventbus.EventBus;

import event.LoginEvent;
import event.UserInfoUpdateEvent;

import app.account.Account;
import app.account.UserSession;

import kotlin.jvm.internal.Intrinsics;

import app.network.HttpHelper;

import app.storage.JsonStorage;

public final class AccountModel {
    public static final AccountModel instance = new AccountModel();
    public static UserInfo cachedUserInfo;
    /**
     * Starts false, so the first onLogout after launch runs its cleanup even when nobody has
     * logged in; only onLoginSuccess sets it back to false.
     */
    public static boolean loggedOut;

    /**
     * Fills defaults from the mask bits: bit 1 forces postEvent true, bit 2 forces auto false and
     * bit 4 forces kick false. For example, mask 7 gives onLogout(true, false, false) whatever was
     * passed.
     */
    public static /* synthetic */ void onLogoutDefault(AccountModel accountModel, boolean postEvent, boolean auto, boolean kick, int mask, Object marker) {
        boolean postEventValue = (mask & 1) != 0 ? true : postEvent;
        boolean autoValue = (mask & 2) != 0 ? false : auto;
        if ((mask & 4) != 0) {
            kick = false;
        }
        accountModel.onLogout(postEventValue, autoValue, kick);
    }

    /**
     * Only bit 2 is read; it replaces token with null, so updateUserInfoCache falls back to the
     * session token.
     */
    public static /* synthetic */ void updateUserInfoCacheDefault(AccountModel accountModel, UserInfo userInfo, String token, int mask, Object marker) {
        if ((mask & 2) != 0) {
            token = null;
        }
        accountModel.updateUserInfoCache(userInfo, token);
    }

    public final ImLoginInfo getImLoginInfo() {
        return JsonStorage.INSTANCE.get(R.string.db_im_login_info, ImLoginInfo.class);
    }

    public final UserInfo getUserInfo() {
        return cachedUserInfo;
    }

    public final void initAuthModel() {
        // A missing stored account leaves the session untouched rather than clearing it.
        Account account = JsonStorage.INSTANCE.get(R.string.db_fm_account, Account.class);
        YFLog.INSTANCE.info("AccountModel", "initAuthModel uid=" + (account != null ? Long.valueOf(account.getUid()) : null));
        if (account != null) {
            UserSession.INSTANCE.setAccount(account);
        }
    }

    public final boolean isCurrentUser(long uid) {
        UserInfo userInfo = cachedUserInfo;
        return userInfo != null && uid == userInfo.getUid();
    }

    public final void onLoginSuccess(LoginResp loginResp) {
        Intrinsics.checkNotNullParameter(loginResp, "loginResp");
        YFLog.INSTANCE.info("AccountModel", "onLoginSuccess " + loginResp);
        UserInfo user = loginResp.getUser();
        // A response without a user changes nothing and posts no event. loggedOut is reset first
        // so that the next onLogout is not skipped.
        if (user != null) {
            loggedOut = false;
            updateUserInfoCache(user, loginResp.getToken());
            UserSession.INSTANCE.setAuthState(AuthState.SUCCESS);
            EventBus.getDefault().post(new LoginEvent(1));
        }
    }

    public final void onLogout(boolean postEvent, boolean auto, boolean kick) {
        YFLog log = YFLog.INSTANCE;
        StringBuilder builder = new StringBuilder("onLogout ");
        builder.append(loggedOut);
        builder.append(", auto=");
        builder.append(auto);
        builder.append(", kick=");
        builder.append(kick);
        builder.append(", event=");
        builder.append(postEvent);
        log.info("AccountModel", builder.toString());
        // This guard makes cleanup run once: a second call posts no LoginEvent, even when
        // postEvent is true.
        if (loggedOut) {
            return;
        }
        HttpHelper.INSTANCE.setAuthToken(null);
        loggedOut = true;
        cachedUserInfo = null;
        UserSession userSession = UserSession.INSTANCE;
        userSession.setAccount(null);
        userSession.setAuthState(AuthState.NOT_LOGIN);
        updateImLoginInfo(null);
        // Both persisted entries are removed so that neither the static block nor initAuthModel
        // can restore this user on the next launch.
        JsonStorage inMem = JsonStorage.INSTANCE;
        inMem.remove(R.string.db_fm_account);
        inMem.remove(R.string.db_user_account_cache);
        UserConfigModel.INSTANCE.clearUserConfigList();
        if (postEvent) {
            LoginEvent loginEvent = new LoginEvent(2);
            loginEvent.setAuto(auto);
            loginEvent.setKick(kick);
            EventBus.getDefault().post(loginEvent);
        }
    }

    public final void updateImLoginInfo(ImLoginInfo imLoginInfo) {
        if (imLoginInfo == null) {
            JsonStorage.INSTANCE.remove(R.string.db_im_login_info);
        } else {
            JsonStorage.INSTANCE.put(R.string.db_im_login_info, imLoginInfo);
        }
    }

    public final void updateUserInfoCache(UserInfo userInfo, String token) {
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        cachedUserInfo = userInfo;
        // The token is chosen in order: the argument, then the session's current token, then an
        // empty string, so an Account is always built. A profile refresh that passes null keeps
        // the existing token.
        if (token == null) {
            token = UserSession.INSTANCE.getToken();
            if (token == null) {
                token = "";
            }
        }
        Account account = new Account(userInfo.getUid(), token, userInfo.getNickname(), userInfo.getAvatar());
        UserSession.INSTANCE.setAccount(account);
        YFLog log = YFLog.INSTANCE;
        StringBuilder builder = new StringBuilder("updateUserInfoCache: ");
        builder.append(userInfo.getUid());
        builder.append('-');
        builder.append(userInfo.getNickname());
        log.info("AccountModel", builder.toString());
        // The Account is read back by initAuthModel and the full UserInfo by the static block.
        // This method does not change loggedOut.
        JsonStorage inMem = JsonStorage.INSTANCE;
        inMem.put(R.string.db_fm_account, account);
        inMem.put(R.string.db_user_account_cache, userInfo);
        EventBus.getDefault().post(new UserInfoUpdateEvent(userInfo.getUid()));
    }

    static {
        // Runs once at class load; if nothing is stored, cachedUserInfo stays null and getUserInfo
        // returns null until a login.
        JsonStorage inMem = JsonStorage.INSTANCE;
        cachedUserInfo = inMem.get(R.string.db_user_account_cache, UserInfo.class);
        YFLog log = YFLog.INSTANCE;
        StringBuilder builder = new StringBuilder("AccountModel account cache=");
        UserInfo userInfo = cachedUserInfo;
        builder.append(userInfo == null ? null : userInfo.getNickname());
        builder.append('-');
        UserInfo userInfo2 = cachedUserInfo;
        builder.append(userInfo2 == null ? null : Long.valueOf(userInfo2.getUid()));
        log.debug("AccountModel", builder.toString());
        log.debug("AccountModel", "mUserInfo=" + cachedUserInfo);
    }
}
