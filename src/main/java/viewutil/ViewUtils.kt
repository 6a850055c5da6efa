package viewutil

import android.view.View

/** View visibility helpers shared by every part. */
fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

/** VISIBLE when visible is true, else GONE. */
fun View.setVisibleIf(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

val View.isGone: Boolean
    get() = visibility == View.GONE
