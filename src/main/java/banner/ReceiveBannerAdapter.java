/*
 * Adapts AppBannerInfo items to pages of the com.youth banner library: onCreateHolder inflates one
 * binding per page and wraps it in a BannerViewHolder, and onBindView hands each item to that
 * holder's bind. The adapter starts with an empty list.
 */
package banner;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.dalnedex.tt.appbase.biz.mix.banner.AppBannerInfo;
import com.dalnedex.tt.call.databinding.ReceiveCallDialogBannerVhBinding;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

public final class ReceiveBannerAdapter extends BannerAdapter<AppBannerInfo, BannerViewHolder> {

    public ReceiveBannerAdapter() {
        super(new ArrayList());
    }

    @Override
    public void onBindView(
            @Nullable BannerViewHolder holder,
            @Nullable AppBannerInfo data,
            int position,
            int size
    ) {
        if (holder != null) {
            holder.bind(data);
        }
    }

    @Nullable
    @Override
    public BannerViewHolder onCreateHolder(@Nullable ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the banner attach the page itself, while the
        // parent still supplies layout params.
        ReceiveCallDialogBannerVhBinding bindingOri = ReceiveCallDialogBannerVhBinding.inflate(
                LayoutInflater.from(parent != null ? parent.getContext() : null),
                parent,
                false
        );
        return new BannerViewHolder(bindingOri);
    }
}
