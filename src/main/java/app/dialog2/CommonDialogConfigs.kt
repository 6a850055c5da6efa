@file:JvmName("CommonDialogConfigs")

package app.dialog2

import app.util2.ResourceUtils
import com.dalnedex.tt.appbase.R

/**
 * Kotlin callers build the Java CommonDialogConfig with named arguments; this gives them the
 * constructor's parameters with its defaults (the mask constructor's); messageMaxHeight comes first
 * so that the JVM signature differs from the Java constructor's.
 */
fun CommonDialogConfig(
    messageMaxHeight: Int = 0,
    title: String = "",
    titleRes: Int = 0,
    message: String = "",
    messageRes: Int = 0,
    messageHtmlStyle: Boolean = false,
    negativeButton: String = "",
    negativeButtonRes: Int = 0,
    positiveButton: String = "",
    positiveJumpUrl: String? = null,
    positiveButtonRes: Int = 0,
    cancelable: Boolean = true,
    canceledOnTouchOutside: Boolean = true,
    negativeButtonColor: Int = ResourceUtils.getColor(R.color.dialog_btn_normal_color),
    positiveButtonColor: Int = ResourceUtils.getColor(R.color.dialog_btn_highlight_color),
): CommonDialogConfig = CommonDialogConfig(
    title, titleRes, message, messageRes, messageHtmlStyle, negativeButton, negativeButtonRes,
    positiveButton, positiveJumpUrl, positiveButtonRes, cancelable, canceledOnTouchOutside,
    negativeButtonColor, positiveButtonColor, messageMaxHeight, 0, null
)
