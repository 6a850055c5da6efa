/*
 * Section title row of the welfare list. It shows the bound task's description, or clears the text
 * when the item is null.
 */
package welfare;

import app.recycler.AttachAwareHolder;

import com.dalnedex.tt.welfare.data.WelfareTask;
import com.dalnedex.tt.welfare.databinding.WelfareListAdapterTaskTypeTitleVhBinding;

public final class WelfareTitleViewHolder extends AttachAwareHolder<WelfareTask> {
    public static final Companion Companion = new Companion();
    public final WelfareListAdapterTaskTypeTitleVhBinding binding;

    public WelfareTitleViewHolder(WelfareListAdapterTaskTypeTitleVhBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(WelfareTask item) {
        // Setting null instead of skipping keeps a recycled row from showing an earlier section's
        // title.
        this.binding.tvTitle.setText(item != null ? item.getDesc() : null);
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
