package context;

import android.content.Context;

import app.env.AppEnv;

/**
 * Binds the application as the app-wide context as early as attachBaseContext; it is kept in
 * AppEnv, which the rest of the app reads.
 */
public final class ContextHolder {
    private ContextHolder() {
    }

    public static void bind(Context context) {
        AppEnv.INSTANCE.setAppContext(context);
    }

    public static Context getContext() {
        return AppEnv.INSTANCE.getAppContext();
    }
}
