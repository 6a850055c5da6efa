package velteria;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalnedex.tt.pay.databinding.DordaNorTypeAdapterBinding;

import java.util.ArrayList;

import o6.b_2;

import vp.i_2;

public final class DordaNorTypeAdapter extends b_2<DordaNorType, DordaNorTypeViewHolder> {
    /**
     * Null until setSelectedItem is called.
     */
    public DordaNorType selectedItem;

    public DordaNorTypeAdapter() {
        super(new ArrayList());
    }

    @Override
    public void s(DordaNorTypeViewHolder dordaNorTypeViewHolder, DordaNorType dordaNorType) {
        // A null holder or item is skipped, leaving that row's previous content.
        if (dordaNorTypeViewHolder != null && dordaNorType != null) {
            dordaNorTypeViewHolder.bind(dordaNorType);
            dordaNorTypeViewHolder.setSelectedState(i_2.a(dordaNorType, this.selectedItem));
        }
    }

    @Override
    public DordaNorTypeViewHolder Y(ViewGroup viewGroup, int viewType) {
        DordaNorTypeAdapterBinding binding = DordaNorTypeAdapterBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new DordaNorTypeViewHolder(binding);
    }

    public final void setSelectedItem(DordaNorType dordaNorType) {
        // Rebinds every row so the previously selected one loses its highlight.
        this.selectedItem = dordaNorType;
        notifyDataSetChanged();
    }
}
