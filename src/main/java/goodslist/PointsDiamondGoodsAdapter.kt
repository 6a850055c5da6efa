/*
 * Shows points-exchange goods in a list, with each row's view binding kept on its item view.
 */
package goodslist

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalnedex.tt.pay.databinding.PointsGoodsAdapterBinding
import com.dalnedex.tt.pay.pointsexchange.pojo.PointsDiamondGoods

/** The points-to-coins goods: the coins it gives (with the bonus) and the points it costs. */
class PointsDiamondGoodsAdapter : BaseQuickAdapter<PointsDiamondGoods, BaseViewHolder>(ArrayList()) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val vb = PointsGoodsAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The binding is stored as the tag so convert can read it back without looking the views
        // up again.
        return BaseViewHolder(vb.root).also { it.itemView.tag = vb }
    }

    override fun convert(helper: BaseViewHolder, item: PointsDiamondGoods) {
        val vb = helper.itemView.tag as PointsGoodsAdapterBinding
        // For example, 100 coins with a 20 bonus shows 100+20金币, and with a 0 bonus only 100金币.
        vb.tvFee.text = if (item.giveDiamonds > 0) "${item.diamonds}+${item.giveDiamonds}金币" else "${item.diamonds}金币"
        vb.tvPoints.text = item.pointPrice.toString() + "积分"
    }
}
