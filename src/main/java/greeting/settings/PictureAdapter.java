/*
 * Binds one picture cell of the greeting settings grid. Each bind sizes the cell as a square, then
 * shows either a bundled add tile or the item's image, with a delete button and a review label.
 * Taps on the delete button are registered with the holder so that the owning list can handle
 * them.
 */
package greeting.settings;

import com.dalnedex.tt.appbase.service.repositories.setting.pojo.AccostItemData;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.me.R;

import image.ImageLoader2;
import app.adapter.ItemViewHolder;
import quickadapter.RecyclerHolder;
import app.display.DensityUtils;
import app.display.ScreenUtils;

public final class PictureAdapter
        extends ItemViewHolder<AccostItemData, RecyclerHolder> {

    public PictureAdapter() {
        super(R.layout.picture_sayhi_setting_adapter);
    }

    @Override
    public void convert(RecyclerHolder holder, AccostItemData picture) {
        if (holder==null || picture==null)
            return;

        // 每行三个正方形格子
        int screenWidth = ScreenUtils.getScreenWidth();
        // Example: on a 1080 px wide screen where 40 dp is 120 px, size is (1080 - 120) / 3 = 320
        // px; integer division drops any remainder.
        int size = (screenWidth - DensityUtils.dpToPx(40)) / 3;
        holder.itemView.getLayoutParams().width = size;
        holder.itemView.getLayoutParams().height = size;
        holder.addOnClickListener(R.id.ivBtnDel);

        YFImageView view = holder.findView(R.id.ivPhoto);
        // Add tiles hide both the delete button and the review label and load no content.
        if (picture.isAdd()) {
            holder.setVisibleById(R.id.ivBtnDel, false);
            holder.setVisibleById(R.id.tvExamineStatus, false);
            view.setImageResource(R.drawable.greeting_setting_icon_picture_add);
            view.setAlpha(1f);
        } else {
            holder.setVisibleById(R.id.ivBtnDel, true);
            holder.setVisibleById(R.id.tvExamineStatus, picture.isInReview());
            ImageLoader2.load(view,
                    picture.getContent(),
                    R.drawable.shape_image_default_bg, null);
        }
    }
}
