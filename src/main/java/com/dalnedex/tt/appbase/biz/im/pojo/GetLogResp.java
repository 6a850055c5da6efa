package com.dalnedex.tt.appbase.biz.im.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The log answer carried by an IM custom notification (ImCustomNtfContent.logResp); no caller reads a field of it,
 * so it holds none.
 */
public final class GetLogResp implements Parcelable {

    public static final Parcelable.Creator<GetLogResp> CREATOR = new Parcelable.Creator<GetLogResp>() {
        @Override
        public GetLogResp createFromParcel(Parcel parcel) {
            return new GetLogResp();
        }

        @Override
        public GetLogResp[] newArray(int size) {
            return new GetLogResp[size];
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
