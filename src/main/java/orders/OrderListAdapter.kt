/*
 * Fills each order row with three stacked text lines: product name, shown amount and creation
 * time. The TextViews are built into the inflated row the first time it is bound, and later binds
 * only reset their text.
 */
package orders

import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalnedex.tt.appbase.service.repositories.mix.pojo.OrderInfo
import com.dalnedex.tt.me.R

/** The recharge orders list (HistoryOrdersActivity): one row per order with product, amount and time. */
class OrderListAdapter : BaseQuickAdapter<OrderInfo, BaseViewHolder>(R.layout.adapter_history_order, ArrayList()) {

    override fun convert(helper: BaseViewHolder, item: OrderInfo) {
        val row = helper.itemView as LinearLayout
        // The row is built only while it is empty. A recycled row already holds its three
        // TextViews, so building it again would stack duplicates beneath them.
        if (row.childCount == 0) {
            row.orientation = LinearLayout.VERTICAL
            // 12 dp is turned into pixels, so at density 2.0 each side gets 24 px.
            val pad = (12 * row.resources.displayMetrics.density).toInt()
            row.setPadding(pad, pad, pad, pad)
            repeat(3) { row.addView(TextView(row.context).apply { gravity = Gravity.START }) }
        }
        (row.getChildAt(0) as TextView).text = item.prodName
        (row.getChildAt(1) as TextView).text = item.showAmount
        (row.getChildAt(2) as TextView).text = item.createTime
    }
}
