/*
 * Adapter for a row of Integer codes, each shown by a DordaNorDateViewHolder as a day-range label.
 * Every bind sets the label from the item's value and highlights it when that value equals
 * selectedIndex; setSelectedIndex updates the field and rebinds all rows.
 */
package velteria;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalnedex.tt.pay.databinding.DordaNorDateAdapterBinding;

import java.util.ArrayList;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class DordaNorDateAdapter extends BaseQuickAdapter<Integer, DordaNorDateViewHolder> {
    /**
     * Compared with each item's value, not its position: with items [3, 0] and selectedIndex 0 the
     * second row is highlighted; it starts at 0.
     */
    public int selectedIndex;

    public DordaNorDateAdapter() {
        super(new ArrayList());
    }

    @Override
    public void convert(DordaNorDateViewHolder dordaNorDateViewHolder, Integer num) {
        bindDateItem(dordaNorDateViewHolder, num.intValue());
    }

    public void bindDateItem(DordaNorDateViewHolder dordaNorDateViewHolder, int index) {
        if (dordaNorDateViewHolder != null) {
            dordaNorDateViewHolder.bindDayLabel(index);
            dordaNorDateViewHolder.setSelectedState(index == this.selectedIndex);
        }
    }

    @Override
    public DordaNorDateViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int viewType) {
        DordaNorDateAdapterBinding binding = DordaNorDateAdapterBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new DordaNorDateViewHolder(binding);
    }

    public final void setSelectedIndex(int index) {
        this.selectedIndex = index;
        notifyDataSetChanged();
    }
}
