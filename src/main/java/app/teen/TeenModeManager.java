/*
 * Keeps the teen-mode password in memory and in DataStorage, treating any non-empty password as
 * enabled. The static block loads the stored value at class load and reads a missing value as
 * empty. enable and disable update both copies and post a TeenModeStatusChangeEvent on the default
 * EventBus. enable and openSettingIfEnabled also route to the teen-mode settings page.
 */
package app.teen;

import com.dalnedex.tt.appbase.R;
import com.dalnedex.tt.base.db.DataStorage;

import event.TeenModeStatusChangeEvent;
import app.router.FMRouter;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;

public final class TeenModeManager {
    public static final TeenModeManager INSTANCE = new TeenModeManager();

    public static String password;

    static {
        String pwd = DataStorage.INSTANCE.getString(R.string.db_teen_mode_pwd);
        password = pwd != null ? pwd : "";
    }

    public final void openSettingIfEnabled() {
        if (!isEnabled()) {
            return;
        }
        FMRouter.routeByUrlWithDefaults(FMRouter.instance, "/setting/teenModeSetting", null, 0, 6, null);
    }

    public final void disable() {
        password = "";
        DataStorage.INSTANCE.put(R.string.db_teen_mode_pwd, "");
        EventBus.getDefault().post(new TeenModeStatusChangeEvent(false));
    }

    public final String getPassword() {
        return password;
    }

    public final boolean isEnabled() {
        return password.length() > 0;
    }

    public final void enable(String pwd) {
        Intrinsics.checkNotNullParameter(pwd, "pwd");
        password = pwd;
        DataStorage.INSTANCE.put(R.string.db_teen_mode_pwd, pwd);
        EventBus.getDefault().post(new TeenModeStatusChangeEvent(true));
        FMRouter.routeByUrlWithDefaults(FMRouter.instance, "/setting/teenModeSetting", null, 0, 6, null);
    }
}
