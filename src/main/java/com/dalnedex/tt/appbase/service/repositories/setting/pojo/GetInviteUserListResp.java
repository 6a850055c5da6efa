/*
 * Holds one page of invited users returned under the JSON keys list, total_page and total, and
 * moves it across an Android Parcel. writeToParcel writes the item count, then each InviteUserInfo
 * through that class's own writeToParcel, then totalPage and total. The nested creator reads
 * everything back in exactly that order, so the two methods must change together.
 */
package com.dalnedex.tt.appbase.service.repositories.setting.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GetInviteUserListResp implements Parcelable {
   /**
    * Android looks up this static CREATOR field by name when it rebuilds an instance from a
    * Parcel.
    */
   public static final Parcelable.Creator<GetInviteUserListResp> CREATOR = new GetInviteUserListResp.GetInviteUserListRespCreator();
   @SerializedName("list")
   public final List<InviteUserInfo> list;
   @SerializedName("total_page")
   public final int totalPage;
   @SerializedName("total")
   public final int total;

   public GetInviteUserListResp(List<InviteUserInfo> list, int totalPage, int total) {
      // A null list fails here, so writeToParcel can call size() on it without its own check.
      Intrinsics.checkNotNullParameter(list, "list");
      this.list = list;
      this.totalPage = totalPage;
      this.total = total;
   }

   public final List<InviteUserInfo> getList() {
      return this.list;
   }

   public final int getTotalPage() {
      return this.totalPage;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      List<InviteUserInfo> items = this.list;
      // The count goes first so the reader knows how many item records follow; for three users the
      // parcel holds 3, then three user records, then totalPage and total.
      out.writeInt(items.size());
      Iterator<InviteUserInfo> iterator = items.iterator();

      while(iterator.hasNext()) {
         iterator.next().writeToParcel(out, flags);
      }

      out.writeInt(this.totalPage);
      out.writeInt(this.total);
   }

   public static final class GetInviteUserListRespCreator implements Parcelable.Creator<GetInviteUserListResp> {
      @Override
      public final GetInviteUserListResp createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // size is the count written by writeToParcel; a count of zero yields an empty list and
         // the loop body never runs.
         int size = parcel.readInt();
         ArrayList<InviteUserInfo> items = new ArrayList<>(size);

         int next;
         for(int index = 0; index != size; index = next) {
            next = index + 1;
            items.add(InviteUserInfo.CREATOR.createFromParcel(parcel));
         }

         // Java evaluates arguments left to right, so the first readInt is totalPage and the
         // second is total, matching the write order.
         return new GetInviteUserListResp(items, parcel.readInt(), parcel.readInt());
      }

      @Override
      public final GetInviteUserListResp[] newArray(int size) {
         return new GetInviteUserListResp[size];
      }
   }
}
