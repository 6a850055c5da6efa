/*
 * Adapter for UserInfo rows. onCreateDefViewHolder inflates a view binding and wraps it in a
 * FollowersFansViewHolder, and convert hands each item to that holder's bind.
 */
package ui.follow;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.user.databinding.FollowersFansAdapterBinding;

import java.util.ArrayList;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class FollowersFansAdapter extends BaseQuickAdapter<UserInfo, FollowersFansViewHolder> {

    public FollowersFansAdapter() {
        // Starts with an empty ArrayList as the base adapter's data.
        super(new ArrayList());
    }

    @Override
    public void convert(FollowersFansViewHolder vh, UserInfo userInfo) {
        vh.bind(userInfo);
    }

    @Override
    public FollowersFansViewHolder onCreateDefViewHolder(ViewGroup viewgroup, int viewType) {
        // The binding is inflated without attaching it to the parent, which RecyclerView rows
        // require.
        FollowersFansAdapterBinding vb = FollowersFansAdapterBinding.inflate(
                LayoutInflater.from(viewgroup.getContext()), viewgroup, false);
        return new FollowersFansViewHolder(vb);
    }
}
