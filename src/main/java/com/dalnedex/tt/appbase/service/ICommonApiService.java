/*
 * Declares app-wide navigation calls: one to the main screen with an optional follow-up action,
 * and one to a web page with a title. @Keep keeps them through code shrinking. DefaultArgs holds
 * static helpers for callers that omit arguments.
 */
package com.dalnedex.tt.appbase.service;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Keep;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Keep
public interface ICommonApiService {
    void toMain(Activity context, Function0<Unit> actionAfterToMain);

    void toWebView(Context context, String title, String url);

    // Applies default arguments where the bit for that argument is set in mask
    public static final class DefaultArgs {
        public static void toWebViewDefaults(ICommonApiService service, Context context, String title, String url, int mask, Object obj) {
            // A non-null last argument signals a super call, which these helpers reject.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: toWebView");
            }
            // Bit 2 marks the title as omitted and passes null instead; context and url are passed
            // as given.
            service.toWebView(context, (mask & 2) != 0 ? null : title, url);
        }

        public static void toMainDefaults(ICommonApiService service, Activity context, Function0 callback, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: toMain");
            }
            service.toMain(context, (mask & 2) != 0 ? null : callback);
        }
    }
}
