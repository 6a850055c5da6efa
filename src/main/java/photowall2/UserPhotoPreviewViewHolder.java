/*
 * Binds one thumbnail tile of the photo strip. An add tile shows only the add button, and a photo
 * tile shows only the picture loaded from its URL. The selection frame follows the item's selected
 * flag either way.
 */
package photowall2;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnedex.tt.user.R;
import com.dalnedex.tt.user.databinding.UserPhotoPreviewAdapterBinding;
import com.dalnedex.tt.user.edit.bean.UserPhotoData;

import image.ImageLoader2;
import viewutil.ViewUtilsKt;

/** One thumbnail under the photo viewer: the picture (or the add button) and the frame of the selected one. */
public final class UserPhotoPreviewViewHolder extends BaseViewHolder {
    public final UserPhotoPreviewAdapterBinding binding;

    public UserPhotoPreviewViewHolder(UserPhotoPreviewAdapterBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(UserPhotoData item, int count) {
        // Each branch sets the visibility of both views, because a recycled holder may last have
        // shown the other kind of tile.
        if (item.isAdd()) {
            ViewUtilsKt.setVisible(binding.ivBtnAdd);
            ViewUtilsKt.setGone(binding.ivPhoto);
        } else {
            ViewUtilsKt.setGone(binding.ivBtnAdd);
            ViewUtilsKt.setVisible(binding.ivPhoto);
            ImageLoader2.loadImage(binding.ivPhoto, item.getImgUrl(), R.drawable.shape_image_default_bg);
        }
        // This is set on every bind so that a reused tile does not keep a frame from its previous
        // item.
        ViewUtilsKt.setVisibleIf(binding.vSelectBg, item.isSelected());
    }
}
