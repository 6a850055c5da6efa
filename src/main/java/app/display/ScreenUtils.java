/*
 * Reports screen and system-bar sizes in pixels. Width and height prefer the physical display size
 * from the window manager on API 17 and later, and fall back to the app's resource display
 * metrics. Bar heights are read from the platform's dimension resources.
 */
package app.display;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.env.AppEnv;

public class ScreenUtils {

    //核心方法是获取屏幕的宽度，高度，必须区分版本。
    // Android4.2以上可以获取navigationBar
    public static int getScreenWidth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            DisplayMetrics outMetrics = new DisplayMetrics();
            Context context = AppEnv.INSTANCE.getAppContext();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                // getRealMetrics includes areas taken by system decorations such as the navigation
                // bar, so the result can be larger than getDisplayWidth on the same device.
                windowManager.getDefaultDisplay().getRealMetrics(outMetrics);
                return outMetrics.widthPixels;
            }
            // Without a window manager, the resource metrics are used instead.
            return getDisplayWidth();
        }
        return getDisplayWidth();
    }

    public static int getScreenHeight() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            DisplayMetrics outMetrics = new DisplayMetrics();
            Context context = AppEnv.INSTANCE.getAppContext();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                windowManager.getDefaultDisplay().getRealMetrics(outMetrics);
                return outMetrics.heightPixels;
            }
            return getDisplayHeight();
        }
        return getDisplayHeight();
    }

    /**
     * Reads the app context's resource metrics, with no API-level check.
     */
    public static int getDisplayWidth() {
        DisplayMetrics displayMetrics = AppEnv.INSTANCE.getAppContext().getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    public static int getDisplayHeight() {
        DisplayMetrics displayMetrics = AppEnv.INSTANCE.getAppContext().getResources().getDisplayMetrics();
        return displayMetrics.heightPixels;
    }

    public static int getNavigationBarHeight(Context context) {
        int navigationBarHeight = 0;
        Resources rs = context.getResources();
        // getIdentifier returns 0 when the platform has no such dimension, and then the height
        // stays 0. The value is the configured size, not a sign that the bar is actually shown.
        int id = rs.getIdentifier("navigation_bar_height", "dimen", "android");
        if (id > 0) {
            navigationBarHeight = rs.getDimensionPixelSize(id);
        }
        return navigationBarHeight;
    }

    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        // Uses the same lookup as the navigation bar and returns 0 when the dimension is absent.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resId);
        }
        return statusBarHeight;
    }

}
