package statusbar

import android.graphics.Color
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import context.ContextHolder
import panel.PanelProvider
import titlebar.ActionBarTitleData

/**
 * A page's set-up, read once by BaseActivity / BaseFragment: its content (a layout id, or a view
 * such as a binding's root), the page background, the status bar (colour, dark or light icons,
 * full screen) and the title bar (shown when titleData is set).
 */
class StatusBarConfig @JvmOverloads constructor(
    @LayoutRes val layoutId: Int = 0,
    val contentView: View? = null,
) {
    constructor(contentView: View) : this(0, contentView)

    var backgroundColor: Int = Color.WHITE
        private set
    var statusBarColor: Int = Color.TRANSPARENT
        private set
    var titleData: ActionBarTitleData? = null
        private set

    /** Dark status bar icons, for a light page. */
    var isLightStatusBar: Boolean = true
        private set
    var isFullScreen: Boolean = false
        private set

    /** Fragments: keep a status-bar-high space above the content. */
    var showStatusBarSpace: Boolean = true
    var attachToRoot: Boolean = false
    var statusLayoutConfig: PanelProvider? = null
    var isSlideBack: Boolean = true

    fun setBackgroundColor(color: Int) {
        backgroundColor = color
    }

    fun setBackgroundColorRes(@ColorRes res: Int) {
        backgroundColor = ContextCompat.getColor(ContextHolder.getContext(), res)
    }

    fun setStatusBarColor(color: Int) {
        statusBarColor = color
    }

    fun setTitleData(data: ActionBarTitleData?) {
        titleData = data
    }

    fun setLightStatusBar(light: Boolean) {
        isLightStatusBar = light
    }

    fun setFullScreen(fullScreen: Boolean) {
        isFullScreen = fullScreen
    }
}
