/*
 * RecyclerView adapter for invited users. It starts with an empty ArrayList, inflates
 * InvitedUserAdapterBinding for each new view holder and binds one InviteUserInfo into the holder
 * in convert.
 */
package app.invite;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import baseadapter.BaseItemAdapter;

import com.dalnedex.tt.appbase.service.repositories.setting.pojo.InviteUserInfo;
import com.dalnedex.tt.me.databinding.InvitedUserAdapterBinding;

import invite.InvitedUserViewHolder;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class InvitedUserAdapter extends BaseItemAdapter<InviteUserInfo, InvitedUserViewHolder> {
    public InvitedUserAdapter() {
        super(new ArrayList());
    }

    @Override
    public void convert(InvitedUserViewHolder holder, InviteUserInfo item) {
        // Binding is skipped when either the holder or the item is null, so the view keeps
        // whatever it showed before.
        if (holder != null && item != null) {
            holder.bind(item);
        }
    }

    @Override
    public InvitedUserViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the item view to the parent itself.
        InvitedUserAdapterBinding inflate = InvitedUserAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new InvitedUserViewHolder(1, inflate);
    }
}
