package app.util2

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Shows and hides the soft keyboard for an input view. */
object KeyboardHelper {
    @JvmStatic
    fun showKeyboard(context: Context, view: View) {
        view.requestFocus()
        imm(context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** The window's soft-input mode (WindowManager.LayoutParams.SOFT_INPUT_*), when context is an Activity. */
    fun setSoftInputMode(context: Context, mode: Int) {
        (context as? Activity)?.window?.setSoftInputMode(mode)
    }

    @JvmStatic
    fun hideKeyboard(context: Context, view: View) {
        imm(context).hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    }

    /** Hides the keyboard of the activity's focused view (or its window). */
    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        hideKeyboard(activity, activity.currentFocus ?: activity.window.decorView)
    }

    /** True while the keyboard covers more than a quarter of the window. */
    @JvmStatic
    fun isKeyboardShowing(activity: Activity): Boolean {
        val decor = activity.window.decorView
        val visible = Rect()
        decor.getWindowVisibleDisplayFrame(visible)
        return decor.height - visible.bottom > decor.height / 4
    }

    private fun imm(context: Context) = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
