package viewutil

import android.view.View
import app.viewutil.ViewUtilsKt

/*
 * Kotlin extension syntax for the view helpers of app.viewutil.ViewUtilsKt, which Java calls
 * directly: the work is done there.
 */
fun View.setVisible() = ViewUtilsKt.setVisible(this)

fun View.setGone() = ViewUtilsKt.setGone(this)

fun View.setInvisible() = ViewUtilsKt.setInvisible(this)

/** VISIBLE when visible is true, else GONE. */
fun View.setVisibleIf(visible: Boolean) = ViewUtilsKt.setVisibleIf(this, visible)

val View.isGone: Boolean
    get() = ViewUtilsKt.isGone(this)

/* Function forms (setGone(view)), as most Kotlin holders call them. */
@JvmName("setVisibleView")
fun setVisible(view: View) = ViewUtilsKt.setVisible(view)

@JvmName("setGoneView")
fun setGone(view: View) = ViewUtilsKt.setGone(view)

@JvmName("setInvisibleView")
fun setInvisible(view: View) = ViewUtilsKt.setInvisible(view)
