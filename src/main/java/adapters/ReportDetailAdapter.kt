/*
 * Shows sub-reasons and marks at most one as selected. select stores a data position and redraws
 * all rows, and getSelectedItem returns that position's item.
 */
package adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalnedex.tt.mix.R
import com.dalnedex.tt.mix.api.report.ReportCategoryItemData

/** The sub-reasons of one report category; one of them can be selected. */
class ReportDetailAdapter : BaseQuickAdapter<ReportCategoryItemData, BaseViewHolder>(R.layout.accusation_reason_adapter, ArrayList()) {
    /**
     * -1 means nothing is selected, so getSelectedItem gives null until select is called.
     */
    private var selected = -1

    override fun convert(helper: BaseViewHolder, item: ReportCategoryItemData?) {
        helper.setText(R.id.tvReason, item?.configName)
        // adapterPosition counts header rows, so subtracting headerLayoutCount gives the data
        // position that select expects: with one header, row 3 matches selected 2.
        helper.getView<android.view.View>(R.id.tvReason).isSelected = helper.adapterPosition - headerLayoutCount == selected
    }

    fun select(position: Int) {
        selected = position
        notifyDataSetChanged()
    }

    fun getSelectedItem(): ReportCategoryItemData? = getItemOrNull(selected)
}
