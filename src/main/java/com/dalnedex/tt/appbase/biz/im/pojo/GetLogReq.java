package com.dalnedex.tt.appbase.biz.im.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The log request carried by an IM custom notification (ImCustomNtfContent.logReq); no caller reads a field of it,
 * so it holds none.
 */
public final class GetLogReq implements Parcelable {

    public static final Parcelable.Creator<GetLogReq> CREATOR = new Parcelable.Creator<GetLogReq>() {
        @Override
        public GetLogReq createFromParcel(Parcel parcel) {
            return new GetLogReq();
        }

        @Override
        public GetLogReq[] newArray(int size) {
            return new GetLogReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
