/*
 * Holds one page of follower or fan entries under the JSON keys total_page, data and total, and
 * exposes the UserInfo of each entry through getUsers. The data list is required to be non-null;
 * the mask constructor substitutes an empty list when its bit is set. The parcel layout is
 * totalPage, the entry count, each FollowersFansListItem written by its own writeToParcel, then
 * total. Creator reads these values in the same order.
 */
package com.dalnedex.tt.appbase.service.repositories.user.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GetRelationshipResp implements Parcelable {
   public static final Parcelable.Creator<GetRelationshipResp> CREATOR = new Creator();
   @SerializedName("total_page")
   public final int totalPage;
   @SerializedName("data")
   public final List<FollowersFansListItem> data;
   @SerializedName("total")
   public final int total;

   public GetRelationshipResp() {
      // Mask 7 sets all three bits, so totalPage and total become 0 and data comes from CollectionsKt.emptyList().
      this(0, null, 0, 7, null);
   }

   /**
    * data goes through Intrinsics.checkNotNullParameter, which throws on null. An empty list is
    * accepted.
    */
   public GetRelationshipResp(int totalPage, List<FollowersFansListItem> data, int total) {
      Intrinsics.checkNotNullParameter(data, "data");
      this.totalPage = totalPage;
      this.data = data;
      this.total = total;
   }

   // Uses the default value for each argument whose bit is set in mask.
   public GetRelationshipResp(int totalPage, List data, int total, int mask, DefaultConstructorMarker marker) {
      // Bit 0 maps to totalPage, bit 1 to data and bit 2 to total. A null data is only allowed
      // here when bit 1 is set, because otherwise it reaches the non-null check.
      this((mask & 1) != 0 ? 0 : totalPage, (mask & 2) != 0 ? CollectionsKt.emptyList() : data, (mask & 4) != 0 ? 0 : total);
   }

   public final int getTotalPage() {
      return this.totalPage;
   }

   /**
    * Maps each entry to its UserInfo in list order. The buffer is presized with the collection
    * size, or 10 when data is not a Collection. The method then returns a new mutable list, so
    * callers can change the result without touching data. An empty data gives an empty list.
    */
   public final List<UserInfo> getUsers() {
      Iterable<FollowersFansListItem> items = this.data;
      Collection<UserInfo> users = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

      for(FollowersFansListItem item : items) {
         users.add(item.getUserInfo());
      }

      return CollectionsKt.toMutableList(users);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GetRelationshipResp)) {
         return false;
      } else {
         GetRelationshipResp resp = (GetRelationshipResp)other;
         if (this.totalPage != resp.totalPage) {
            return false;
         } else if (!Intrinsics.areEqual(this.data, resp.data)) {
            return false;
         } else {
            return this.total == resp.total;
         }
      }
   }

   @Override
   public int hashCode() {
      // Example: totalPage 2, data hashing to 1 and total 4 give (2 * 31 + 1) * 31 + 4 = 1957.
      return (this.totalPage * 31 + this.data.hashCode()) * 31 + this.total;
   }

   @Override
   public String toString() {
      return "GetRelationshipResp(totalPage=" + this.totalPage + ", data=" + this.data + ", total=" + this.total + ')';
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeInt(this.totalPage);
      List<FollowersFansListItem> list = this.data;
      int size = list.size();
      out.writeInt(size);

      for(FollowersFansListItem item : list) {
         item.writeToParcel(out, flags);
      }

      out.writeInt(this.total);
   }

   public static final class Creator implements android.os.Parcelable.Creator<GetRelationshipResp> {
      @Override
      public final GetRelationshipResp createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         int totalPage = parcel.readInt();
         // The count sits between totalPage and the entries, matching the order writeToParcel
         // used.
         int size = parcel.readInt();
         ArrayList<FollowersFansListItem> list = new ArrayList<>(size);
         int index = 0;

         for(int count = size; index != count; ++index) {
            list.add(FollowersFansListItem.CREATOR.createFromParcel(parcel));
         }

         // total is read only after all the entries, because writeToParcel put it last.
         int total = parcel.readInt();
         return new GetRelationshipResp(totalPage, list, total);
      }

      @Override
      public final GetRelationshipResp[] newArray(int size) {
         return new GetRelationshipResp[size];
      }
   }
}
