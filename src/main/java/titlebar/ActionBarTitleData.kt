package titlebar

import android.graphics.Color
import android.view.View
import com.dalnedex.framework.ui.R

/**
 * What CommonActionBar shows: the title in the middle, the back icon, the under line and an
 * optional text button at the end (endText, shown only when not blank).
 */
class ActionBarTitleData(
    var title: String = "",
    var titleColor: Int = Color.BLACK,
    var titleSize: Float = 17f,
    var isTitleBold: Boolean = true,
    var backgroundColor: Int = Color.WHITE,
    var backIconRes: Int = R.drawable.common_icon_back_black,
    var showUnderLine: Boolean = false,
    var underLineColor: Int = 0xFFEEEEEE.toInt(),
    var endText: String? = null,
    var endTextSize: Float = 14f,
    var endTextColor: Int = 0xFF333333.toInt(),
    var endTextPaddingEnd: Int = 40,
    var endTextClickListener: View.OnClickListener? = null,
)
