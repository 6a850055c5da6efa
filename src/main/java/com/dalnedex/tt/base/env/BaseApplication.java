/*
 * Application subclass that initializes AppEnv with itself when the application is created.
 */
package com.dalnedex.tt.base.env;

import app.env.AppEnv;

import android.app.Application;

public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppEnv.INSTANCE.init(this);
    }
}
