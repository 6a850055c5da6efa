/*
 * Holds the title and message of a points-withdraw reply. Gson fills them from the JSON keys
 * "title" and "message", and the object passes between Android components as a Parcelable.
 * writeToParcel writes the title and then the message, and the nested creator reads them back in
 * that same order, so the two must change together. The no-argument constructor goes through the
 * mask constructor to set both fields to empty strings. equals and hashCode compare both fields
 * and accept nulls.
 */
package com.dalnedex.tt.pay.pointsexchange.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PointsWithdrawResp implements Parcelable {

	/**
	 * Android uses this creator to rebuild instances and arrays from a Parcel.
	 */
	public static final Creator<PointsWithdrawResp> CREATOR = new PointsWithdrawRespCreator();

	@SerializedName("title")
	public final String title;

	@SerializedName("message")
	public final String message;

	public PointsWithdrawResp(String title, String message) {
		this.title = title;
		this.message = message;
	}

	public final String getMessage() {
		return this.message;
	}

	public final String getTitle() {
		return this.title;
	}

	// Bit 1 of the mask defaults the title, bit 2 the message, to an empty string
	public PointsWithdrawResp(String title, String message, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : message);
	}

	public PointsWithdrawResp() {
		// Mask 3 sets both bit 1 and bit 2, so both fields become empty strings instead of the
		// nulls passed here.
		this(null, null, 3, null);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PointsWithdrawResp)) {
			return false;
		}
		PointsWithdrawResp pointsWithdrawResp = (PointsWithdrawResp) obj;
		// Intrinsics.areEqual treats two nulls as equal, so two replies with the same null fields
		// compare equal.
		if (!Intrinsics.areEqual(this.title, pointsWithdrawResp.title)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.message, pointsWithdrawResp.message)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// A null field adds 0. For example, a null title and null message give 0 * 31 + 0 = 0,
		// which agrees with equals for two such replies.
		return ((this.title == null ? 0 : this.title.hashCode()) * 31)
				+ (this.message == null ? 0 : this.message.hashCode());
	}

	@Override
	public String toString() {
		return "PointsWithdrawResp(title=" + this.title + ", message=" + this.message + ")";
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// The write order must match createFromParcel, which reads the title first and the message
		// second.
		parcel.writeString(this.title);
		parcel.writeString(this.message);
	}

	public static final class PointsWithdrawRespCreator implements Creator<PointsWithdrawResp> {
		@Override
		public final PointsWithdrawResp createFromParcel(Parcel parcel) {
			return new PointsWithdrawResp(parcel.readString(), parcel.readString());
		}

		@Override
		public final PointsWithdrawResp[] newArray(int size) {
			return new PointsWithdrawResp[size];
		}
	}
}
