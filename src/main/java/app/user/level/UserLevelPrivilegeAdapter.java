/*
 * Shows a list of Privilege items, each in a UserLevelPrivilegeViewHolder built on an inflated
 * UserLevelPrivilegeItemBinding. convert passes an item to the holder only when both the holder
 * and the item are non-null, and the holder then sizes and fills the row.
 */
package app.user.level;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalnedex.tt.me.databinding.UserLevelPrivilegeItemBinding;

import model.Privilege;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class UserLevelPrivilegeAdapter extends BaseQuickAdapter<Privilege, UserLevelPrivilegeViewHolder> {
    public UserLevelPrivilegeAdapter() {
        super(new ArrayList());
    }

    @Override
    protected void convert(UserLevelPrivilegeViewHolder holder, Privilege privilege) {
        // A null holder or item skips binding, so the row keeps whatever it last showed.
        if (holder != null && privilege != null) {
            holder.bind(privilege);
        }
    }

    @Override
    protected UserLevelPrivilegeViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The view is not attached to parent here; the RecyclerView attaches it when it adds the
        // holder.
        UserLevelPrivilegeItemBinding inflate = UserLevelPrivilegeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026      false\n            )");
        return new UserLevelPrivilegeViewHolder(inflate);
    }
}
