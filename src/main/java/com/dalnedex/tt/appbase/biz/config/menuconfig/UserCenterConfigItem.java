package com.dalnedex.tt.appbase.biz.config.menuconfig;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class UserCenterConfigItem
implements Parcelable {
    public static final Creator<UserCenterConfigItem> CREATOR = new ParcelCreator();
    @SerializedName("id")
    public final int id;
    @SerializedName("is_show")
    public final int isShow;
    @SerializedName("icon")
    public final String icon;
    @SerializedName("menu_icon_width")
    public final int menuIconWidth;
    @SerializedName("menu_icon_height")
    public final int menuIconHeight;

    public UserCenterConfigItem(int id, int isShow, String icon, int menuIconWidth, int menuIconHeight) {
        this.id = id;
        this.isShow = isShow;
        this.icon = icon;
        this.menuIconWidth = menuIconWidth;
        this.menuIconHeight = menuIconHeight;
    }

    public final int getId() {
        return this.id;
    }

    /**
     * isShow is an int flag and only the value 1 counts as shown, so 0, 2 or -1 all hide the
     * entry.
     */
    public final boolean isShow() {
        return this.isShow == 1;
    }

    public String toString() {
        return "UserCenterConfigItem(id=" + this.id + ", show=" + this.isShow + ", icon=" + this.icon + ", iconWidth=" + this.menuIconWidth + ", iconHeight=" + this.menuIconHeight + ')';
    }

    public int hashCode() {
        // Fields are folded with factor 31 in declaration order, and a null icon adds 0, which
        // matches equals comparing icon through Objects.equals.
        int n = ((this.id * 31 + this.isShow) * 31 + (this.icon == null ? 0 : this.icon.hashCode())) * 31 + this.menuIconWidth;
        return n * 31 + this.menuIconHeight;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserCenterConfigItem)) {
            return false;
        }
        UserCenterConfigItem userCenterConfigItem = (UserCenterConfigItem)other;
        if (this.id != userCenterConfigItem.id) {
            return false;
        }
        if (this.isShow != userCenterConfigItem.isShow) {
            return false;
        }
        if (!Objects.equals(this.icon, userCenterConfigItem.icon)) {
            return false;
        }
        if (this.menuIconWidth != userCenterConfigItem.menuIconWidth) {
            return false;
        }
        return this.menuIconHeight == userCenterConfigItem.menuIconHeight;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must stay identical to the read order in createFromParcel: id, isShow,
     * icon, width, height.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.id);
        out.writeInt(this.isShow);
        out.writeString(this.icon);
        out.writeInt(this.menuIconWidth);
        out.writeInt(this.menuIconHeight);
    }

    public static final class ParcelCreator
    implements Creator<UserCenterConfigItem> {
        @Override
        public final UserCenterConfigItem createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the reads follow the constructor
            // parameter order and mirror writeToParcel.
            return new UserCenterConfigItem(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public final UserCenterConfigItem[] newArray(int size) {
            return new UserCenterConfigItem[size];
        }
    }
}
