/*
 * Binds a level row in the locked state. The title is always desc followed by title. With version
 * type 5, the cell is resized from the shorter screen side and the icon follows isMaxLevel;
 * otherwise only the decoration and wechat label visibility change.
 */
package intimacy;

import android.view.View;
import android.widget.TextView;

import com.dalnedex.tt.user.R;
import com.dalnedex.tt.user.databinding.UserIntimacyItemLockBinding;

import app.common.AppConfig;
import app.recycler.AttachAwareHolder;
import app.social.IntimacyLevelConfig;
import app.viewutil.ViewUtilsKt;

import app.display.DensityUtils;
import app.display.ScreenUtils;

public final class LockViewHolder extends AttachAwareHolder<IntimacyLevelConfig> {

    public final UserIntimacyItemLockBinding binding;

    public LockViewHolder(UserIntimacyItemLockBinding vb) {
        super(vb.getRoot());
        this.binding = vb;
    }

    @Override
    public void bind(IntimacyLevelConfig item) {
        this.binding.tvTitle.setText(item.getDesc() + item.getTitle());
        if (AppConfig.INSTANCE.getVersionType() != 5) {
            View decorationView = this.binding.ivDecoration;
            // The decoration is hidden when achieved is set, which the adapter does only for the
            // last row.
            ViewUtilsKt.setInvisibleIf(decorationView, item.getAchieved());
            TextView textView = this.binding.tvWechat;
            ViewUtilsKt.setVisibleIf(textView, item.isMaxLevel());
            return;
        }
        int itemWidth = (Math.min(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()) - DensityUtils.dpToPx(74)) / 3;
        // Height is ten ninths of the width with integer division, e.g. width 300 gives 333; the
        // width is a third of the shorter screen side minus 74dp.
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
