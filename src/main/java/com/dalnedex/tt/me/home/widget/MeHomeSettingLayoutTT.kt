/*
 * Builds a vertical list of tappable rows, each created and added by row and bound to one proxy
 * action. The SettingsView setters update single rows: their visibility, their value text or the
 * text colour. Taps do nothing until setSettingProxy supplies a proxy.
 */
package com.dalnedex.tt.me.home.widget

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.display.DensityUtils
import app.settings.MeHomeSettingProxy
import app.settings.SettingsView
import com.dalnedex.tt.me.R
import usermenu.UserMenuConfigManager
import viewutil.setVisibleIf

/**
 * The Me tab's menu: one MeSettingItemView row per entry, each handing its tap to the proxy.
 * Check-in is a server menu (id 3, as on the recommend page); invite rows follow the invite info.
 */
class MeHomeSettingLayoutTT(context: Context) : LinearLayout(context), SettingsView {
    private var proxy: MeHomeSettingProxy? = null
    /**
     * Must stay above the rows, since property initialisers run in order and row reads this
     * height.
     */
    private val rowHeight = DensityUtils.dpToPx(52f)

    /**
     * Each row is added as it is declared, so the order of these properties is the order on
     * screen.
     */
    private val checkIn = row(R.drawable.me_icon_check_in, R.string.me_check_in) { it.onRefresh() }
    private val points = row(R.drawable.me_icon_my_points, R.string.me_my_points) { it.openPointsExchange() }
    private val authCenter = row(R.drawable.me_icon_avatar_authentication_tag, R.string.my_auth) { it.openAuthCenter() }
    private val inviteInfo = row(R.drawable.me_icon_invite_info, R.string.me_invite_info) { it.openInviteInfo() }
    private val inviteCode = row(R.drawable.me_icon_invite_code, R.string.me_invite_code) { it.openInviteCode() }
    private val greeting = row(R.drawable.me_icon_greeting_setting, R.string.setting_say_hi) { it.openAccostSetting() }
    private val beauty = row(R.drawable.me_icon_beauty, R.string.setting_beauty) { it.openBeautySetting() }
    private val bag = row(R.drawable.me_icon_bag, R.string.me_bag) { it.openMyBag() }
    private val level = row(R.drawable.me_icon_user_level, R.string.me_user_level) { it.openUserLevel() }
    private val orders = row(R.drawable.me_icon_recharge_detail, R.string.setting_recharge_detail) { it.openHistoryOrders() }
    private val activeInfo = row(R.drawable.me_icon_active_data, R.string.user_active_info_title) { it.openActiveInfo() }
    private val feedback = row(R.drawable.me_icon_feedback, R.string.me_feedback) { it.openFeedback() }
    private val customerService = row(R.drawable.me_icon_customer_service, R.string.me_customer_service) { it.openCustomerService() }
    private val helpCenter = row(R.drawable.me_icon_help_center, R.string.me_help_center) { it.openHelpCenter() }
    private val setting = row(R.drawable.me_icon_setting, R.string.me_setting) { it.openSetting() }

    init {
        orientation = VERTICAL
        setBackgroundResource(R.drawable.shape_me_setting_list_bg)
        // Both invite rows stay hidden until setInviteInfoVisible or setInviteCodeVisible shows
        // them.
        inviteInfo.visibility = View.GONE
        inviteCode.visibility = View.GONE
        refresh()
    }

    private fun row(icon: Int, label: Int, action: (MeHomeSettingProxy) -> Unit): MeSettingItemView {
        val item = MeSettingItemView(context)
        item.setIconSrc(icon)
        item.setLabelText(context.getString(label))
        // The proxy is read at tap time, so a proxy set after construction, or later cleared to
        // null, takes effect.
        item.setOnClickListener { proxy?.let(action) }
        addView(item, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight))
        return item
    }

    override fun refresh() {
        // An unknown answer (null) shows the row; only an explicit false hides it.
        checkIn.setVisibleIf(UserMenuConfigManager.INSTANCE.isMenuShown(3) ?: true)
    }

    override fun setBindCode(code: String?) {
        inviteCode.setValueText(code)
    }

    override fun setInviteCodeVisible(visible: Boolean) {
        inviteCode.setVisibleIf(visible)
    }

    override fun setInviteInfoVisible(visible: Boolean) {
        inviteInfo.setVisibleIf(visible)
    }

    override fun setManualCustomerServiceRedDot(notReadCount: Int) {
        // For example, 3 shows "3", while 0 or a negative count clears the text. The colour is set
        // either way.
        customerService.setValueText(if (notReadCount > 0) notReadCount.toString() else null)
        customerService.setValueTextColor(Color.RED)
    }

    override fun setSettingProxy(proxy: MeHomeSettingProxy?) {
        this.proxy = proxy
    }

    override fun setShowSettingRedDot(show: Boolean) {
        // A single-character mark shows when show is true; otherwise the text is cleared.
        setting.setValueText(if (show) "\u25CF" else null)
        setting.setValueTextColor(Color.RED)
    }

    override fun setUserLevel(userLevel: Int) {
        // For example, 5 shows as "Lv.5".
        level.setValueText("Lv.$userLevel")
    }

    /** The auth centre row's tip, in the given colour. */
    override fun showMessage(message: String?, toastImageId: Int) {
        authCenter.setValueText(message)
        authCenter.setValueTextColor(toastImageId)
    }

    /**
     * Returns the view itself, so callers add this layout to their own hierarchy.
     */
    override fun getLayout(): View = this
}
