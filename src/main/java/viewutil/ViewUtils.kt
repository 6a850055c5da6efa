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
