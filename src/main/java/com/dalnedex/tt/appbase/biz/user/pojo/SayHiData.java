/*
 * Bundles up to three AccostItemData entries and an enabled flag so they can be passed as a
 * Parcelable. Each entry may be null, so the parcel stores a 0 or 1 presence flag before each
 * entry, and createFromParcel reads the flag and the payload in the same slot order. There is no
 * equals or hashCode override, so two instances compare by identity.
 */
package com.dalnedex.tt.appbase.biz.user.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnedex.tt.appbase.service.repositories.setting.pojo.AccostItemData;

import kotlin.jvm.internal.Intrinsics;

public final class SayHiData implements Parcelable
{
	public final AccostItemData	second;

	public final AccostItemData	first;

	public final AccostItemData	third;

	public final boolean			enabled;

	public static final Parcelable.Creator<SayHiData>	CREATOR = new SayHiDataCreator();

	public SayHiData(final AccostItemData first, final AccostItemData second, final AccostItemData third, final boolean enabled)
	{
		this.first = first;
		this.second = second;
		this.third = third;
		this.enabled = enabled;
	}

	public final AccostItemData getSecond()
	{
		return this.second;
	}

	public final AccostItemData getFirst()
	{
		return this.first;
	}

	public final AccostItemData getThird()
	{
		return this.third;
	}

	public final boolean isEnabled()
	{
		return this.enabled;
	}

	// Default-arguments constructor: each set bit in mask selects that parameter's default value
	public SayHiData(final AccostItemData first, final AccostItemData second, final AccostItemData third, final boolean enabled, final int mask,
			final kotlin.jvm.internal.DefaultConstructorMarker become)
	{
		// Bit 0 is never tested, so first is always passed through unchanged; for example, mask
		// 0b1110 yields SayHiData(first, null, null, false).
		this(first, (mask & 0b00000010) != 0 ? null : second, (mask & 0b00000100) != 0 ? null : third, (mask & 0b00001000) != 0 ? false : enabled);
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int iFlags)
	{
		Intrinsics.checkNotNullParameter(parcel, "out");

		// A 0 marks a null entry with no payload after it; a 1 is followed by the entry's own
		// parcel data.
		if (this.first == null) {
			parcel.writeInt(0);
		} else {
			parcel.writeInt(1);
			this.first.writeToParcel(parcel, iFlags);
		}

		if (this.second == null) {
			parcel.writeInt(0);
		} else {
			parcel.writeInt(1);
			this.second.writeToParcel(parcel, iFlags);
		}

		if (this.third == null) {
			parcel.writeInt(0);
		} else {
			parcel.writeInt(1);
			this.third.writeToParcel(parcel, iFlags);
		}

		parcel.writeInt(this.enabled ? 1 : 0);
	}

	public static final class SayHiDataCreator implements Parcelable.Creator<SayHiData>
	{
		@Override
		public final SayHiData createFromParcel(final Parcel become)
		{
			Intrinsics.checkNotNullParameter(become, "parcel");
			// Arguments are evaluated left to right, so each readInt flag is consumed just before
			// the entry it guards; any nonzero final int reads as enabled.
			return new SayHiData(become.readInt() == 0 ? null : AccostItemData.CREATOR.createFromParcel(become), become.readInt() == 0 ? null : AccostItemData.CREATOR.createFromParcel(become),
					become.readInt() == 0 ? null : AccostItemData.CREATOR.createFromParcel(become), become.readInt() != 0);
		}

		@Override
		public final SayHiData[] newArray(final int iSize)
		{
			return new SayHiData[iSize];
		}
	}
}
