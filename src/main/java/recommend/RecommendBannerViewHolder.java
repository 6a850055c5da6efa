package recommend;

import app.recycler.AttachAwareHolder;

import com.dalnedex.tt.appbase.biz.mix.banner.AppBannerInfo;
import com.dalnedex.tt.home.api.RecommendData;
import com.dalnedex.tt.recommend.banner.RecommendHeaderLayout;

import java.util.ArrayList;
import java.util.List;

public final class RecommendBannerViewHolder extends AttachAwareHolder<RecommendData> {
    public final RecommendHeaderLayout header;

    public RecommendBannerViewHolder(RecommendHeaderLayout layout) {
        super(layout);
        this.header = layout;
    }

    @Override
    public void bind(RecommendData item) {
        List<AppBannerInfo> bannerList = item.getBannerList();
        // A null list clears the header's previous banners, so a recycled holder does not keep
        // showing an earlier item's banners.
        if (bannerList != null) {
            this.header.setBannerList(bannerList);
        } else {
            this.header.setBannerList(new ArrayList<AppBannerInfo>());
        }

    }
}
