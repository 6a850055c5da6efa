/*
 * Binds a level row in the unlocked state. The title is always desc followed by title. With
 * version type 5, the cell is resized from the shorter screen side and the icon follows
 * isMaxLevel; otherwise only the decoration and wechat label visibility change.
 */
package intimacy;

import android.view.View;
import android.widget.TextView;

import com.dalnedex.tt.user.R;
import com.dalnedex.tt.user.databinding.UserIntimacyItemUnlcokBinding;

import app.common.AppConfig;
import app.recycler.AttachAwareHolder;
import app.social.IntimacyLevelConfig;
import app.viewutil.ViewUtilsKt;

import app.display.DensityUtils;
import app.display.ScreenUtils;

public final class UnlockViewHolder extends AttachAwareHolder<IntimacyLevelConfig> {

    public final UserIntimacyItemUnlcokBinding binding;

    public UnlockViewHolder(UserIntimacyItemUnlcokBinding vb) {
        super(vb.getRoot());
        this.binding = vb;
    }

    @Override
    public void bind(IntimacyLevelConfig item) {
        this.binding.tvTitle.setText(item.getDesc() + item.getTitle());
        if (AppConfig.INSTANCE.getVersionType() != 5) {
            View decorationView = this.binding.ivDecoration;
            // achieved is true only for the last row, so only that row loses its decoration.
            ViewUtilsKt.setInvisibleIf(decorationView, item.getAchieved());
            TextView textView = this.binding.tvWechat;
            ViewUtilsKt.setVisibleIf(textView, item.isMaxLevel());
            return;
        }
        int itemWidth = (Math.min(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()) - DensityUtils.dpToPx(74)) / 3;
        // Height keeps a 10:9 ratio to the width; integer division drops the fraction, e.g. 286
        // becomes 317.
        int itemHeight = (itemWidth * 10) / 9;
        this.binding.getRoot().getLayoutParams().width = itemWidth;
        this.binding.getRoot().getLayoutParams().height = itemHeight;
        if (item.isMaxLevel()) {
            this.binding.ivIcon.setImageResource(R.drawable.user_intimacy_wechat_icon);
        } else {
            this.binding.ivIcon.setImageResource(R.drawable.user_intimacy_item_unlock_icon_2);
        }
    }
}
