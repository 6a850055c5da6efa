package viewext

import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import app.viewutil.removeFromParent

/**
 * Puts view where the stub stands, with the stub's id and layout params, as ViewStub.inflate()
 * does with an inflated layout.
 */
fun ViewStub.inflateInto(view: View) {
    val parent = parent as? ViewGroup ?: return
    val index = parent.indexOfChild(this)
    parent.removeViewInLayout(this)
    view.removeFromParent()
    if (inflatedId != View.NO_ID) {
        view.id = inflatedId
    }
    val lp = layoutParams
    if (lp != null) parent.addView(view, index, lp) else parent.addView(view, index)
}
