/*
 * Binds the row for the current intimacy level. When AppConfig's version type is 5, the cell is
 * sized from the shorter screen side and the icon depends on isMaxLevel. Otherwise the decoration
 * and wechat label are toggled and the title and description texts are built from the item.
 */
package intimacy;

import android.view.View;
import android.widget.TextView;

import com.dalnedex.tt.user.R;
import com.dalnedex.tt.user.databinding.UserIntimacyItemCurrentBinding;

import app.common.AppConfig;
import app.recycler.AttachAwareHolder;
import app.social.IntimacyLevelConfig;
import app.viewutil.ViewUtilsKt;

import app.display.DensityUtils;
import app.display.ScreenUtils;

public final class CurrentViewHolder extends AttachAwareHolder<IntimacyLevelConfig> {

    public final UserIntimacyItemCurrentBinding binding;

    public CurrentViewHolder(UserIntimacyItemCurrentBinding vb) {
        super(vb.getRoot());
        this.binding = vb;
    }

    @Override
    public void bind(IntimacyLevelConfig item) {
        if (AppConfig.INSTANCE.getVersionType() == 5) {
            // Width is a third of the shorter screen side minus 74dp; e.g. 1080 px with 74dp = 222
            // px gives (1080 - 222) / 3 = 286 px, and the height 286 * 10 / 9 = 317 px after
            // integer division.
            int itemWidth = (Math.min(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()) - DensityUtils.dpToPx(74)) / 3;
            int itemHeight = (itemWidth * 10) / 9;
            this.binding.getRoot().getLayoutParams().width = itemWidth;
            this.binding.getRoot().getLayoutParams().height = itemHeight;
            this.binding.tvTitle.setText(item.getDesc() + item.getTitle());
            if (item.isMaxLevel()) {
                this.binding.ivIcon.setImageResource(R.drawable.user_intimacy_wechat_icon);
                return;
            } else {
                this.binding.ivIcon.setImageResource(R.drawable.user_intimacy_item_unlock_icon_2);
                return;
            }
        }
        View decorationView = this.binding.ivDecoration;
        // The decoration is hidden when achieved is true, which IntimacyAdapter sets only for the
        // final row.
        ViewUtilsKt.setInvisibleIf(decorationView, item.getAchieved());
        TextView textView = this.binding.tvWechat;
        ViewUtilsKt.setVisibleIf(textView, item.isMaxLevel());
        this.binding.tvTitle.setText(item.getDesc() + " 已解锁");
        this.binding.tvDesc.setText("获得“" + item.getTitle() + "”关系");
    }
}
