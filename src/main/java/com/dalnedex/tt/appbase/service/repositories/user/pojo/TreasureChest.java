/*
 * Describes one reward chest entry with an id, a type, a float amount, a valid_seconds long, tips,
 * a status, extend data and a name. It is read from JSON and travels through a Parcel as an
 * element of UserCheckInReward's mixed list. The constructor throws on null tips, extend or name,
 * and equals, hashCode and toString cover all eight fields. writeToParcel and TreasureChestCreator
 * must keep one shared field order, because chests are read back one after another from the same
 * Parcel and one misread field shifts every later value.
 */
package com.dalnedex.tt.appbase.service.repositories.user.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TreasureChest implements Parcelable {
   @SerializedName("id")
   public final int id;
   @SerializedName("type")
   public final int type;
   @SerializedName("num")
   public final float num;
   @SerializedName("valid_seconds")
   public final long validSeconds;
   @SerializedName("tips")
   public final String tips;
   @SerializedName("status")
   public final int status;
   @SerializedName("extend")
   public final String extend;
   @SerializedName("name")
   public final String name;
   public static final Parcelable.Creator<TreasureChest> CREATOR = new TreasureChestCreator();

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof TreasureChest)) {
         return false;
      }
      TreasureChest other = (TreasureChest) o;
      // Float.compare makes NaN amounts equal to each other and keeps 0.0 apart from -0.0. This
      // stays consistent with the floatToIntBits value used in hashCode.
      return this.id == other.id
            && this.type == other.type
            && (Float.compare(this.num, other.num) == 0)
            && this.validSeconds == other.validSeconds
            && Intrinsics.areEqual(this.tips, other.tips)
            && this.status == other.status
            && Intrinsics.areEqual(this.extend, other.extend)
            && Intrinsics.areEqual(this.name, other.name);
   }

   @Override
   public int hashCode() {
      int result = this.id;
      result = result * 31 + this.type;
      result = result * 31 + Float.floatToIntBits(this.num);
      // Long.hashCode XORs the high and low 32 bits, so a validSeconds of 2^32 hashes as 1.
      result = result * 31 + Long.hashCode(this.validSeconds);
      result = result * 31 + this.tips.hashCode();
      result = result * 31 + this.status;
      result = result * 31 + this.extend.hashCode();
      return result * 31 + this.name.hashCode();
   }

   @Override
   public String toString() {
      return "TreasureChest(id=" + this.id + ", type=" + this.type + ", num=" + this.num + ", validSeconds="
            + this.validSeconds + ", tips=" + this.tips + ", status=" + this.status + ", extend=" + this.extend
            + ", name=" + this.name + ")";
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkNotNullParameter(parcel, "out");
      parcel.writeInt(this.id);
      parcel.writeInt(this.type);
      parcel.writeFloat(this.num);
      // validSeconds is the only long in the record. writeLong here and readLong in the creator
      // must stay paired, because the long takes more room than an int and any mismatch misaligns
      // every field after it.
      parcel.writeLong(this.validSeconds);
      parcel.writeString(this.tips);
      parcel.writeInt(this.status);
      parcel.writeString(this.extend);
      parcel.writeString(this.name);
   }

   public TreasureChest(int id, int type, float num, long validSeconds, String tips, int status, String extend, String name) {
      Intrinsics.checkNotNullParameter(tips, "tips");
      Intrinsics.checkNotNullParameter(extend, "extend");
      Intrinsics.checkNotNullParameter(name, "name");
      this.id = id;
      this.type = type;
      this.num = num;
      this.validSeconds = validSeconds;
      this.tips = tips;
      this.status = status;
      this.extend = extend;
      this.name = name;
   }

   public static final class TreasureChestCreator implements Creator<TreasureChest> {
      @Override
      public final TreasureChest createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Reads run in argument order: int, int, float, long, string, int, string, string. This
         // mirrors writeToParcel.
         return new TreasureChest(parcel.readInt(), parcel.readInt(), parcel.readFloat(), parcel.readLong(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString());
      }

      @Override
      public final TreasureChest[] newArray(int size) {
         return new TreasureChest[size];
      }
   }
}
