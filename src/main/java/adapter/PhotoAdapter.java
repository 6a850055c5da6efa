package adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnedex.tt.user.R;
import com.dalnedex.tt.user.edit.bean.UserPhotoData;

import app.display.DensityUtils;
import app.display.ScreenUtils;
import image.ImageLoader2;

/**
 * The edit page's photo grid (UserPhotoEditLayout): nine square slots, three a row; the avatar covers
 * the top-left two by two, so slots 2, 5, 6, 7, 8 hold photos 0..4 and the others stay placeholders.
 * A photo shows its delete button (a child click), an empty slot the add icon.
 */
public final class PhotoAdapter extends BaseQuickAdapter<UserPhotoData, BaseViewHolder> {
    public static final Companion Companion = new Companion();

    public PhotoAdapter() {
        super(R.layout.user_photo_edit_adapter);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserPhotoData item) {
        int size = (ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(40)) / 3;
        holder.itemView.getLayoutParams().height = size;
        holder.addOnClickListener(R.id.ivBtnDel);
        holder.setVisible(R.id.ivBtnDel, !item.isAdd());
        ImageView photo = holder.getView(R.id.ivPhoto);
        if (item.isAdd()) {
            photo.setImageResource(R.drawable.greeting_setting_icon_picture_add);
        } else {
            ImageLoader2.loadImage(photo, item.getImgUrl(), R.drawable.shape_image_default_bg);
        }
    }

    public static final class Companion {
        private static final int[] PHOTO_INDEX = {-1, -1, 0, -1, -1, 1, 2, 3, 4};

        /** The photo shown in grid slot i, or -1 where the avatar covers the slot. */
        public int getPhotoIndex(int slot) {
            return slot >= 0 && slot < PHOTO_INDEX.length ? PHOTO_INDEX[slot] : -1;
        }
    }
}
