package com.dalnedex.tt.appbase.biz.mix.banner;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** One ad banner of POST /api/ad/getBannerList: its picture and the link it opens. */
public final class AppBannerInfo implements Parcelable {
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

    /** RecommendData parcels its banner list item by item. */
    public static final Creator<AppBannerInfo> CREATOR = new Creator<AppBannerInfo>() {
        @Override
        public AppBannerInfo createFromParcel(Parcel in) {
            AppBannerInfo info = new AppBannerInfo(in.readString());
            info.jumpUrl = in.readString();
            return info;
        }

        @Override
        public AppBannerInfo[] newArray(int size) {
            return new AppBannerInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(image);
        out.writeString(jumpUrl);
    }
}
