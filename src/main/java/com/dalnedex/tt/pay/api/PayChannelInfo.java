/*
 * Holds one pay channel entry, filled from JSON through its Gson names and passed between Android
 * components as a Parcelable. writeToParcel and PayChannelInfoCreator.createFromParcel must keep
 * the same field order: three strings, two ints, a string, then a 0/1 flag followed by the
 * optional PayChannelInfoExt. equals, hashCode and toString each cover all seven fields.
 */
package com.dalnedex.tt.pay.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PayChannelInfo implements Parcelable {
    @SerializedName("title")
    public final String title;

    @SerializedName("icon")
    public final String icon;

    @SerializedName("channel_str")
    public final String channelStr;

    @SerializedName("channel")
    public final int channelType;

    @SerializedName("channel_id")
    public final int channelId;

    @SerializedName("activity_tips")
    public final String activityTips;
    @SerializedName("ext")
    public final PayChannelInfoExt ext;


    /**
     * title, icon and channelStr must be non-null here; activityTips and ext may be null.
     */
    public PayChannelInfo(String title, String icon, String channelStr, int channelType, int channelId, String activityTips, PayChannelInfoExt ext) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(channelStr, "channelStr");
        this.title = title;
        this.icon = icon;
        this.channelStr = channelStr;
        this.channelType = channelType;
        this.channelId = channelId;
        this.activityTips = activityTips;
        this.ext = ext;
    }

    public final String getActivityTips() {
        return activityTips;
    }

    public final int getChannelId() {
        return channelId;
    }

    public final int getChannelType() {
        return channelType;
    }

    public final PayChannelInfoExt getExt() {
        return ext;
    }

    public final String getIcon() {
        return icon;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.title);
        out.writeString(this.icon);
        out.writeString(this.channelStr);
        out.writeInt(this.channelType);
        out.writeInt(this.channelId);
        out.writeString(this.activityTips);
        // The flag tells the reader whether ext's own fields follow: 0 means nothing more for this
        // entry, 1 means ext's four fields come next.
        if (this.ext == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.ext.writeToParcel(out, flags);
        }
    }


    public static final class PayChannelInfoCreator implements Parcelable.Creator<PayChannelInfo> {
        @Override
        public final PayChannelInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads follow the write order; a null
            // string read for title, icon or channelStr fails the constructor's null check.
            return new PayChannelInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt() == 0 ? null : PayChannelInfoExt.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final PayChannelInfo[] newArray(int size) {
            return new PayChannelInfo[size];
        }
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PayChannelInfo)) return false;
        PayChannelInfo pchannel = (PayChannelInfo) other;
        if (!(Intrinsics.areEqual(title, pchannel.title))) return false;
        if (!(Intrinsics.areEqual(icon, pchannel.icon))) return false;
        if (!(Intrinsics.areEqual(channelStr, pchannel.channelStr))) return false;
        if (channelType != pchannel.channelType) return false;
        if (channelId != pchannel.channelId) return false;
        if (!(Intrinsics.areEqual(activityTips, pchannel.activityTips))) return false;
        if (!(Intrinsics.areEqual(ext, pchannel.ext))) return false;
        return true;
    }


    @Override
    public int hashCode() {
        // Builds a base-31 polynomial over the fields in declaration order; title, icon and
        // channelStr are dereferenced directly, relying on the constructor's null checks.
        int ret = ((title.hashCode() * 31 + icon.hashCode()) * 31 + channelStr.hashCode()) * 31 + channelType;
        ret = (ret * 31 + channelId) * 31;
        // A null activityTips or ext contributes 0, so with ext null the result ends with a final
        // multiply by 31 and nothing added.
        ret = ret + (this.activityTips != null ? this.activityTips.hashCode() : 0);
        ret = ret * 31;
        if (this.ext != null) {
            ret = ret + this.ext.hashCode();
        }
        return ret;
    }


    @Override
    public String toString() {
        return "PayChannelInfo(title=" + title + ", icon=" + icon + ", channelStr=" + channelStr + ", channelType=" + channelType + ", channelId=" + channelId + ", activityTips=" + activityTips + ", ext=" + ext + ")";
    }


    /**
     * Android's Parcelable mechanism looks up this static field by the name CREATOR;
     * PayChannelListResp also uses it to read each entry.
     */
    public static final Creator<PayChannelInfo> CREATOR = new PayChannelInfoCreator();
}
