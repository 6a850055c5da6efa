/*
 * Shows the greetings already set for one editor mode as a list, with an "n/total" label above it
 * and delete / complete buttons that switch the rows between normal and delete mode. setItems and
 * removeItemAt change the adapter's data, and then refresh the label and the edit mode, so the
 * buttons always match how many rows are left. The host sees clicks through the two listener
 * setters and reads a clicked row back with getItemAt.
 */
package com.dalnedex.tt.me.sayhisetting.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.AccostItemData
import com.dalnedex.tt.me.databinding.SayhiSettingBottomViewBinding
import greeting.settings.SayhiSettingAdapter

/**
 * The list of greetings already set on the text/voice greeting editor (sayhi_setting_bottom_view):
 * "n/total" label, the rows (SayhiSettingAdapter), and the delete / complete buttons that switch the
 * rows' delete icons on and off.
 */
class AccostSettingBottomLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * Inflating with this as the parent attaches the layout's views directly to this LinearLayout.
     */
    private val binding = SayhiSettingBottomViewBinding.inflate(LayoutInflater.from(context), this)
    private val adapter = SayhiSettingAdapter()
    /**
     * The number of greetings of the current type that may be set, shown as the right half of the
     * label; it is set only by setItems.
     */
    private var total = 0

    init {
        orientation = VERTICAL
        binding.rv.layoutManager = LinearLayoutManager(context)
        binding.rv.adapter = adapter
        binding.btnDelete.setOnClickListener { setEditMode(true) }
        binding.btnComplete.setOnClickListener { setEditMode(false) }
        // The layout starts out of delete mode, so the rows show no delete icons and only the
        // delete button can show, and only when there are rows.
        setEditMode(false)
    }

    /**
     * The delete button shows only outside edit mode and only when there is at least one row, and
     * the complete button shows only in edit mode, so at most one of the two is visible.
     */
    private fun setEditMode(edit: Boolean) {
        adapter.setEditMode(edit)
        binding.btnDelete.visibility = if (edit || adapter.data.isEmpty()) GONE else VISIBLE
        binding.btnComplete.visibility = if (edit) VISIBLE else GONE
    }

    fun setOnItemClickListener(listener: (BaseQuickAdapter<*, *>, android.view.View, Int) -> Unit) {
        // Adapts the caller's Kotlin function to the adapter's listener type; the position passed
        // is the one the adapter reports.
        adapter.setOnItemClickListener { a, v, p -> listener(a, v, p) }
    }

    fun setOnItemChildClickListener(listener: (BaseQuickAdapter<*, *>, android.view.View, Int) -> Unit) {
        adapter.setOnItemChildClickListener { a, v, p -> listener(a, v, p) }
    }

    /**
     * Out-of-range positions give null instead of throwing.
     */
    fun getItemAt(position: Int): AccostItemData? = adapter.data.getOrNull(position)

    /** type: the editor's mode (text / voice); total: how many greetings of the type may be set. */
    fun setItems(type: Int, total: Int, items: List<AccostItemData>?) {
        // Stored before updateLabel, so the label already shows the new total.
        this.total = total
        // A null list is treated as empty; the copy into a new mutable list lets the adapter
        // remove rows without changing the caller's list.
        adapter.setNewData(items?.toMutableList() ?: mutableListOf())
        updateLabel()
        // Stays in edit mode only if it was on and rows remain: with edit mode on and an empty new
        // list, edit mode turns off and the delete button hides.
        setEditMode(adapter.editMode && adapter.data.isNotEmpty())
    }

    fun removeItemAt(position: Int) {
        // Positions outside the data are ignored, so a stale click position cannot remove the
        // wrong row or throw.
        if (position < 0 || position >= adapter.data.size) return
        adapter.remove(position)
        updateLabel()
        // Leaves delete mode once the last row is gone, because there would be nothing left to
        // delete.
        if (adapter.data.isEmpty()) setEditMode(false)
    }

    private fun updateLabel() {
        // For example, 2 rows and a total of 5 give "2/5".
        binding.tvTitleLabel.text = "${adapter.data.size}/$total"
    }
}
