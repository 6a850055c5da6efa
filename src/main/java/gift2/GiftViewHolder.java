/*
 * Binds one gift into a grid cell and keeps the cell's selected state in step with later selection
 * changes of that gift.
 */
package gift2;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnedex.tt.appbase.biz.gift.pojo.GiftData;
import com.dalnedex.tt.mix.databinding.GiftListAdapterBinding;

import app.util2.AmountFormatter;
import app.viewutil.ViewUtilsKt;
import image.ImageLoader2;

/** One gift of the gift grid: icon, name, price; selected while it is the panel's current gift, greyed when limited. */
public final class GiftViewHolder extends BaseViewHolder {
    private final GiftListAdapterBinding binding;
    private GiftData gift;

    public GiftViewHolder(GiftListAdapterBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(GiftData gift) {
        this.gift = gift;
        // The watcher compares against the holder's current gift, so once the holder is reused for
        // another gift, changes on the old gift no longer touch this cell.
        gift.setSelectWatcher(() -> {
            if (this.gift == gift) {
                binding.getRoot().setSelected(gift.isSelected());
            }
        });
        ImageLoader2.INSTANCE.load(binding.ivIcon, gift.getIcon(), 0, null);
        binding.tvName.setText(gift.getName());
        binding.tvPrice.setText(AmountFormatter.format(gift.getPrice()));
        binding.getRoot().setSelected(gift.isSelected());
        ViewUtilsKt.setVisibleIf(binding.vLimitLayout, gift.isLimited());
        // The tag icon is hidden for every gift.
        ViewUtilsKt.setGone(binding.ivGiftTag);
    }
}
