/*
 * Banner adapter for invite-share posters. It starts with an empty list and inflates an
 * InviteSharePosterItemViewBinding for each new holder. It binds a page by passing that page's
 * InviteShareData to InviteShareBannerHolder.bind. The position and size arguments are not used.
 */
package app.invite.share;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalnedex.tt.appbase.service.repositories.setting.pojo.InviteShareData;
import com.dalnedex.tt.me.databinding.InviteSharePosterItemViewBinding;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class InviteShareBannerAdapter extends BannerAdapter<InviteShareData, InviteShareBannerHolder> {

    public InviteShareBannerAdapter() {
        super(new ArrayList<>());
    }

    @Override
    public void onBindView(InviteShareBannerHolder holder, InviteShareData data, int position, int size) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        // Binding depends only on the data item, so a page looks the same wherever it appears in
        // the banner.
        holder.bind(data);
    }

    @Override
    public InviteShareBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because the banner's list adds each item view to the parent
        // itself.
        InviteSharePosterItemViewBinding binding = InviteSharePosterItemViewBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
        return new InviteShareBannerHolder(binding);
    }
}
