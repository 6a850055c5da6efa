/*
 * Wraps one int from the JSON key is_empty as an immutable Parcelable value, written to and read
 * back from the parcel as a single int. The no-argument constructor goes through the mask
 * constructor, so an instance built without a value gets 0.
 */
package com.dalnedex.tt.appbase.service.repositories.user.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BatchGreetResp implements Parcelable {
   public static final Parcelable.Creator<BatchGreetResp> CREATOR = new Creator();
   @SerializedName("is_empty")
   public final int isEmpty;

   public BatchGreetResp() {
      // Mask 1 sets bit 0, so isEmpty is replaced with 0 whatever value is passed first.
      this(0, 1, null);
   }

   public BatchGreetResp(int isEmpty) {
      this.isEmpty = isEmpty;
   }

   // Uses the default value for each argument whose bit is set in mask.
   public BatchGreetResp(int isEmpty, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? 0 : isEmpty);
   }

   public final int getIsEmpty() {
      return this.isEmpty;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BatchGreetResp)) {
         return false;
      } else {
         BatchGreetResp resp = (BatchGreetResp)other;
         return this.isEmpty == resp.isEmpty;
      }
   }

   @Override
   public int hashCode() {
      // Equal instances always have equal isEmpty, so hashing that single int keeps equals and
      // hashCode consistent.
      return Integer.hashCode(this.isEmpty);
   }

   @Override
   public String toString() {
      return "BatchGreetResp(isEmpty=" + this.isEmpty + ')';
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeInt(this.isEmpty);
   }

   public static final class Creator implements android.os.Parcelable.Creator<BatchGreetResp> {
      @Override
      public final BatchGreetResp createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // The parcel holds only the one int written by writeToParcel, so nothing else is read.
         return new BatchGreetResp(parcel.readInt());
      }

      @Override
      public final BatchGreetResp[] newArray(int size) {
         return new BatchGreetResp[size];
      }
   }
}
