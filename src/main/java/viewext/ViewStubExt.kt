package viewext

import android.view.View
import android.view.ViewStub
import app.viewutil.ViewUtilsKt

/** Kotlin extension syntax for ViewUtilsKt.inflateInto: puts view where the stub stands. */
fun ViewStub.inflateInto(view: View) = ViewUtilsKt.inflateInto(this, view)
