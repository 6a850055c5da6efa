/*
 * Holds one inflated banner item binding and draws a banner entry's image into it; the banner
 * adapter creates one holder per item view and calls bind for each entry.
 */
package app.home.banner;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import image.ImageLoader2;

import com.dalnedex.tt.appbase.biz.mix.banner.AppBannerInfo;
import com.dalnedex.tt.home.R;
import com.dalnedex.tt.home.databinding.RecommendListAdapterBannerVhBinding;

public final class BannerViewHolder extends BaseViewHolder {
    /**
     * Public so the adapter and callers can reach the item's views, such as ivPhoto, directly.
     */
    public final RecommendListAdapterBannerVhBinding binding;

    public BannerViewHolder(RecommendListAdapterBannerVhBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Passes item.getImage() and the shape_image_default_bg drawable to the image loader, which
     * fills ivPhoto.
     */
    public final void bind(@NonNull AppBannerInfo item) {
        // trailing mask and marker: Kotlin default-argument call of the loader
        ImageLoader2.load(binding.ivPhoto, item.getImage(), R.drawable.shape_image_default_bg, null, 4, null);
    }

}
