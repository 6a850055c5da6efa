/*
 * Holder that turns an integer code into a label and draws its selected state on the same text
 * view.
 */
package velteria;

import android.graphics.Color;

import app.recycler.AttachAwareHolder;

import com.dalnedex.tt.pay.R;
import com.dalnedex.tt.pay.databinding.DordaNorDateAdapterBinding;

import app.util2.ResourceUtils;

public final class DordaNorDateViewHolder extends AttachAwareHolder<Integer> {
    private final DordaNorDateAdapterBinding binding;

    public DordaNorDateViewHolder(DordaNorDateAdapterBinding dordaNorDateAdapterBinding) {
        super(dordaNorDateAdapterBinding.getRoot());
        this.binding = dordaNorDateAdapterBinding;
    }

    /**
     * bind sets only the label; selection is applied separately through setSelectedState, as
     * DordaNorDateAdapter does.
     */
    @Override
    public void bind(Integer num) {
        bindDayLabel(num.intValue());
    }

    /**
     * Codes 0 to 3 select the today, yesterday, this-week and last-week strings; any other value
     * leaves the previous text in place, which a recycled view would keep.
     */
    public void bindDayLabel(int type) {
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type == 3) {
                        this.binding.tvContent.setText(ResourceUtils.getString(R.string.pay_points_info_last_week));
                    }
                } else {
                    this.binding.tvContent.setText(ResourceUtils.getString(R.string.pay_points_info_this_week));
                }
            } else {
                this.binding.tvContent.setText(ResourceUtils.getString(R.string.pay_points_info_yesterday));
            }
        } else {
            this.binding.tvContent.setText(ResourceUtils.getString(R.string.pay_points_info_today));
        }
    }

    /**
     * The view's selected flag and its text color change together: the app color when selected,
     * #666666 otherwise.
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
