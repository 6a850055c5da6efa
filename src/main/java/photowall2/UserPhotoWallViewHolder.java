/*
 * Holds the inflated photo-wall item binding and shows it in still-image mode: the photo view is
 * made visible, the video view and cover image are hidden, and the item's image URL is loaded into
 * the photo view.
 */
package photowall2;

import cn.com.dranelix.video.corner2.ScaleVideoView;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.user.R;
import com.dalnedex.tt.user.databinding.UserInfoPhotoWallAdapterBinding;
import com.dalnedex.tt.user.edit.bean.UserPhotoData;

import image.ImageLoader2;

import app.viewutil.ViewUtilsKt;

import com.chad.library.adapter.base.BaseViewHolder;

public final class UserPhotoWallViewHolder extends BaseViewHolder {

    public final UserInfoPhotoWallAdapterBinding binding;

    public UserPhotoWallViewHolder(UserInfoPhotoWallAdapterBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(UserPhotoData item) {
        RoundedImageView ivPhoto = binding.ivPhoto;
        // All three views have their visibility set on every bind, so no visibility from an
        // earlier bind of this holder carries over.
        ViewUtilsKt.setVisible(ivPhoto);

        ScaleVideoView videoView = binding.videoView;
        ViewUtilsKt.setGone(videoView);

        YFImageView ivCover = binding.ivCover;
        ViewUtilsKt.setGone(ivCover);

        // mask 4: the fourth argument takes its default value
        ImageLoader2.loadImage(binding.ivPhoto, item.getImgUrl(), R.drawable.shape_image_default_bg, null, 4, null);
    }
}
