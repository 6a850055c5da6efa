/*
 * Holds an app upgrade description that is read from JSON through the SerializedName keys and
 * passed between Android components as a Parcelable. Callers check isValid before using it, and
 * isForce to tell a mandatory upgrade from an optional one. writeToParcel and
 * UpgradeDataRespCreator.createFromParcel must keep the same field order, which follows the
 * constructor's parameters rather than the field declarations. equals, hashCode and toString cover
 * all seven fields.
 */
package com.dalnedex.tt.appbase.biz.upgrade;

import android.os.Parcel;
import android.os.Parcelable;

import app.text2.StringExtKt;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UpgradeDataResp implements android.os.Parcelable
{
	public static final Companion		companion	= new Companion(null);

	@SerializedName("download_url")
	public final String				downloadUrl;

	@SerializedName("force")
	public final int					force;

	@SerializedName("latest_version_code")
	public final int					latestVersionCode;

	@SerializedName("max_version_code")
	public final int					maxVersionCode;

	@SerializedName("min_version_code")
	public final int					minVersionCode;

	@SerializedName("upgrade_content")
	public final String				upgradeContent;

	@SerializedName("latest_version_name")
	public final String				latestVersionName;

	public static final Parcelable.Creator<UpgradeDataResp>	CREATOR = new UpgradeDataRespCreator();

	public UpgradeDataResp(final String downloadUrl, final int latestVersionCode, final String latestVersionName, final int minVersionCode,
			final int maxVersionCode, final String upgradeContent, final int force)
	{
		// This check also guards the parcel path: if a parcel holds a null first string,
		// createFromParcel throws here.
		Intrinsics.checkNotNullParameter(downloadUrl, "downloadUrl");
		this.downloadUrl = downloadUrl;
		this.latestVersionCode = latestVersionCode;
		this.latestVersionName = latestVersionName;
		this.minVersionCode = minVersionCode;
		this.maxVersionCode = maxVersionCode;
		this.upgradeContent = upgradeContent;
		this.force = force;
	}

	public final String getDownloadUrl()
	{
		return this.downloadUrl;
	}

	public final int getForce()
	{
		return this.force;
	}

	public final int getLatestVersionCode()
	{
		return this.latestVersionCode;
	}

	public final int getMaxVersionCode()
	{
		return this.maxVersionCode;
	}

	public final int getMinVersionCode()
	{
		return this.minVersionCode;
	}

	public final String getUpgradeContent()
	{
		return this.upgradeContent;
	}

	public final boolean isForce()
	{
		return this.force == 1;
	}

	/**
	 * All three conditions must hold: an empty downloadUrl, an upgradeContent that fails
	 * isNotBlankText, or a latestVersionCode of 0 or below each make the response invalid.
	 * minVersionCode, maxVersionCode and force are not checked.
	 */
	public final boolean isValid()
	{
		return (this.downloadUrl.length() > 0) && StringExtKt.isNotBlankText(this.upgradeContent) && this.latestVersionCode > 0;
	}

	// Default-arguments constructor: each set bit in mask selects that parameter's default value
	public UpgradeDataResp(final String downloadUrl, final int latestVersionCode, final String latestVersionName, final int minVersionCode,
			final int maxVersionCode, final String upgradeContent, final int force, final int mask, final kotlin.jvm.internal.DefaultConstructorMarker become)
	{
		// Example: mask 0b0100001 replaces downloadUrl with "" and upgradeContent with null, and
		// keeps the other five arguments as passed.
		this((mask & 0b00000001) != 0 ? "" : downloadUrl, (mask & 0b00000010) != 0 ? 0 : latestVersionCode, (mask & 0b00000100) != 0 ? null
				: latestVersionName, (mask & 0b00001000) != 0 ? 0 : minVersionCode, (mask & 0b00010000) != 0 ? 0 : maxVersionCode,
				(mask & 0b00100000) != 0 ? null : upgradeContent, (mask & 0b01000000) != 0 ? 0 : force);
	}

	public UpgradeDataResp()
	{
		// Mask 127 sets all seven bits, so every argument is replaced: downloadUrl becomes "", the
		// four ints become 0, and latestVersionName and upgradeContent become null. Such an
		// instance fails isValid because downloadUrl is empty.
		this(null, 0, null, 0, 0, null, 0, 127, null);
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public boolean equals(Object that)
	{
		if (this == that) { return true; }

		if (!(that instanceof UpgradeDataResp)) { return false; }

		final UpgradeDataResp other = (UpgradeDataResp) that;

		if (!Intrinsics.areEqual(this.downloadUrl, other.downloadUrl)) { return false; }

		if (this.latestVersionCode != other.latestVersionCode) { return false; }

		if (!Intrinsics.areEqual(this.latestVersionName, other.latestVersionName)) { return false; }

		if (this.minVersionCode != other.minVersionCode) { return false; }

		if (this.maxVersionCode != other.maxVersionCode) { return false; }

		if (!Intrinsics.areEqual(this.upgradeContent, other.upgradeContent)) { return false; }

		return this.force == other.force;
	}

	@Override
	public int hashCode()
	{
		int hash = 0;
		int code;
		// Folds the fields in constructor order, multiplying by 31 at each step, so objects that
		// equals judges equal get equal hashes; null strings contribute 0.
		hash = 31 * hash + this.downloadUrl.hashCode();
		hash = 31 * hash + this.latestVersionCode;
		code = this.latestVersionName == null ? 0 : this.latestVersionName.hashCode();
		hash = 31 * hash + code;
		hash = 31 * hash + this.minVersionCode;
		hash = 31 * hash + this.maxVersionCode;
		code = this.upgradeContent == null ? 0 : this.upgradeContent.hashCode();
		hash = 31 * hash + code;
		hash = 31 * hash + this.force;
		return hash;
	}

	@Override
	public String toString()
	{
		final StringBuilder buffer = new StringBuilder();
		buffer.append("UpgradeDataResp").append("(");
		buffer.append("downloadUrl").append("=").append(this.downloadUrl).append(", ");
		buffer.append("latestVersionCode").append("=").append(this.latestVersionCode).append(", ");
		buffer.append("latestVersionName").append("=").append(this.latestVersionName).append(", ");
		buffer.append("minVersionCode").append("=").append(this.minVersionCode).append(", ");
		buffer.append("maxVersionCode").append("=").append(this.maxVersionCode).append(", ");
		buffer.append("upgradeContent").append("=").append(this.upgradeContent).append(", ");
		buffer.append("force").append("=").append(this.force);
		buffer.append(")");
		return buffer.toString();
	}

	@Override
	public void writeToParcel(Parcel parcel, int iFlags)
	{
		Intrinsics.checkNotNullParameter(parcel, "out");
		// The write order must match the reads in createFromParcel: string, int, string, int, int,
		// string, int.
		parcel.writeString(this.downloadUrl);
		parcel.writeInt(this.latestVersionCode);
		parcel.writeString(this.latestVersionName);
		parcel.writeInt(this.minVersionCode);
		parcel.writeInt(this.maxVersionCode);
		parcel.writeString(this.upgradeContent);
		parcel.writeInt(this.force);
	}

	public static final class Companion
	{
		public Companion()
		{
			super();
		}

		public Companion(final kotlin.jvm.internal.DefaultConstructorMarker become)
		{
			this();
		}
	}

	public static final class UpgradeDataRespCreator implements Parcelable.Creator<UpgradeDataResp>
	{
		@Override
		public final UpgradeDataResp createFromParcel(final Parcel become)
		{
			Intrinsics.checkNotNullParameter(become, "parcel");
			// Java evaluates arguments left to right, so these reads consume the parcel in the
			// same order writeToParcel wrote it.
			return new UpgradeDataResp(become.readString(), become.readInt(), become.readString(), become.readInt(), become.readInt(),
					become.readString(), become.readInt());
		}

		@Override
		public final UpgradeDataResp[] newArray(final int iSize)
		{
			return new UpgradeDataResp[iSize];
		}
	}
}
