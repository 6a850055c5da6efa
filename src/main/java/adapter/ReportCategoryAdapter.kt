/*
 * Lists report categories in the reason row layout, each row showing only the category's
 * configName. A null item sets null text, which leaves the row empty.
 */
package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalnedex.tt.mix.R
import com.dalnedex.tt.mix.api.report.ReportCategoryItemData

/** The report reasons of the report dialog (ReportReasonDialog). */
class ReportCategoryAdapter : BaseQuickAdapter<ReportCategoryItemData, BaseViewHolder>(R.layout.accusation_reason_adapter, ArrayList()) {
    override fun convert(helper: BaseViewHolder, item: ReportCategoryItemData?) {
        helper.setText(R.id.tvReason, item?.configName)
    }
}
