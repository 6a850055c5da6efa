/*
 * Holds a tag list with two limits from the JSON keys interest_max and personality_max. It also
 * has three public mutable counters, selectedInterest, selectedPersonality and selectedTag, which
 * start at 0 and each have a setter. Only the two limits and the list take part in the parcel,
 * equals, hashCode and toString. The counters are left out of all four, so a copy read from a
 * parcel has all three counters at 0. The parcel layout is interestMax, personalityMax, the entry
 * count, then each UserTagItem.
 */
package com.dalnedex.tt.appbase.service.repositories.user.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnedex.tt.appbase.biz.user.UserTagItem;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GetUserSelectedTagListResp implements Parcelable {
   public static final Parcelable.Creator<GetUserSelectedTagListResp> CREATOR = new Creator();
   @SerializedName("interest_max")
   public final int interestMax;
   @SerializedName("personality_max")
   public final int personalityMax;
   /**
    * Not annotated and not set by the constructor, so it starts at 0 until setSelectedInterest or
    * a direct assignment changes it.
    */
   public int selectedInterest;
   public int selectedPersonality;
   @SerializedName("list")
   public final List<UserTagItem> tagList;
   /**
    * Follows the same rules as selectedInterest: it starts at 0 and is changed through
    * setSelectedTag or direct assignment.
    */
   public int selectedTag;

   /**
    * tagList goes through checkNotNullParameter, which throws on null. The three counters keep
    * their default value of 0.
    */
   public GetUserSelectedTagListResp(int interestMax, int personalityMax, List<UserTagItem> tagList) {
      Intrinsics.checkNotNullParameter(tagList, "tagList");
      this.interestMax = interestMax;
      this.personalityMax = personalityMax;
      this.tagList = tagList;
   }

   public final int getInterestMax() {
      return this.interestMax;
   }

   public final int getSelectedInterest() {
      return this.selectedInterest;
   }

   public final int getSelectedPersonality() {
      return this.selectedPersonality;
   }

   public final int getPersonalityMax() {
      return this.personalityMax;
   }

   public final int getSelectedTag() {
      return this.selectedTag;
   }

   public final List<UserTagItem> getTagList() {
      return this.tagList;
   }

   public final void setSelectedInterest(int selectedInterest) {
      this.selectedInterest = selectedInterest;
   }

   public final void setSelectedPersonality(int selectedPersonality) {
      this.selectedPersonality = selectedPersonality;
   }

   public final void setSelectedTag(int selectedTag) {
      this.selectedTag = selectedTag;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GetUserSelectedTagListResp)) {
         return false;
      } else {
         GetUserSelectedTagListResp resp = (GetUserSelectedTagListResp)other;
         // Two instances with equal limits and equal lists are equal even when their counters
         // differ.
         if (this.interestMax != resp.interestMax) {
            return false;
         } else if (this.personalityMax != resp.personalityMax) {
            return false;
         } else {
            return Intrinsics.areEqual(this.tagList, resp.tagList);
         }
      }
   }

   @Override
   public int hashCode() {
      // Example: interestMax 3, personalityMax 2 and a list hashing to 1 give (3 * 31 + 2) * 31 +
      // 1 = 2946.
      return (this.interestMax * 31 + this.personalityMax) * 31 + this.tagList.hashCode();
   }

   @Override
   public String toString() {
      return "GetUserSelectedTagListResp(interestMax=" + this.interestMax + ", personalityMax=" + this.personalityMax + ", tagList=" + this.tagList + ')';
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeInt(this.interestMax);
      out.writeInt(this.personalityMax);
      List<UserTagItem> list = this.tagList;
      int size = list.size();
      out.writeInt(size);

      for(UserTagItem item : list) {
         item.writeToParcel(out, flags);
      }

   }

   public static final class Creator implements android.os.Parcelable.Creator<GetUserSelectedTagListResp> {
      @Override
      public final GetUserSelectedTagListResp createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Reads the limits first and the list last, mirroring writeToParcel. The counters are not
         // in the parcel, so the new instance starts with all three at 0.
         int interestMax = parcel.readInt();
         int personalityMax = parcel.readInt();
         int size = parcel.readInt();
         ArrayList<UserTagItem> list = new ArrayList<>(size);
         int index = 0;

         for(int count = size; index != count; ++index) {
            list.add(UserTagItem.CREATOR.createFromParcel(parcel));
         }

         return new GetUserSelectedTagListResp(interestMax, personalityMax, list);
      }

      @Override
      public final GetUserSelectedTagListResp[] newArray(int size) {
         return new GetUserSelectedTagListResp[size];
      }
   }
}
