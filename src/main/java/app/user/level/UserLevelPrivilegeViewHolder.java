/*
 * Sizes one privilege cell and fills its icon, title and tips from a Privilege. The width is a
 * third of the shorter screen side minus 82dp, and the height keeps an 87:60 ratio to it. Both are
 * written into the root's layout params on every bind.
 */
package app.user.level;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.me.databinding.UserLevelPrivilegeItemBinding;

import app.recycler.AttachAwareHolder;

import model.Privilege;

import image.ImageLoader2;

import kotlin.jvm.internal.Intrinsics;

import app.display.DensityUtils;
import app.display.ScreenUtils;

public final class UserLevelPrivilegeViewHolder extends AttachAwareHolder<Privilege> {
    public final UserLevelPrivilegeItemBinding binding;

    public UserLevelPrivilegeViewHolder(UserLevelPrivilegeItemBinding userLevelPrivilegeItemBinding) {
        super(userLevelPrivilegeItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(userLevelPrivilegeItemBinding, "binding");
        this.binding = userLevelPrivilegeItemBinding;
    }

    @Override
    public void bind(Privilege privilege) {
        // Three items per row, sized from the shorter screen side.
        int itemWidth = (Math.min(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()) - DensityUtils.dpToPx(82)) / 3;
        // Integer division rounds down, so a width of 278 gives a height of 24186 / 60 = 403.
        int itemHeight = (itemWidth * 87) / 60;
        this.binding.getRoot().getLayoutParams().width = itemWidth;
        this.binding.getRoot().getLayoutParams().height = itemHeight;
        YFImageView iconView = this.binding.ivIcon;
        Intrinsics.checkNotNullExpressionValue(iconView, "binding.ivIcon");
        // A null privilege passes a null icon and clears both texts, so the cell still gets its
        // size.
        ImageLoader2.load(iconView, privilege == null ? null : privilege.getIcon(), 0, null, 6, null);
        this.binding.tvLevelName.setText(privilege == null ? null : privilege.getTitle());
        this.binding.tvEffectiveTime.setText(privilege != null ? privilege.getTips() : null);
    }
}
