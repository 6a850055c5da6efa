/*
 * Feeds banner entries to the carousel library. onCreateHolder inflates one item binding per view,
 * and onBindView draws the entry's image and wires a click that routes to the entry's jump URL.
 * The list starts empty, so entries reach the adapter through the base class.
 */
package app.home.banner;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.router.FMRouter;

import app.text2.StringExtKt;

import com.dalnedex.tt.appbase.biz.mix.banner.AppBannerInfo;
import com.dalnedex.tt.home.databinding.RecommendListAdapterBannerVhBinding;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

public final class HomeBannerAdapter extends BannerAdapter<AppBannerInfo, BannerViewHolder> {

    public HomeBannerAdapter() {
        super(new ArrayList<>());
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the carousel adds the view itself; passing the parent
        // still lets the layout's params resolve.
        RecommendListAdapterBannerVhBinding binding = RecommendListAdapterBannerVhBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );

        return new BannerViewHolder(binding);
    }

    @Override
    public void onBindView(BannerViewHolder holder, AppBannerInfo data, int position, int size) {

        holder.bind(data);
        // The listener is replaced on every bind, so a recycled view always routes to the entry it
        // currently shows.
        holder.itemView.setOnClickListener(v -> {
            // A blank jump URL makes the click do nothing.
            if (StringExtKt.isNotBlankText(data.getJumpUrl())) {
                // trailing mask and marker: Kotlin default-argument call of the router
                FMRouter.routeByUrlWithDefaults(FMRouter.instance, data.getJumpUrl(), null, 0, 6, null);
            }
        });
    }

}
