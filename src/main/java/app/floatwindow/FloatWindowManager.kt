/*
 * Keeps a list of floating status views and moves their views into the content FrameLayout of
 * whichever activity is current. showWindow records a window and attaches it to the remembered
 * layout, or to the given activity's content layout when none is remembered. attachWindows and
 * detachWindows are the per-activity hooks that re-parent or detach the tracked views, while
 * removeWindow and detachAll drop windows. The layout is held weakly, so once it is collected the
 * next call looks it up again from an activity.
 */
package app.floatwindow

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.viewutil.removeFromParent
import java.lang.ref.WeakReference

object FloatWindowManager {
    private val windows = ArrayList<StatusView>()
    /**
     * Weak reference to the last content layout used; get() returns null once that layout has been
     * collected.
     */
    private var layoutRef: WeakReference<FrameLayout>? = null

    fun setLayout(layout: FrameLayout) {
        layoutRef = WeakReference(layout)
    }

    fun showWindow(activity: Activity?, window: StatusView, lp: ViewGroup.LayoutParams) {
        windows.add(window)
        window.view.layoutParams = lp

        // With no remembered layout and no activity, the window stays in the list but is not
        // attached until attachWindows runs.
        var layout = layoutRef?.get()
        val view = window.view
        if (layout != null) {
            addToLayout(layout, view)
        } else {
            activity?.run {
                layout = findContentLayout(this) ?: return
                setLayout(layout!!)
                view.removeFromParent()
                addToLayout(layout!!, view)
            }
        }
    }

    private fun addToLayout(layout: FrameLayout, view: View) {
        view.removeFromParent()
        layout.addView(view)
    }

    private fun findContentLayout(activity: Activity): FrameLayout? {
        // A missing content view, or one that is not a FrameLayout, throws on the cast; the
        // exception is caught and null is returned.
        try {
            val layout: FrameLayout = activity.window.decorView
                .findViewById<View>(android.R.id.content) as FrameLayout
            return layout
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun attachWindows(activity: Activity) {
        if (activity is FloatExemptActivity) {
            return
        }
        val layout = findContentLayout(activity) ?: return
        setLayout(layout)
        //把仍在显示的窗口放入当前活动的内容布局里
        for (i in windows.size - 1 downTo 0) {
            // Indices are visited from the end, so removeAt(i) does not shift entries not yet
            // visited.
            val window = windows[i]
            if (!window.isShowing) {
                //如果窗口已不在显示，就把它清出列表
                window.view.removeFromParent()
                windows.removeAt(i)
                continue
            }
            val view = window.view
            if (view.parent == null) {
                addToLayout(layout, view)
                window.hide()
            } else {
                // A view still attached to another activity's layout is moved into this one.
                if (view.parent != layout) {
                    view.removeFromParent()
                    addToLayout(layout, window.view)
                    window.hide()
                }
            }
        }
    }

    fun detachWindows(activity: Activity) {
        val layout = findContentLayout(activity) ?: return
        //当前记录的布局不是该活动的布局时，把挂在该活动上的窗口暂时脱离
        for (i in windows.size - 1 downTo 0) {
            val window = windows[i]
            if (!window.isShowing) {
                //如果窗口已不在显示，就把它清出列表
                window.view.removeFromParent()
                windows.removeAt(i)
                continue
            }
            val view = window.view
            // Nothing is detached while this activity's layout is still the remembered one;
            // otherwise only views hanging on this activity's layout are taken off.
            if (view.parent == null || layoutRef?.get() == layout) {
                continue
            }
            if (view.parent == layout) {
                view.removeFromParent()
                window.show()
            }
        }
    }

    fun detachAll() {
        // 遍历副本，removeWindow 会修改列表
        for (window in windows.toList()) {
            removeWindow(window)
        }
    }

    fun removeWindow(window: StatusView) {
        windows.remove(window)
        window.view.removeFromParent()
    }
}
