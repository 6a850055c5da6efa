/*
 * Describes a parcelable preview item by thumbnail rect, picture URL and video URL.
 */
package com.dalnedex.tt.appbase.image.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {

    Rect getThumbRect();

    String getUrl();

    String getVideoUrl();

    void setUrl(String url);
}
