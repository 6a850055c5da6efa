/*
 * Holds one page of UserTagItem entries under the JSON keys data, total and total_page, and data
 * must not be null. The parcel layout is the entry count, each UserTagItem written by its own
 * writeToParcel, then total and totalPage. Creator reads these back in exactly that order. This
 * order differs from GetRelationshipResp, which writes totalPage first, so the two layouts cannot
 * be shared.
 */
package com.dalnedex.tt.appbase.service.repositories.user.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnedex.tt.appbase.biz.user.UserTagItem;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GetTagListResp implements Parcelable {
   public static final Parcelable.Creator<GetTagListResp> CREATOR = new Creator();
   @SerializedName("data")
   public final List<UserTagItem> data;
   @SerializedName("total")
   public final int total;
   @SerializedName("total_page")
   public final int totalPage;

   /**
    * checkNotNullParameter throws when data is null. An empty list is allowed and is parceled as
    * count 0.
    */
   public GetTagListResp(List<UserTagItem> data, int total, int totalPage) {
      Intrinsics.checkNotNullParameter(data, "data");
      this.data = data;
      this.total = total;
      this.totalPage = totalPage;
   }

   public final List<UserTagItem> getData() {
      return this.data;
   }

   public final int getTotalPage() {
      return this.totalPage;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GetTagListResp)) {
         return false;
      } else {
         GetTagListResp resp = (GetTagListResp)other;
         if (!Intrinsics.areEqual(this.data, resp.data)) {
            return false;
         } else if (this.total != resp.total) {
            return false;
         } else {
            return this.totalPage == resp.totalPage;
         }
      }
   }

   @Override
   public int hashCode() {
      // Example: data hashing to 1, total 2 and totalPage 3 give (1 * 31 + 2) * 31 + 3 = 1026.
      return (this.data.hashCode() * 31 + this.total) * 31 + this.totalPage;
   }

   @Override
   public String toString() {
      return "GetTagListResp(data=" + this.data + ", total=" + this.total + ", totalPage=" + this.totalPage + ')';
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      List<UserTagItem> list = this.data;
      int size = list.size();
      // Writing the count before the items lets the reader stop at the right place and then read
      // the two ints that follow.
      out.writeInt(size);

      for(UserTagItem item : list) {
         item.writeToParcel(out, flags);
      }

      out.writeInt(this.total);
      out.writeInt(this.totalPage);
   }

   public static final class Creator implements android.os.Parcelable.Creator<GetTagListResp> {
      @Override
      public final GetTagListResp createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         int size = parcel.readInt();
         ArrayList<UserTagItem> list = new ArrayList<>(size);
         int index = 0;

         for(int count = size; index != count; ++index) {
            list.add(UserTagItem.CREATOR.createFromParcel(parcel));
         }

         // total and totalPage are read after the entries and in that order, matching
         // writeToParcel.
         int total = parcel.readInt();
         int totalPage = parcel.readInt();
         return new GetTagListResp(list, total, totalPage);
      }

      @Override
      public final GetTagListResp[] newArray(int size) {
         return new GetTagListResp[size];
      }
   }
}
