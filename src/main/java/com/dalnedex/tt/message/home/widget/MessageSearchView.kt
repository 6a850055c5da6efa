/*
 * Shows or hides this image view as the user menu configuration changes. Each constructor fetches
 * the menu data when it has expired and binds the view to it through a KVO helper, so changes to
 * the data's "kvo_list" property reach onUserMenuConfigureChange. All bindings are dropped when
 * the view is detached from its window.
 */
package com.dalnedex.tt.message.home.widget

import android.content.Context
import android.util.AttributeSet
import viewutil.setVisibleIf
import com.dalnedex.tt.appbase.biz.config.menuconfig.UserMenuData
import com.dalnedex.tt.base.event.kvo.KvoMethodAnnotation
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.base.ui.widget.YFImageView
import kvo.KvoHelper
import kvoevent.KvoEvent
import usermenu.UserMenuConfigManager

class MessageSearchView : YFImageView {

    /**
     * Lazy, so the helper is built on the first bind in a constructor, with this view as its
     * target.
     */
    private val kvoBinder by lazy { KvoHelper(this) }

    constructor(context: Context) : super(context) {
        UserMenuConfigManager.INSTANCE.fetchMenuDataIfExpired().let {
            kvoBinder.bind(it)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        UserMenuConfigManager.INSTANCE.fetchMenuDataIfExpired().let {
            kvoBinder.bind(it)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        UserMenuConfigManager.INSTANCE.fetchMenuDataIfExpired().let {
            kvoBinder.bind(it)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        kvoBinder.unbindAll()
    }

    @KvoMethodAnnotation(name = "kvo_list", sourceClass = UserMenuData::class)
    fun onUserMenuConfigureChange(event: KvoEvent) {
        // The initial notification sent at binding time is skipped, so the view keeps its layout
        // visibility until the first real change.
        if (event.isInitial) {
            YFLog.debug("MessageSearchView", "onUserMenuConfigureChange isStickyNotify")
            return
        }
        // A null answer from isMenuShown counts as hidden.
        val show = UserMenuConfigManager.INSTANCE.isMenuShown(7) ?: false
        YFLog.debug("MessageSearchView", "show=$show")
        setVisibleIf(show)
    }
}
