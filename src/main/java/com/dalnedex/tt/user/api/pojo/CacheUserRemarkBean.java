/*
 * Holds a map from long ids to remark strings: Gson reads and writes it under the key
 * "remark_map", and Android Parcel code carries it through the Parcelable contract. writeToParcel
 * writes the entry count, then a long key and a string value for each entry.
 * Creator.createFromParcel reads them back in that same order into a LinkedHashMap, so entries
 * come back in the order they were written. equals and hashCode depend only on the map.
 */
package com.dalnedex.tt.user.api.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CacheUserRemarkBean implements Parcelable {
    @SerializedName("remark_map")
    public final Map<Long,String> remarkMap;

    /**
     * The given map is stored by reference, so later changes the caller makes to it show through
     * this bean and change its hashCode.
     */
    public CacheUserRemarkBean(Map<Long, String> remarkMap) {
        Intrinsics.checkNotNullParameter(remarkMap, "remarkMap");
        this.remarkMap = remarkMap;
    }

    public final Map<Long, String> getRemarkMap() {
        return remarkMap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheUserRemarkBean)) {
            return false;
        }
        CacheUserRemarkBean cacheUserRemarkBean = (CacheUserRemarkBean) other;
        if (!Intrinsics.areEqual(this.remarkMap, cacheUserRemarkBean.remarkMap)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.remarkMap.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CacheUserRemarkBean(remarkMap=");
        sb.append(this.remarkMap);
        sb.append(')');
        return sb.toString();
    }



    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        Map<java.lang.Long, java.lang.String> remarkMap = this.remarkMap;
        // The count goes first so the reader knows how many pairs follow; an empty map writes only
        // 0.
        out.writeInt(remarkMap.size());
        for (Map.Entry<Long, String> entry : remarkMap.entrySet()) {
            // Unboxing a null key throws NullPointerException here.
            long longValue = entry.getKey().longValue();
            out.writeLong(longValue);
            out.writeString(entry.getValue());
        }
    }

    public static final Parcelable.Creator<CacheUserRemarkBean> CREATOR = new Creator();
    public static final class Creator implements Parcelable.Creator<CacheUserRemarkBean>{
        @Override
        public final CacheUserRemarkBean createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads must mirror writeToParcel exactly: one int count, then for each entry a long
            // key followed by a string value.
            int size = parcel.readInt();
            // A negative count makes the LinkedHashMap constructor throw IllegalArgumentException;
            // a count of 0 skips the loop and yields an empty map.
            LinkedHashMap linkedHashMap = new LinkedHashMap(size);
            for (int remaining = size; remaining != 0; remaining--) {
                Long rKey = parcel.readLong();
                String rValue = parcel.readString();
                linkedHashMap.put(rKey, rValue);
            }
            return new CacheUserRemarkBean(linkedHashMap);
        }

        @Override
        public final CacheUserRemarkBean[] newArray(int i) {
            return new CacheUserRemarkBean[i];
        }
    };


};
