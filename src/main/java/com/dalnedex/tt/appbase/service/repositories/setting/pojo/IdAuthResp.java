/*
 * Carries a name, an idNo and a diamonds count under the JSON names on each field, with value
 * equality and Parcel support. The masked constructor substitutes an empty string or zero for each
 * argument whose bit is set. The no-argument constructor sets all three bits, so every field
 * starts at its default. writeToParcel and the creator use the same order: name, idNo, diamonds.
 */
package com.dalnedex.tt.appbase.service.repositories.setting.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IdAuthResp implements Parcelable {
   public static final Parcelable.Creator<IdAuthResp> CREATOR = new IdAuthResp.IdAuthRespCreator();
   @SerializedName("name")
   public String name;
   @SerializedName("idNo")
   public String idNo;
   @SerializedName("diamonds")
   public final int diamonds;

   public IdAuthResp(String name, String idNo, int diamonds) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(idNo, "idNo");
      this.name = name;
      this.idNo = idNo;
      this.diamonds = diamonds;
   }

   // Each set bit of mask replaces the matching argument with its default value.
   public IdAuthResp(String name, String idNo, int diamonds, int mask, DefaultConstructorMarker marker) {
      // Bits 1, 2 and 4 select name, idNo and diamonds; for example, mask 3 defaults name and idNo
      // and keeps only the diamonds argument.
      this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : idNo, (mask & 4) != 0 ? 0 : diamonds);
   }

   public IdAuthResp() {
      // Mask 7 sets all three bits, so the null arguments are replaced before the main
      // constructor's null checks run. A reflective deserializer such as Gson can use this
      // no-argument constructor.
      this(null, null, 0, 7, null);
   }

   public final String getIdNo() {
      return this.idNo;
   }

   public final String getName() {
      return this.name;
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
      if (!(other instanceof IdAuthResp)) {
         return false;
      }
      IdAuthResp resp = (IdAuthResp) other;
      if (!Intrinsics.areEqual(this.name, resp.name)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.idNo, resp.idNo)) {
         return false;
      }
      return this.diamonds == resp.diamonds;
   }

   @Override
   public int hashCode() {
      // Hashes the same fields that equals compares, so equal objects hash alike; with name "a"
      // (97), idNo "b" (98) and diamonds 5 the result is (97*31+98)*31+5 = 96260.
      return (this.name.hashCode() * 31 + this.idNo.hashCode()) * 31 + this.diamonds;
   }

   @Override
   public String toString() {
      return "IdAuthResp(name=" + this.name + ", idNo=" + this.idNo + ", diamonds=" + this.diamonds + ")";
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.name);
      out.writeString(this.idNo);
      out.writeInt(this.diamonds);
   }

   public static final class IdAuthRespCreator implements Parcelable.Creator<IdAuthResp> {
      @Override
      public final IdAuthResp createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Reads in the order writeToParcel wrote; a null string read from the parcel would fail
         // the constructor's checks.
         return new IdAuthResp(parcel.readString(), parcel.readString(), parcel.readInt());
      }

      @Override
      public final IdAuthResp[] newArray(int size) {
         return new IdAuthResp[size];
      }
   }
}
