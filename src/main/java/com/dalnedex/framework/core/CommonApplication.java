/*
 * Application base that prepares logging, storage, analytics and a locale-wrapped context before
 * other startup runs, then hands over to subclasses through onAppInit. attachBaseContext passes
 * the wrapped context to the superclass before binding this instance to ContextHolder. onCreate
 * configures logging and DataStorage ahead of super.onCreate, then runs AppInit, registers
 * ActivityTracker and calls onAppInit last. initUmeng is a separate step that onCreate does not
 * call.
 */
package com.dalnedex.framework.core;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.dalnedex.tt.base.db.DataStorage;
import com.dalnedex.tt.base.env.BaseApplication;
import com.dalnedex.tt.base.log.YFLog;

import app.activity.ActivityTracker;
import analytics.Analytics;
import context.ContextHolder;
import app.env.AppEnv;
import locale.LocaleWrapper;
import startup.AppInit;

public class CommonApplication extends BaseApplication {
    public static final CommonApplication.Companion companion = new CommonApplication.Companion();
    public void initLogAndStorage() {
        AppEnv.INSTANCE.setInForeground(false);
        // Only the first setting is chosen; the other two are the defaults (debug off, level 4).
        YFLog.INSTANCE.setConfig(false, false, 4);
        // Reads the foreground flag right after it was set to false above, so analytics is enabled
        // whenever that flag keeps the value just written.
        Analytics.INSTANCE.setEnabled(!AppEnv.INSTANCE.isInForeground());
        DataStorage.INSTANCE.init(this);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleWrapper.INSTANCE.wrap(base));
        ContextHolder.bind(this);
    }

    public final void initUmeng(String appKey, String channel) {
        UMConfigure.setLogEnabled(false);
        UMConfigure.init(this, appKey, channel, 1, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_AUTO);
    }

    // Keeps the font scale at 1.0 regardless of the system font size setting.
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if (resources != null) {
            // At a system scale of 1.3 the shared configuration is rewritten to 1.0 in place; at
            // 1.0 the update is skipped.
            if (resources.getConfiguration().fontScale != 1.0F) {
                Configuration configuration = resources.getConfiguration();
                configuration.fontScale = 1.0F;
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }
        }

        return resources;
    }

    @Override
    public void onCreate() {
        this.initLogAndStorage();
        super.onCreate();
        AppInit.init();
        ActivityTracker.instance.register(this);
        this.onAppInit();
    }

    public void onAppInit() {
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
