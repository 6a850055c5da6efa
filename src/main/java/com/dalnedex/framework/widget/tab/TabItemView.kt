package com.dalnedex.framework.widget.tab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.dalnedex.framework.ui.databinding.TabItemLayoutBinding
import viewutil.setGone
import viewutil.setVisible
import viewutil.setVisibleIf

/** One tab of the bottom bar: icon, name and unread badge of its TabItemData. */
class TabItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    interface TabSelectionListener {
        fun onTabSelected(tabLayout: TabItemView, tabId: String)
        fun onTabUnselected(tabLayout: TabItemView, tabId: String)
        fun onTabReselected(tabLayout: TabItemView, tabId: String) {}
    }

    private val binding = TabItemLayoutBinding.inflate(LayoutInflater.from(context), this)

    var mOnTabSelectedListener: TabSelectionListener? = null

    var tabItemData: TabItemData? = null
        set(value) {
            field?.view = null
            field = value
            value?.view = this
            value?.let {
                binding.ivTabIcon.setImageResource(it.iconRes)
                binding.ivTabIcon.layoutParams?.let { lp ->
                    lp.width = it.iconWidth
                    lp.height = it.iconHeight
                }
                binding.tvTabName.text = it.name
                ContextCompat.getColorStateList(context, it.textColorRes)?.let(binding.tvTabName::setTextColor)
            }
            refresh()
        }

    init {
        setOnClickListener {
            val data = tabItemData ?: return@setOnClickListener
            if (data.isSelected) {
                mOnTabSelectedListener?.onTabReselected(this, data.tabId)
            } else {
                mOnTabSelectedListener?.onTabSelected(this, data.tabId)
            }
        }
    }

    internal fun refresh() {
        val data = tabItemData ?: return
        isSelected = data.isSelected
        binding.ivTabIcon.isSelected = data.isSelected
        binding.tvTabName.isSelected = data.isSelected
        when {
            data.unread > 0 -> {
                binding.tvUnread.text = if (data.unread > 99) "99+" else data.unread.toString()
                binding.tvUnread.setVisible()
                binding.vUnreadPoint.setGone()
            }
            else -> {
                binding.tvUnread.setGone()
                binding.vUnreadPoint.setVisibleIf(data.unread < 0)
            }
        }
    }
}
