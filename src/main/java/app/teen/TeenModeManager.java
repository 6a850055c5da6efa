package app.teen;

import com.dalnedex.tt.appbase.R;
import com.dalnedex.tt.base.db.DataStorage;

import app.event.TeenModeChangedEvent;
import app.res.ResKeys;
import app.router.FMRouter;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;

/**
 * Teen mode is on exactly when the stored password is non-empty; there is no separate flag.
 */
public final class TeenModeManager {
    public static final TeenModeManager INSTANCE = new TeenModeManager();

    public static String password;

    static {
        String pwd = DataStorage.INSTANCE.getString(ResKeys.INSTANCE.get(R.string.db_teen_mode_pwd));
        // A missing stored value becomes empty, which isEnabled() reads as teen mode off.
        password = pwd != null ? pwd : "";
    }

    public final void openSettingIfEnabled() {
        if (!isEnabled()) {
            return;
        }
        FMRouter.navigate$default(FMRouter.instance, "/setting/teenModeSetting", null, 0, 6, null);
    }

    public final void disable() {
        // Memory and storage are cleared before the event is posted, so listeners already see
        // isEnabled() as false.
        password = "";
        DataStorage.INSTANCE.put(ResKeys.INSTANCE.get(R.string.db_teen_mode_pwd), "");
        EventBus.getDefault().post(new TeenModeChangedEvent(false));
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
        DataStorage.INSTANCE.put(ResKeys.INSTANCE.get(R.string.db_teen_mode_pwd), pwd);
        EventBus.getDefault().post(new TeenModeChangedEvent(true));
        FMRouter.navigate$default(FMRouter.instance, "/setting/teenModeSetting", null, 0, 6, null);
    }
}
