/*
 * Shows the search entry button. Its visibility combines a caller-supplied flag with the user menu
 * config entry for search. Every constructor binds to the menu data, and detaching unbinds it. A
 * non-initial config change reapplies the last flag the caller asked for, so the button follows
 * the config without the caller calling again.
 */
package com.dalnedex.tt.recommend.widget

import android.content.Context
import android.util.AttributeSet
import com.dalnedex.tt.appbase.biz.config.menuconfig.UserMenuData
import com.dalnedex.tt.base.event.kvo.KvoMethodAnnotation
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.base.ui.widget.YFImageView
import usermenu.UserMenuConfigManager
import kvoevent.KvoEvent
import kvo.KvoHelper
import viewutil.setGone
import viewutil.setVisibleIf

class RecommendSearchView : YFImageView {
    private val mKvoBinder by lazy { KvoHelper(this) }
    /**
     * Remembers the caller's last request so a config change can reapply it.
     */
    var mNeedVisible = false

    constructor(context: Context) : super(context) {
        val config = UserMenuConfigManager.getMenuData()
        mKvoBinder.bind(config)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val config = UserMenuConfigManager.getMenuData()
        mKvoBinder.bind(config)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val config = UserMenuConfigManager.getMenuData()
        mKvoBinder.bind(config)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mKvoBinder.unbindAll()
    }

    @KvoMethodAnnotation(name = "kvo_list", sourceClass = UserMenuData::class)
    fun onUserMenuConfigureChange(event: KvoEvent) {
        if (event.isInitial) {
            YFLog.debug("RecommendSearchView", "onUserMenuConfigureChange isStickyNotify")
        } else {
            // Reuses the stored flag. Only the config side of the decision can differ from the
            // last call.
            setNeedVisible(mNeedVisible)
        }
    }

    fun setNeedVisible(need: Boolean) {
        mNeedVisible = need
        // 7 is the menu type of the search entry
        val show = UserMenuConfigManager.INSTANCE.isMenuShown(7)
        YFLog.debug("RecommendSearchView", "setNeedVisible needVisible=$need, show=$show")
        // A null config answer hides the button whatever was requested. Otherwise both must be
        // true: need=true, show=false gives gone, and need=true, show=true gives visible.
        if (show == null) {
            setGone()
        } else {
            setVisibleIf(need && show)
        }
    }
}
