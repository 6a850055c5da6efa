/*
 * Holds three optional lists of AccostItemData, keyed text, img and audio, and offers a random
 * pick from each list plus a check that all three are empty. Each list may be null, and the parcel
 * format keeps null separate from empty. For each list, writeToParcel writes a flag int (0 for
 * null, 1 for present), then, for a present list, its size and each item. Creator reads the three
 * blocks back in the same text, img, audio order, so adding or reordering a list means changing
 * both sides together.
 */
package com.dalnedex.tt.appbase.service.repositories.user.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnedex.tt.appbase.service.repositories.setting.pojo.AccostItemData;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

import kotlin.jvm.internal.Intrinsics;

public final class GetAllAccostResp implements Parcelable {
   public static final Parcelable.Creator<GetAllAccostResp> CREATOR = new Creator();
   @SerializedName("text")
   public final List<AccostItemData> text;
   @SerializedName("img")
   public final List<AccostItemData> img;
   @SerializedName("audio")
   public final List<AccostItemData> audio;

   public GetAllAccostResp(List<AccostItemData> text, List<AccostItemData> img, List<AccostItemData> audio) {
      this.text = text;
      this.img = img;
      this.audio = audio;
   }

   /**
    * Returns null when the audio list is null or empty. Otherwise it returns one element picked by
    * Kotlin's randomOrNull with Random.Default. Because of the empty check, randomOrNull is only
    * reached when there is at least one element.
    */
   public final AccostItemData getRandomAudio() {
      AccostItemData result;
      if (this.audio != null && !this.audio.isEmpty()) {
         result = CollectionsKt.randomOrNull(this.audio, Random.Default);
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Applies the same rule as getRandomAudio to the img list.
    */
   public final AccostItemData getRandomImg() {
      AccostItemData result;
      if (this.img != null && !this.img.isEmpty()) {
         result = CollectionsKt.randomOrNull(this.img, Random.Default);
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Applies the same rule as getRandomAudio to the text list.
    */
   public final AccostItemData getRandomText() {
      AccostItemData result;
      if (this.text != null && !this.text.isEmpty()) {
         result = CollectionsKt.randomOrNull(this.text, Random.Default);
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Returns true only when each of the three lists is null or empty. A single element in any list
    * makes the result false.
    */
   public final boolean isAllEmpty() {
      boolean allEmpty = false;
      if (this.text == null || this.text.isEmpty()) {
         if (this.img == null || this.img.isEmpty()) {
            if (this.audio == null || this.audio.isEmpty()) {
               allEmpty = true;
            }
         }
      }

      return allEmpty;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GetAllAccostResp)) {
         return false;
      } else {
         GetAllAccostResp resp = (GetAllAccostResp)other;
         if (!Intrinsics.areEqual(this.text, resp.text)) {
            return false;
         } else if (!Intrinsics.areEqual(this.img, resp.img)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.audio, resp.audio);
         }
      }
   }

   @Override
   public int hashCode() {
      // A null list hashes as 0. Example: text null, img hashing to 4 and audio null give (0 * 31
      // + 4) * 31 + 0 = 124.
      int audioHash = 0;
      List<AccostItemData> list = this.text;
      int result;
      if (list == null) {
         result = 0;
      } else {
         result = list.hashCode();
      }

      list = this.img;
      result = (result * 31 + (list == null ? 0 : list.hashCode())) * 31;
      list = this.audio;
      if (list != null) {
         audioHash = list.hashCode();
      }

      return result + audioHash;
   }

   @Override
   public String toString() {
      return "GetAllAccostResp(text=" + this.text + ", img=" + this.img + ", audio=" + this.audio + ')';
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      List<AccostItemData> list = this.text;
      int size;
      // A 0 flag alone stands for null. An empty list is written as flag 1 followed by size 0, so
      // it comes back as an empty list rather than null.
      if (list == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         size = list.size();
         out.writeInt(size);

         for(AccostItemData data : list) {
            data.writeToParcel(out, flags);
         }
      }

      list = this.img;
      if (list == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         size = list.size();
         out.writeInt(size);

         for(AccostItemData data : list) {
            data.writeToParcel(out, flags);
         }
      }

      list = this.audio;
      if (list == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         size = list.size();
         out.writeInt(size);

         for(AccostItemData data : list) {
            data.writeToParcel(out, flags);
         }
      }

   }

   public static final class Creator implements android.os.Parcelable.Creator<GetAllAccostResp> {
      @Override
      public final GetAllAccostResp createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Any nonzero flag counts as present, and the next int is then the element count.
         int value = parcel.readInt();
         ArrayList<AccostItemData> textList;
         ArrayList<AccostItemData> imgList;
         ArrayList<AccostItemData> audioList;
         if (value == 0) {
            textList = null;
         } else {
            value = parcel.readInt();
            textList = new ArrayList<>(value);
            int index = 0;

            for(int count = value; index != count; ++index) {
               textList.add(AccostItemData.CREATOR.createFromParcel(parcel));
            }
         }

         // The img and audio blocks repeat the same flag, count and items pattern, and they must
         // be read after the text block.
         if (parcel.readInt() == 0) {
            imgList = null;
         } else {
            value = parcel.readInt();
            imgList = new ArrayList<>(value);
            int index = 0;

            for(int count = value; index != count; ++index) {
               imgList.add(AccostItemData.CREATOR.createFromParcel(parcel));
            }
         }

         if (parcel.readInt() == 0) {
            audioList = null;
         } else {
            value = parcel.readInt();
            audioList = new ArrayList<>(value);
            int index = 0;

            for(int count = value; index != count; ++index) {
               audioList.add(AccostItemData.CREATOR.createFromParcel(parcel));
            }
         }

         return new GetAllAccostResp(textList, imgList, audioList);
      }

      @Override
      public final GetAllAccostResp[] newArray(int size) {
         return new GetAllAccostResp[size];
      }
   }
}
