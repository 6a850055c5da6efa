/*
 * Binds PostMediaItem entries to square cells in the media grid of the post screen. Each cell is a
 * third of the screen width after 40dp is removed. An item of type 3 is the add-picture cell: it
 * shows the add icon and hides the delete button. Any other item shows the delete button, plus a
 * play badge for videos. A video draws its thumbnail bitmap, and a picture loads its compressed
 * file path.
 */
package app.moment3;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.moment.R;

import app.viewutil.ViewUtilsKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import media.PostMediaItem;

import image.ImageLoader2;

import app.display.DensityUtils;
import app.display.ScreenUtils;

/**
 * 发布动态 选择图片 adapter
 */
public final class MomentPictureAdapter extends BaseQuickAdapter<PostMediaItem, BaseViewHolder> {

    public MomentPictureAdapter() {
        super(R.layout.post_moment_picture_adapter);
    }

    @Override
    public void convert(BaseViewHolder item, PostMediaItem data) {
        if (item == null || data == null) {
            return;
        }
        // Integer division drops any remainder; for example, a 1080px screen at density 3 gives
        // (1080 - 120) / 3 = 320px per side.
        int size = (ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(40)) / 3;
        item.itemView.getLayoutParams().width = size;
        item.itemView.getLayoutParams().height = size;

        // Clicks on ivBtnDel go to the adapter's item-child click listener; this is registered
        // even for the add cell, where the button is hidden.
        item.addOnClickListener(R.id.ivBtnDel);

        LocalMedia media = data.getMedia();
        // A null media item gives a null mime type to the check.
        boolean isVideo = PictureMimeType.isHasVideo(media != null ? media.getMimeType() : null);
        YFImageView ivPlay = item.getView(R.id.ivPlay);
        ViewUtilsKt.setVisibleIf(ivPlay, data.getMedia() != null && isVideo);

        if (data.getType() == 3) { //照片+按钮
            item.setVisible(R.id.ivBtnDel, false);
            ((YFImageView) item.getView(R.id.ivPhoto)).setImageResource(R.drawable.moment_post_icon_picture_add);
        } else {
            item.setVisible(R.id.ivBtnDel, true);
            if (isVideo) {
                // 视频加载图片
                if (data.getThumbnail() != null && !data.getThumbnail().isRecycled()) {
                    ImageLoader2.loadBitmap(item.getView(R.id.ivPhoto), data.getThumbnail(), R.drawable.shape_image_default_bg, null, 4, null);
                }
            } else {
                // A null media item passes a null path, which leaves the loader the placeholder as
                // its only image.
                ImageLoader2.loadImage(item.getView(R.id.ivPhoto), data.getMedia() != null ? data.getMedia().getCompressPath() : null, R.drawable.shape_image_default_bg, null, 4, null);
            }
        }
    }
}
