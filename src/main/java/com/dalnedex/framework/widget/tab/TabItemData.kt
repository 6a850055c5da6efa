package com.dalnedex.framework.widget.tab

/**
 * One tab of the bottom bar: its id, icon (a selector drawable), name, text colour (a colour
 * state list), the fragment it shows and the icon size in px. Selection and the unread count
 * are shown by the TabItemView the data is bound to.
 */
class TabItemData(
    val tabId: String,
    val iconRes: Int,
    val name: String,
    val textColorRes: Int,
    val fragmentName: String?,
    val iconWidth: Int,
    val iconHeight: Int,
) {
    var isSelected: Boolean = false
        private set
    var unread: Int = 0
        private set
    internal var view: TabItemView? = null

    fun setTabSelected(selected: Boolean) {
        isSelected = selected
        view?.refresh()
    }

    /** 0 hides the badge; a negative count shows a dot without a number. */
    fun setUnread(count: Int) {
        unread = count
        view?.refresh()
    }
}
