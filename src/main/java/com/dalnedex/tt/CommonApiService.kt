package com.dalnedex.tt

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.dalnedex.tt.appbase.service.ICommonApiService

/**
 * The app module's side of ICommonApiService: opens the main screen after login or registration,
 * and the in-app web page (route "/web/internet", extras url and title).
 */
class CommonApiService : ICommonApiService {
    override fun toMain(context: Activity, actionAfterToMain: Function0<Unit>?) {
        context.startActivity(Intent(context, MainActivity::class.java))
        actionAfterToMain?.invoke()
    }

    override fun toWebView(context: Context, title: String?, url: String) {
        ARouter.getInstance().build("/web/internet")
            .withString("url", url)
            .withString("title", title)
            .navigation(context)
    }
}
