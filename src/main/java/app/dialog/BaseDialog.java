/*
 * Dialog base that logs its lifecycle under a caller-supplied name and can be dismissed from any
 * thread. Its main-thread Handler exists only between onCreate and onDetachedFromWindow.
 * dismissSafely posts through that Handler when called off the main thread, and detaching removes
 * anything still queued, so a dismiss requested after the window is gone is dropped rather than
 * run.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.dalnedex.tt.base.log.YFLog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class BaseDialog extends Dialog {
    public static final Companion companion = new Companion(null);
    public final String name;
    public Handler handler;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Static target of the lambda posted by dismissSafely.
     */
    public static final void dismissDialog(BaseDialog baseDialog) {
        Intrinsics.checkNotNullParameter(baseDialog, "this$0");
        baseDialog.dismiss();
    }

    public void dismissSafely() {
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            dismiss();
            return;
        }
        Handler handler = this.handler;
        if (handler != null) {
            // The Boolean.TRUE token tags the message so onDetachedFromWindow can remove exactly
            // these posts, and timing it at the current uptime runs it as soon as the main looper
            // reaches it. While handler is null, before onCreate or after detach, an
            // off-main-thread call does nothing.
            handler.postAtTime(() -> dismissDialog(this), Boolean.TRUE, SystemClock.uptimeMillis());
        }
    }

    public final String getName() {
        return this.name;
    }

    public boolean isAlive() {
        if (!isShowing()) {
            return false;
        }
        Context context = getContext();
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Handler handler = new Handler(Looper.getMainLooper());
        this.handler = handler;
        YFLog.INSTANCE.info("YFBaseDialog", this.name + " onCreate");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(Boolean.TRUE);
        }
        this.handler = null;
        YFLog.INSTANCE.info("YFBaseDialog", this.name + " onDetachedFromWindow");
    }

    public BaseDialog(Context context, String name) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }
}
