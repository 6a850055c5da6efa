/*
 * Binds the row for the level right after the current one. With version type 5 it resizes the cell
 * from the shorter screen side and sets the title and an icon chosen by isMaxLevel. Otherwise it
 * toggles the decoration and wechat label and shows desc alone as the title, plus a description
 * naming the relationship that unlocking gives.
 */
package intimacy;

import android.view.View;
import android.widget.TextView;

import com.dalnedex.tt.user.R;
import com.dalnedex.tt.user.databinding.UserIntimacyItemNextBinding;

import app.common.AppConfig;
import app.recycler.AttachAwareHolder;
import app.social.IntimacyLevelConfig;
import app.viewutil.ViewUtilsKt;

import app.display.DensityUtils;
import app.display.ScreenUtils;

public final class NextViewHolder extends AttachAwareHolder<IntimacyLevelConfig> {

    public final UserIntimacyItemNextBinding binding;

    public NextViewHolder(UserIntimacyItemNextBinding vb) {
        super(vb.getRoot());
        this.binding = vb;
    }

    @Override
    public void bind(IntimacyLevelConfig item) {
        if (AppConfig.INSTANCE.getVersionType() != 5) {
            View decorationView = this.binding.ivDecoration;
            ViewUtilsKt.setInvisibleIf(decorationView, item.getAchieved());
            // The title here is desc alone; the title text goes into tvDesc below.
            this.binding.tvTitle.setText(String.valueOf(item.getDesc()));
            TextView textView = this.binding.tvWechat;
            ViewUtilsKt.setVisibleIf(textView, item.isMaxLevel());
            this.binding.tvDesc.setText("解锁将获得“" + item.getTitle() + "”关系");
            return;
        }
        // Same sizing as the other holders: a third of the shorter screen side minus 74dp, e.g.
        // (1080 - 222) / 3 = 286 px wide at density 3.
        int itemWidth = (Math.min(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()) - DensityUtils.dpToPx(74)) / 3;
        int itemHeight = (itemWidth * 10) / 9;
        this.binding.getRoot().getLayoutParams().width = itemWidth;
        this.binding.getRoot().getLayoutParams().height = itemHeight;
        // In this layout desc and title are joined into one title line.
        this.binding.tvTitle.setText(item.getDesc() + item.getTitle());
        if (item.isMaxLevel()) {
            this.binding.ivIcon.setImageResource(R.drawable.user_intimacy_wechat_icon);
        } else {
            this.binding.ivIcon.setImageResource(R.drawable.user_intimacy_item_unlock_icon_2);
        }
    }
}
