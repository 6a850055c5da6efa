/*
 * Holder that shows a DordaNorType's name and renders selection on the same text view, in the same
 * style as DordaNorDateViewHolder.
 */
package velteria;

import android.graphics.Color;

import app.recycler.AttachAwareHolder;

import com.dalnedex.tt.pay.R;
import com.dalnedex.tt.pay.databinding.DordaNorTypeAdapterBinding;

import app.util2.ResourceUtils;

public final class DordaNorTypeViewHolder extends AttachAwareHolder<DordaNorType> {
    public final DordaNorTypeAdapterBinding binding;

    public DordaNorTypeViewHolder(DordaNorTypeAdapterBinding dordaNorTypeAdapterBinding) {
        super(dordaNorTypeAdapterBinding.getRoot());
        this.binding = dordaNorTypeAdapterBinding;
    }

    @Override
    public void bind(DordaNorType item) {
        this.binding.tvContent.setText(item.getName());
    }

    /**
     * Sets the view's selected flag and switches the text color between the app color and #666666,
     * independent of bind, so the adapter must call both.
     */
    public final void setSelectedState(boolean selected) {
        this.binding.tvContent.setSelected(selected);
        if (selected) {
            this.binding.tvContent.setTextColor(ResourceUtils.getColor(R.color.app_color));
        } else {
            this.binding.tvContent.setTextColor(Color.parseColor("#666666"));
        }
    }
}
