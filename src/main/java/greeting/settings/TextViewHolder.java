/*
 * Renders a text greeting row: the content goes into the text view and the review label follows
 * the item's review state. The adapter toggles the delete icon separately through
 * setDeleteVisible.
 */
package greeting.settings;

import androidx.annotation.NonNull;

import com.dalnedex.tt.appbase.service.repositories.setting.pojo.AccostItemData;
import com.dalnedex.tt.me.databinding.SayhiSettingAdapterTextVhBinding;

import app.recycler.AttachAwareHolder;
import app.viewutil.ViewUtilsKt;

public final class TextViewHolder extends AttachAwareHolder<AccostItemData> {

    public final SayhiSettingAdapterTextVhBinding binding;

    public TextViewHolder(@NonNull SayhiSettingAdapterTextVhBinding vb) {
        super(vb.getRoot());
        this.binding = vb;
    }

    @Override
    public void bind(AccostItemData item) {
        binding.contentText.setText(item.getContent());
        // setGoneIf with the negated flag means the label is shown only while isInReview is true.
        ViewUtilsKt.setGoneIf(binding.examineStatusText, !item.isInReview());
    }

    public void setDeleteVisible(boolean visible) {
        ViewUtilsKt.setVisibleIf(binding.deleteIcon, visible);
    }
}
