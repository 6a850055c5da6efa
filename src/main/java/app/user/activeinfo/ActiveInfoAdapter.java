/*
 * Feeds UserActiveInfoItem rows into a list: onCreateDefViewHolder inflates a row binding and
 * wraps it in an ActiveInfoViewHolder, and convert passes each item to that holder's bind, which
 * does all of the drawing.
 */
package app.user.activeinfo;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserActiveInfoItem;
import com.dalnedex.tt.user.databinding.UserActiveInfoItemViewBinding;

import java.util.ArrayList;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ActiveInfoAdapter extends BaseQuickAdapter<UserActiveInfoItem, ActiveInfoViewHolder> {
    public ActiveInfoAdapter() {
        // Starts with an empty, growable list rather than null.
        super(new ArrayList<>());
    }

    @Override
    public void convert(ActiveInfoViewHolder helper, UserActiveInfoItem item) {
        helper.bind(item);
    }

    @Override
    public ActiveInfoViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the list adds the row view to the parent itself;
        // attaching it here as well would add it twice.
        UserActiveInfoItemViewBinding vb = UserActiveInfoItemViewBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ActiveInfoViewHolder(vb);
    }
}
