package app.viewutil

import android.view.View

/** Kotlin extension syntax for ViewUtilsKt.removeFromParent: detaches the view from its parent. */
fun View.removeFromParent() = ViewUtilsKt.removeFromParent(this)
