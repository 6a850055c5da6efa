package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import coinlog.CoinsLogEntry
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalnedex.tt.pay.databinding.DordaNorListAdapterBinding

/**
 * Rows of the coin log (type 0: title, signed amount, balance after it, time) and of the points
 * log (type 1: the status text takes the balance's place when there is one).
 */
class CoinLogAdapter(private val type: Int) : BaseQuickAdapter<CoinsLogEntry, BaseViewHolder>(ArrayList()) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val vb = DordaNorListAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(vb.root).also { it.itemView.tag = vb }
    }

    override fun convert(helper: BaseViewHolder, item: CoinsLogEntry) {
        val vb = helper.itemView.tag as DordaNorListAdapterBinding
        vb.tvTitle.text = item.title
        vb.tvTime.text = item.time
        val amount = if (item.amount == item.amount.toLong().toFloat()) item.amount.toLong().toString() else item.amount.toString()
        vb.tvValue.text = if (item.amount > 0) "+$amount" else amount
        val balance = if (item.balance == item.balance.toLong().toFloat()) item.balance.toLong().toString() else item.balance.toString()
        vb.tvBalance.text = if (type == 1 && !item.status.isNullOrEmpty()) item.status else balance
    }
}
