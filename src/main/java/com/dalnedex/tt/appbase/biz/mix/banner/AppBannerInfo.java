package com.dalnedex.tt.appbase.biz.mix.banner;

import com.google.gson.annotations.SerializedName;

/** One ad banner of POST /api/ad/getBannerList: its picture and the link it opens. */
public final class AppBannerInfo {
    @SerializedName("image")
    private String image;

    @SerializedName("jump_url")
    private String jumpUrl;

    public AppBannerInfo() {
    }

    /** A banner that only shows a picture (the ringing page's avatar and photos). */
    public AppBannerInfo(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
