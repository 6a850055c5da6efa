package com.dalnedex.tt.appbase.biz.mix.banner;

import com.google.gson.annotations.SerializedName;

/** One ad banner of POST /api/ad/getBannerList: its picture and the link it opens. */
public final class AppBannerInfo {
    @SerializedName("image")
    private String image;

    @SerializedName("jump_url")
    private String jumpUrl;

    public String getImage() {
        return image;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
