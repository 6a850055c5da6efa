/*
 * Implements the preview item as a replaceable URL, a fixed video URL and a thumbnail rect, and
 * passes it between components as a Parcelable. The mask constructor fills in defaults, where a
 * missing thumbnail becomes a zero-size rect at the screen centre. Parcel reading applies the same
 * fallback when a null rect was written.
 */
package com.dalnedex.tt.appbase.image.enitity;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.display.ScreenUtils;

public final class ImagePreviewInfo implements IThumbViewInfo {
    public static final ParcelCreator CREATOR = new ParcelCreator(null);

    public String url;

    public final String videoUrl;

    public Rect thumbRect;

    public ImagePreviewInfo(String url, String videoUrl, Rect thumbRect) {
        this.url = url;
        this.videoUrl = videoUrl;
        this.thumbRect = thumbRect;
    }

    /** A picture only (Kotlin callers' ImagePreviewInfo(url): the defaults of videoUrl and thumbRect). */
    public ImagePreviewInfo(String url) {
        // Mask 6 sets bits 2 and 4, so videoUrl becomes null and thumbRect the screen-centre rect,
        // while url is kept.
        this(url, null, null, 6, null);
    }

    public ImagePreviewInfo(String url, String videoUrl, Rect thumbRect, int mask, DefaultConstructorMarker marker) {
        // Bit 1 nulls url, bit 2 nulls videoUrl and bit 4 replaces thumbRect; e.g. on a 1080x1920
        // screen the default rect is (540, 960, 540, 960), which has zero width and height.
        this((mask & 1) != 0 ? null : url, (mask & 2) != 0 ? null : videoUrl,
                (mask & 4) != 0 ? new Rect(ScreenUtils.getScreenWidth() / 2, ScreenUtils.getScreenHeight() / 2, ScreenUtils.getScreenWidth() / 2, ScreenUtils.getScreenHeight() / 2) : thumbRect);
    }

    public ImagePreviewInfo(Parcel parcel) {
        // Arguments are evaluated left to right, so the reads come in the order url, videoUrl,
        // rect, which matches writeToParcel.
        this(parcel.readString(), parcel.readString(), orScreenCenter((Rect) parcel.readParcelable(Rect.class.getClassLoader())));
    }

    public ImagePreviewInfo() {
        // Mask 7 sets all three bits: url and videoUrl become null and thumbRect becomes the
        // centre rect.
        this(null, null, null, 7, null);
    }

    // Falls back to an empty rect at the centre of the screen
    private static Rect orScreenCenter(Rect rect) {
        return rect == null ? new Rect(ScreenUtils.getScreenWidth() / 2, ScreenUtils.getScreenHeight() / 2, ScreenUtils.getScreenWidth() / 2, ScreenUtils.getScreenHeight() / 2) : rect;
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public String getVideoUrl() {
        return this.videoUrl;
    }

    @Override
    public Rect getThumbRect() {
        return this.thumbRect;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.url);
        parcel.writeString(this.videoUrl);
        parcel.writeParcelable(this.thumbRect, flags);
    }

    public static final class ParcelCreator implements Parcelable.Creator<ImagePreviewInfo> {
        public ParcelCreator() {
        }

        public ParcelCreator(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public ImagePreviewInfo createFromParcel(Parcel parcel) {
            return new ImagePreviewInfo(parcel);
        }

        @Override
        public ImagePreviewInfo[] newArray(int size) {
            return new ImagePreviewInfo[size];
        }
    }
}
