/*
 * Shows text as toasts with a custom layout, from either a string or a resource id. Every public
 * entry point funnels into enqueueToast, which drops null or empty text and posts a call to
 * showToast on the main thread, after delayMs when that is positive. showToast keeps one toast at
 * a time in static fields, cancelling the previous one, and ignores the same text repeated within
 * 2000 ms. The static *Default methods fill in defaults chosen by mask bits: bit 2 sets duration
 * 1, bit 4 sets no delay, bit 8 sets gravity 80 and bit 16 sets a y offset of 100 dp.
 */
package toast;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.env.AppEnv;

import com.dalnedex.tt.base.thread.YFTaskExecutor;

import app.util2.ResourceUtils;

import app.display.DensityUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

@SuppressLint("StaticFieldLeak")
public final class ToastUtils2 {
    /**
     * Static state shared by all calls, written only by showToast: the current toast, its text
     * view, and the text and time of the last shown toast, which drive duplicate suppression.
     */
    public static Toast toast = null;
    public static TextView textView = null;
    public static String lastText = "";
    public static long lastShowTime = 0L;
    public static final ToastUtils2 instance = new ToastUtils2();

    public ToastUtils2() {
    }

    /**
     * Mask 24 sets bits 8 and 16, so gravity becomes 80 (Gravity.BOTTOM) and yOffset becomes 100
     * dp. Duration 1 (Toast.LENGTH_LONG) and no delay are passed directly, because
     * showResourceTextDefault never reads bits 2 or 4.
     */
    public final void showResource(int resId) {
        showResourceTextDefault(this, resId, 1, 0L, 0, 0, 24, null);
    }

    /** One-argument forms (Kotlin callers): the defaults of showResource. */
    public final void showText(@Nullable String text) {
        // Mask 24 again: showTextDefault would honour bits 2 and 4, but they are clear, so the
        // explicit duration 1 and delay 0 are used.
        showTextDefault(this, text, 1, 0L, 0, 0, 24, null);
    }

    public final void showResourceText(int resId) {
        showResource(resId);
    }

    public final void showText(@Nullable String text, int duration, long delayMs, int gravity, int yOffset) {
        this.enqueueToast(text, duration, delayMs, gravity, yOffset);
    }

    public final void showResourceAt(int resId, int duration, long delayMs, int gravity, int yOffset) {
        this.showResourceText(resId, duration, delayMs, gravity, yOffset);
    }

    public final void showTextAt(@Nullable String text, int duration, long delayMs, int gravity, int yOffset) {
        this.enqueueToast(text, duration, delayMs, gravity, yOffset);
    }

    public final void showResourceText(int resId, int duration, long delayMs, int gravity, int yOffset) {
        String text = ResourceUtils.getString(resId);
        this.enqueueToast(text, duration, delayMs, gravity, yOffset);
    }

    public final void enqueueToast(String text, int duration, long delayMs, int gravity, int yOffset) {
        // Empty text is dropped here, before anything is scheduled, so no toast on screen is
        // cancelled or replaced.
        if (text == null || text.length() == 0) {
            return;
        }

        Runnable runnable = () -> showToast(text, duration, gravity, yOffset);

        // A zero or negative delay posts without waiting; either way showToast runs on the main
        // thread, where the toast and its static fields are handled.
        if (delayMs > 0) {
            YFTaskExecutor.Companion.getInstance().runOnMainDelay(runnable, delayMs);
        } else {
            YFTaskExecutor.Companion.getInstance().runOnMain(runnable);
        }
    }

    /**
     * Callers that invoke this directly skip the main-thread posting that enqueueToast does.
     */
    public static final void showToast(String text, int duration, int gravity, int yOffset) {
        if (toast != null) {
            // Suppression applies only once a toast exists. The same text shown at 1000 ms and
            // again at 2500 ms gives an interval of 1500 and is skipped; at 3100 ms the interval
            // is 2100 and it shows again. Skipped calls do not move lastShowTime, so the window is
            // not extended.
            long interval = System.currentTimeMillis() - lastShowTime;
            // 避免短时间内重复调用 toast
            if (Intrinsics.areEqual(text, lastText) && interval < 2000L) {
                return;
            }
            // Different text, or the same text after 2000 ms, cancels the toast on screen before
            // the new one replaces it.
            toast.cancel();
        }

        // A fresh Toast is built for every shown message, using the application context and a
        // layout inflated without a parent.
        toast = new Toast(AppEnv.INSTANCE.getAppContext());
        View view = LayoutInflater.from(AppEnv.INSTANCE.getAppContext()).inflate(com.dalnedex.tt.base.util.R.layout.app_toast_layout, null);
        textView = view.findViewById(com.dalnedex.tt.base.util.R.id.toast_text_tv);
        if (toast != null) {
            toast.setView(view);
        }

        // The time is stamped before show, while lastText is updated only at the end, after show.
        lastShowTime = System.currentTimeMillis();
        if (textView != null) {
            textView.setText(text);
        }
        if (toast != null) {
            toast.setDuration(duration); // duration: Toast.LENGTH_SHORT/LONG
        }
        if (toast != null) {
            toast.setGravity(gravity, 0, yOffset);
        }
        if (toast != null) {
            toast.show();
        }

        lastText = text;
    }

    // 带默认参数的方法
    public static void showTextDefault(ToastUtils2 instance, String text, int duration, long delayMs, int gravity, int yOffset, int mask, Object obj) {
        // Each set bit replaces one argument; mask 6 sets bits 2 and 4, giving duration 1 and
        // delay 0 while gravity and yOffset stay as passed.
        if ((mask & 2) != 0) duration = 1;
        if ((mask & 4) != 0) delayMs = 0L;
        if ((mask & 8) != 0) gravity = 80;
        if ((mask & 16) != 0) yOffset = DensityUtils.dpToPx(100);
        instance.showText(text, duration, delayMs, gravity, yOffset);
    }

    public static void showResourceAtDefault(ToastUtils2 instance, int resId, int duration, long delayMs, int gravity, int yOffset, int mask, Object obj) {
        if ((mask & 2) != 0) duration = 1;
        if ((mask & 4) != 0) delayMs = 0L;
        if ((mask & 8) != 0) gravity = 80;
        if ((mask & 16) != 0) yOffset = DensityUtils.dpToPx(100);
        instance.showResourceAt(resId, duration, delayMs, gravity, yOffset);
    }

    public static void showTextAtDefault(ToastUtils2 instance, String text, int duration, long delayMs, int gravity, int yOffset, int mask, Object obj) {
        if ((mask & 2) != 0) duration = 1;
        if ((mask & 4) != 0) delayMs = 0L;
        if ((mask & 8) != 0) gravity = 80;
        if ((mask & 16) != 0) yOffset = DensityUtils.dpToPx(100);
        instance.showTextAt(text, duration, delayMs, gravity, yOffset);
    }

    /**
     * Only bits 8 and 16 are read here, so duration and delayMs always come from the arguments.
     */
    public static void showResourceTextDefault(ToastUtils2 instance, int resId, int duration, long delayMs, int gravity, int yOffset, int mask, Object obj) {
        if ((mask & 8) != 0) gravity = 80;
        if ((mask & 16) != 0) yOffset = DensityUtils.dpToPx(100);
        instance.showResourceText(resId, duration, delayMs, gravity, yOffset);
    }

    public static void showResourceDelayedDefault(ToastUtils2 instance, int resId, int duration, long delayMs, int gravity, int yOffset, int mask, Object obj) {
        if ((mask & 2) != 0) duration = 1;
        if ((mask & 4) != 0) delayMs = 0L;
        if ((mask & 8) != 0) gravity = 80;
        if ((mask & 16) != 0) yOffset = DensityUtils.dpToPx(100);
        instance.showResourceDelayed(resId, duration, delayMs, gravity, yOffset);
    }

    public static void showTextDelayedDefault(ToastUtils2 instance, String text, int duration, long delayMs, int gravity, int yOffset, int mask, Object obj) {
        if ((mask & 2) != 0) duration = 1;
        if ((mask & 4) != 0) delayMs = 0L;
        if ((mask & 8) != 0) gravity = 80;
        if ((mask & 16) != 0) yOffset = DensityUtils.dpToPx(100);
        instance.showTextDelayed(text, duration, delayMs, gravity, yOffset);
    }

    public final void showResourceDelayed(int resId, int duration, long delayMs, int gravity, int yOffset) {
        this.showResourceText(resId, duration, delayMs, gravity, yOffset);
    }

    public final void showTextDelayed(@Nullable String text, int duration, long delayMs, int gravity, int yOffset) {
        this.enqueueToast(text, duration, delayMs, gravity, yOffset);
    }
}
