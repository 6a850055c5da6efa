/*
 * Keeps its own copy of the welfare tasks and picks a holder for each row from the item's
 * itemType. Type 0 builds a title holder, type 2 the header holder, and any other type a task
 * holder. setItems replaces the copy and redraws every row, and binding passes the row's task to
 * the holder's bind. Only task holders receive onClickJump, which they call with the task to open.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.recycler.AttachAwareHolder
import com.dalnedex.tt.welfare.data.WelfareTask
import com.dalnedex.tt.welfare.databinding.WelfareListAdapterHeaderLayoutBinding
import com.dalnedex.tt.welfare.databinding.WelfareListAdapterTaskTypeTitleVhBinding
import com.dalnedex.tt.welfare.databinding.WelfareListAdapterWelfareTaskVhBinding
import util.func.UnitValue
import welfare.WelfareHeaderViewHolder
import welfare.WelfareTaskViewHolder
import welfare.WelfareTitleViewHolder

/** The welfare centre's rows by WelfareTask.type: 0 a group title, 1 a task, 2 the invite header. */
class WelfareTaskAdapter(private val onClickJump: (WelfareTask) -> Unit) : RecyclerView.Adapter<AttachAwareHolder<WelfareTask>>() {
    /**
     * The list is copied, so later changes to the caller's list leave the rows alone until
     * setItems runs again.
     */
    private val items = ArrayList<WelfareTask>()

    fun setItems(list: List<WelfareTask>) {
        items.clear()
        items.addAll(list)
        // Every row is redrawn, with no diffing of old against new items.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].itemType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachAwareHolder<WelfareTask> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> WelfareTitleViewHolder(WelfareListAdapterTaskTypeTitleVhBinding.inflate(inflater, parent, false))
            2 -> WelfareHeaderViewHolder(WelfareListAdapterHeaderLayoutBinding.inflate(inflater, parent, false))
            else -> WelfareTaskViewHolder(WelfareListAdapterWelfareTaskVhBinding.inflate(inflater, parent, false)) {
                onClickJump(it)
                UnitValue.INSTANCE
            }
        }
    }

    override fun onBindViewHolder(holder: AttachAwareHolder<WelfareTask>, position: Int) = holder.bind(items[position])
}
