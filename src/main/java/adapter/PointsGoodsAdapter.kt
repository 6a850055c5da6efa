/*
 * Shows each withdraw good as a cash price and a points cost, and setData replaces the whole list.
 * Each holder keeps its binding in the item view's tag, so convert reuses that binding instead of
 * binding again.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.util2.AmountFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalnedex.tt.pay.databinding.PointsGoodsAdapterBinding
import com.dalnedex.tt.pay.pointsexchange.pojo.PointsGoods

/** The withdraw goods: the cash it pays (fee in fen) and the points it costs. */
class PointsGoodsAdapter : BaseQuickAdapter<PointsGoods, BaseViewHolder>(ArrayList()) {

    fun setData(list: List<PointsGoods>) = setNewData(list)

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val vb = PointsGoodsAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(vb.root).also { it.itemView.tag = vb }
    }

    override fun convert(helper: BaseViewHolder, item: PointsGoods) {
        val vb = helper.itemView.tag as PointsGoodsAdapterBinding
        // The fee is in fen, so dividing by 100f gives yuan: a fee of 1050 becomes 10.5 before
        // AmountFormatter formats it.
        vb.tvFee.text = "¥" + AmountFormatter.format(item.fee / 100f)
        // The points count is followed by the word for points.
        vb.tvPoints.text = item.points.toString() + "积分"
    }
}
