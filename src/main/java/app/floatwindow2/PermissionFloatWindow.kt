/*
 * Shows a FloatWindow's view as a system overlay through WindowManager, adding, relaying out and
 * removing it as the window reports attach, move, resize and detach. One LayoutParams instance is
 * reused, and each add or update first copies the window's x, y, width and height into it.
 * WindowManager errors are rethrown while the app is in the foreground and only logged in the
 * background.
 */
package app.floatwindow2

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.WindowManager
import android.view.inspector.WindowInspector
import app.env.AppEnv
import com.dalnedex.tt.base.log.YFLog

class PermissionFloatWindow(ctx: Context) : FloatWindowListener {

    private val windowManager: WindowManager = ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    /**
     * Uses TYPE_APPLICATION_OVERLAY from Android O and TYPE_PHONE before it. The flags keep the
     * overlay from taking focus, let touches outside it reach the windows behind, and allow it to
     * extend past the screen bounds. START or TOP makes x and y offsets from the top-left corner.
     */
    private val layoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams().apply {
        type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_PHONE
        }
        format = PixelFormat.RGBA_8888
        gravity = Gravity.START or Gravity.TOP
        flags =
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
    }

    /**
     * Position and size come from windowInfo at attach time; later changes arrive through
     * onSizeChanged.
     */
    override fun onAttached(view: FloatWindow) {
        val info = view.windowInfo
        val x = info.x
        val y = info.y
        val width = info.width
        val height = info.height
        try {
            windowManager.addView(view.view, layoutParams.also { it.x = x;it.y = y;it.width = width;it.height = height })
        } catch (e: Exception) {
            if (AppEnv.INSTANCE.isInForeground()) {
                throw e
            }
            YFLog.error(TAG, e)
        }
    }

    override fun onSizeChanged(view: FloatWindow, x: Int, y: Int, width: Int, height: Int) {
        try {
            val floatWindowView = view.view
            // A view that is not attached is skipped with a log instead of being updated. From
            // Android Q the global window view list is checked, and before that
            // isAttachedToWindow.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (!WindowInspector.getGlobalWindowViews().contains(floatWindowView)) {
                    YFLog.error(TAG, "contains updateLayout but view is not attached to window manager ")
                    return
                }
            } else {
                if (!floatWindowView.isAttachedToWindow) {
                    YFLog.error(TAG, "isAttachedToWindow updateLayout but view is not attached to window manager ")
                    return
                }
            }
            windowManager.updateViewLayout(floatWindowView,
                layoutParams.also { it.x = x;it.y = y;it.width = width;it.height = height })
        } catch (e: Exception) {
            if (AppEnv.INSTANCE.isInForeground()) {
                throw e
            }
            YFLog.error(TAG, e)
        }
    }

    /**
     * Moves and resizes share one path, since both rewrite the same four params.
     */
    override fun onPositionChanged(view: FloatWindow, x: Int, y: Int, width: Int, height: Int) {
        onSizeChanged(view, x, y, width, height)
    }

    override fun onDetached(view: FloatWindow) {
        val floatWindowView = view.view
        // A view with no parent is not in a window, so removeView is not called.
        if (floatWindowView.parent == null) {
            return
        }
        YFLog.debug(TAG, "removeView parent = ${floatWindowView.parent}")
        try {
            windowManager.removeView(floatWindowView)
        } catch (e: Exception) {
            if (AppEnv.INSTANCE.isInForeground()) {
                throw e
            }
            YFLog.error(TAG, e)
        }
    }

    private companion object {
        const val TAG = "PermissionFloatWindow"
    }
}
