/*
 * Fills one photo wall cell from its inflated binding: it loads the photo from the item's url with
 * a default-background drawable, and shows the load-more label only for items flagged as
 * load-more.
 */
package app.photowall;

import android.view.View;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.message.R;
import com.dalnedex.tt.message.databinding.ChatUserPhotoWallAdapterBinding;

import com.chad.library.adapter.base.BaseViewHolder;

import ui.status.ImageViewLoader;

import user.photowall.UserPhotoWallBean;

public final class PhotoWallViewHolder extends BaseViewHolder {
    public final ChatUserPhotoWallAdapterBinding binding;

    public PhotoWallViewHolder(ChatUserPhotoWallAdapterBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bindItem(UserPhotoWallBean item) {
        RoundedImageView roundedImageView = this.binding.ivPhoto;
        ImageViewLoader.loadImage(roundedImageView, item.getUrl(), R.drawable.shape_user_avatar_default_bg);
        // A hidden label is GONE, so it takes up no layout space.
        if (item.isLoadMore()) {
            this.binding.tvLoadMore.setVisibility(View.VISIBLE);
        } else {
            this.binding.tvLoadMore.setVisibility(View.GONE);
        }
    }
}
