/*
 * Adapter for the list of users who visited. It starts with an empty list and builds a
 * TorroToViewHolder for each row from an inflated TorroToAdapterBinding. Every holder gets the
 * same click callback. Binding an item just hands it to the holder's bind.
 */
package app.torroto;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.recycler.AttachAwareHolder;

import com.dalnedex.tt.message.databinding.TorroToAdapterBinding;
import com.dalnedex.tt.message.torroto.protocol.VisitUserInfo;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class TorroToAdapter extends BaseQuickAdapter<VisitUserInfo, AttachAwareHolder<VisitUserInfo>> {

    public final Function1<VisitUserInfo, Unit> onItemClick;

    public TorroToAdapter(Function1<? super VisitUserInfo, Unit> onItemClick) {
        // The backing list starts empty.
        super(new ArrayList());
        this.onItemClick = (Function1<VisitUserInfo, Unit>) onItemClick;
    }

    @Override
    public void convert(AttachAwareHolder<VisitUserInfo> baseViewHolder, VisitUserInfo userInfo) {
        // A null holder or a null item leaves the row untouched instead of binding.
        if (baseViewHolder != null && userInfo != null) {
            baseViewHolder.bind(userInfo);
        }
    }

    @Override
    public AttachAwareHolder<VisitUserInfo> onCreateDefViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent supplies layout params, but with attachToParent set to false the RecyclerView
        // still attaches the row itself.
        TorroToAdapterBinding binding = TorroToAdapterBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new TorroToViewHolder(binding, onItemClick);
    }

}
