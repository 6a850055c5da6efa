/*
 * Adapter listing DordaNorType items; each bind sets the item's name and highlights the row whose
 * item equals selectedItem. setSelectedItem stores the choice and rebinds every row.
 */
package velteria;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalnedex.tt.pay.databinding.DordaNorTypeAdapterBinding;

import java.util.ArrayList;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class DordaNorTypeAdapter extends BaseQuickAdapter<DordaNorType, DordaNorTypeViewHolder> {
    public DordaNorType selectedItem;

    public DordaNorTypeAdapter() {
        super(new ArrayList());
    }

    @Override
    public void convert(DordaNorTypeViewHolder dordaNorTypeViewHolder, DordaNorType dordaNorType) {
        // Null holders or items are skipped, leaving the row as it was.
        if (dordaNorTypeViewHolder != null && dordaNorType != null) {
            dordaNorTypeViewHolder.bind(dordaNorType);
            // Matching uses DordaNorType.equals, so an equal copy from a later fetch still counts
            // as selected; while selectedItem is null, no row is highlighted.
            dordaNorTypeViewHolder.setSelectedState(Intrinsics.areEqual(dordaNorType, this.selectedItem));
        }
    }

    @Override
    public DordaNorTypeViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int viewType) {
        DordaNorTypeAdapterBinding binding = DordaNorTypeAdapterBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new DordaNorTypeViewHolder(binding);
    }

    public final void setSelectedItem(DordaNorType dordaNorType) {
        this.selectedItem = dordaNorType;
        notifyDataSetChanged();
    }
}
