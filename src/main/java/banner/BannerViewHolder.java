/*
 * Holds one inflated banner page binding and fills its rounded image view from an AppBannerInfo;
 * ReceiveBannerAdapter creates these holders and calls bind for each page.
 */
package banner;

import app.adapter.ViewHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnedex.tt.appbase.biz.mix.banner.AppBannerInfo;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.call.R;
import com.dalnedex.tt.call.databinding.ReceiveCallDialogBannerVhBinding;

import image.ImageLoader2;

public final class BannerViewHolder extends ViewHolder {

    public final ReceiveCallDialogBannerVhBinding binding;

    public BannerViewHolder(@NonNull ReceiveCallDialogBannerVhBinding bindingOri) {
        super(bindingOri.getRoot());
        binding = bindingOri;
    }

    /**
     * A null data item still goes through the loader, with a null image and the default background
     * drawable, rather than skipping the load.
     */
    public final void bind(@Nullable AppBannerInfo data) {
        RoundedImageView ivView = binding.ivPhoto;
        ImageLoader2.loadImage(ivView, data != null ? data.getImage() : null, R.drawable.shape_image_default_bg, null, 4, null);
    }
}
