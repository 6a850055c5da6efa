/*
 * Describes the material for sharing an invite: link texts, a title, a description, QR and poster
 * images and an optional thumbnail, read from the JSON keys on the fields. Seven of these strings
 * must be non-null, while thumbImage may be null. equals, hashCode, toString and the Parcel
 * methods all cover the same eight fields in the same order. inviteLink is separate mutable state,
 * set after construction through setInviteLink, and is not part of equality, the hash or the
 * parcel.
 */
package com.dalnedex.tt.appbase.service.repositories.setting.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class InviteShareData implements Parcelable {
   public static final Parcelable.Creator<InviteShareData> CREATOR = new InviteShareData.InviteShareDataCreator();
   @SerializedName("web")
   public final String web;
   @SerializedName("copy_web")
   public final String copyWeb;
   @SerializedName("title")
   public final String title;
   @SerializedName("desc")
   public final String desc;
   @SerializedName("share_QR_code_icon")
   public final String shareQrCodeIcon;
   @SerializedName("poster_tips")
   public final String posterTips;
   @SerializedName("poster_icon")
   public final String posterIcon;
   @SerializedName("thumb_image")
   public final String thumbImage;
   /**
    * Has no JSON key and starts as an empty string in the constructor; it stays empty on any copy
    * rebuilt from a Parcel, because writeToParcel does not write it.
    */
   public String inviteLink;

   public InviteShareData(String web, String copyWeb, String title, String desc, String shareQrCodeIcon, String posterTips, String posterIcon, String thumbImage) {
      Intrinsics.checkNotNullParameter(web, "web");
      Intrinsics.checkNotNullParameter(copyWeb, "copyWeb");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(desc, "desc");
      // thumbImage is the only field left unchecked, so it is the one other code must treat as
      // possibly null.
      Intrinsics.checkNotNullParameter(shareQrCodeIcon, "shareQRCodeIcon");
      Intrinsics.checkNotNullParameter(posterTips, "posterTips");
      Intrinsics.checkNotNullParameter(posterIcon, "posterIcon");
      this.web = web;
      this.copyWeb = copyWeb;
      this.title = title;
      this.desc = desc;
      this.shareQrCodeIcon = shareQrCodeIcon;
      this.posterTips = posterTips;
      this.posterIcon = posterIcon;
      this.thumbImage = thumbImage;
      // Assigned in the constructor, so every instance built through it begins with a non-null
      // link.
      this.inviteLink = "";
   }

   public final String getCopyWeb() {
      return this.copyWeb;
   }

   public final String getDesc() {
      return this.desc;
   }

   public final String getInviteLink() {
      return this.inviteLink;
   }

   public final String getPosterIcon() {
      return this.posterIcon;
   }

   public final String getShareQrCodeIcon() {
      return this.shareQrCodeIcon;
   }

   public final String getThumbImage() {
      return this.thumbImage;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getWeb() {
      return this.web;
   }

   public final void setInviteLink(String inviteLink) {
      // Rejects null, so values set through here never make getInviteLink return null.
      Intrinsics.checkNotNullParameter(inviteLink, "<set-?>");
      this.inviteLink = inviteLink;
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
      if (!(other instanceof InviteShareData)) {
         return false;
      }
      // Compares only the eight server fields in declaration order; two instances whose inviteLink
      // values differ still compare equal.
      InviteShareData data = (InviteShareData) other;
      if (!Intrinsics.areEqual(this.web, data.web)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.copyWeb, data.copyWeb)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.title, data.title)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.desc, data.desc)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.shareQrCodeIcon, data.shareQrCodeIcon)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.posterTips, data.posterTips)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.posterIcon, data.posterIcon)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.thumbImage, data.thumbImage)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      int result = ((((((this.web.hashCode() * 31 + this.copyWeb.hashCode()) * 31 + this.title.hashCode()) * 31
            + this.desc.hashCode()) * 31 + this.shareQrCodeIcon.hashCode()) * 31 + this.posterTips.hashCode()) * 31
            + this.posterIcon.hashCode()) * 31;
      // thumbImage may be null, so it adds 0 in that case instead of calling hashCode on it.
      String thumbImage = this.thumbImage;
      return result + (thumbImage == null ? 0 : thumbImage.hashCode());
   }

   @Override
   public String toString() {
      return "InviteShareData(web=" + this.web + ", copyWeb=" + this.copyWeb + ", title=" + this.title + ", desc="
            + this.desc + ", shareQRCodeIcon=" + this.shareQrCodeIcon + ", posterTips=" + this.posterTips
            + ", posterIcon=" + this.posterIcon + ", thumbImage=" + this.thumbImage + ")";
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.web);
      out.writeString(this.copyWeb);
      out.writeString(this.title);
      out.writeString(this.desc);
      out.writeString(this.shareQrCodeIcon);
      out.writeString(this.posterTips);
      out.writeString(this.posterIcon);
      // Parcel.writeString accepts null, so a null thumbImage is written and read back as null.
      out.writeString(this.thumbImage);
   }

   public static final class InviteShareDataCreator implements Parcelable.Creator<InviteShareData> {
      @Override
      public final InviteShareData createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // The eight reads follow the write order: web, copyWeb, title, desc, shareQrCodeIcon,
         // posterTips, posterIcon, thumbImage. The new instance gets its inviteLink from the
         // constructor rather than from the parcel.
         return new InviteShareData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
      }

      @Override
      public final InviteShareData[] newArray(int size) {
         return new InviteShareData[size];
      }
   }
}
