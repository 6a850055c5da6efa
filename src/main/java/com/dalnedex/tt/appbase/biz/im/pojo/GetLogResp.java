package com.dalnedex.tt.appbase.biz.im.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One log the user has sent: an item of the log list (GET api/common/getUserLog, UserLogInfo.list; LogService),
 * also carried by an IM custom notification (ImCustomNtfContent.logResp): the address of the uploaded file.
 */
public final class GetLogResp implements Parcelable {

    @SerializedName("url")
    private String url;

    public static final Parcelable.Creator<GetLogResp> CREATOR = new Parcelable.Creator<GetLogResp>() {
        @Override
        public GetLogResp createFromParcel(Parcel parcel) {
            GetLogResp resp = new GetLogResp();
            resp.url = parcel.readString();
            return resp;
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
        out.writeString(url);
    }

    public String getUrl() {
        return url;
    }
}
