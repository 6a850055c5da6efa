/*
 * Recycler adapter for invited-user rows. onCreateDefViewHolder inflates the row binding and
 * passes it to a new InvitedUserViewHolder together with the adapter's fixed viewType. convert
 * hands each item to the holder's bind, which picks the row's texts from that type.
 */
package invite;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalnedex.tt.appbase.service.repositories.setting.pojo.InviteUserInfo;
import com.dalnedex.tt.me.databinding.InvitedUserAdapterBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class InvitedUserAdapter extends BaseQuickAdapter<InviteUserInfo, InvitedUserViewHolder> {
    /**
     * One value for the whole list, passed to every holder; the itemViewType argument of
     * onCreateDefViewHolder is not used for it.
     */
    public final int viewType;

    public InvitedUserAdapter(int viewType) {
        // Starts from an empty mutable list, so rows appear only once items are supplied.
        super(new ArrayList());
        this.viewType = viewType;
    }

    @Override
    protected void convert(InvitedUserViewHolder invitedUserViewHolder, InviteUserInfo inviteUserInfo) {
        Intrinsics.checkNotNullParameter(invitedUserViewHolder, "vh");
        Intrinsics.checkNotNullParameter(inviteUserInfo, "userInfo");
        invitedUserViewHolder.bind(inviteUserInfo);
    }

    @Override
    protected InvitedUserViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int itemViewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        int type = this.viewType;
        // attachToRoot is false because the RecyclerView attaches the row itself.
        InvitedUserAdapterBinding inflate = InvitedUserAdapterBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new InvitedUserViewHolder(type, inflate);
    }
}
