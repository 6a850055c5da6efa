/*
 * Describes one user tag that is parsed from JSON and passed as a Parcelable, with a mutable
 * selected flag that the tag views toggle. For equals and hashCode, an item's identity is its id,
 * title and type only.
 */
package com.dalnedex.tt.appbase.biz.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UserTagItem implements Parcelable
{
	public static final Companion		companion	= new Companion(null);

	@SerializedName("id")
	public final int					id;

	@SerializedName("title")
	public final String				title;

	@SerializedName("type")
	public final int					type;

	/**
	 * Kept out of equals, hashCode, toString and the parcel, so an item read back from a parcel
	 * always starts unselected, and toggling it never changes the item's hash or equality.
	 */
	public boolean						selected;

	public static final Parcelable.Creator<UserTagItem>	CREATOR = new UserTagItemCreator();

	public UserTagItem(final int id, final String label, final int type)
	{
		// Also rejects a parcel whose title string is null, because createFromParcel passes that
		// string straight here.
		Intrinsics.checkNotNullParameter(label, "label");
		this.id = id;
		this.title = label;
		this.type = type;
	}

	public final int getId()
	{
		return this.id;
	}

	public final String getTitle()
	{
		return this.title;
	}

	public final boolean isSelected()
	{
		return this.selected;
	}

	public final int getType()
	{
		return this.type;
	}

	public final void setSelected(final boolean selected)
	{
		this.selected = selected;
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

		if (!(that instanceof UserTagItem)) { return false; }

		final UserTagItem other = (UserTagItem) that;

		if (this.id != other.id) { return false; }

		if (!Intrinsics.areEqual(this.title, other.title)) { return false; }

		return this.type == other.type;
	}

	@Override
	public int hashCode()
	{
		int hash = 0;
		hash = 31 * hash + this.id;
		// The title is dereferenced without a null check, relying on the constructor's guard.
		hash = 31 * hash + this.title.hashCode();
		hash = 31 * hash + this.type;
		return hash;
	}

	@Override
	public String toString()
	{
		final StringBuilder buffer = new StringBuilder();
		buffer.append("UserTagItem").append("(");
		buffer.append("id").append("=").append(this.id).append(", ");
		// The title is printed under the key "label", matching the constructor parameter name
		// rather than the field.
		buffer.append("label").append("=").append(this.title).append(", ");
		buffer.append("type").append("=").append(this.type);
		buffer.append(")");
		return buffer.toString();
	}

	@Override
	public void writeToParcel(Parcel parcel, int iFlags)
	{
		Intrinsics.checkNotNullParameter(parcel, "out");
		// The order id, title, type must match the reads in createFromParcel.
		parcel.writeInt(this.id);
		parcel.writeString(this.title);
		parcel.writeInt(this.type);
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

	public static final class UserTagItemCreator implements Parcelable.Creator<UserTagItem>
	{
		@Override
		public final UserTagItem createFromParcel(final Parcel become)
		{
			Intrinsics.checkNotNullParameter(become, "parcel");
			return new UserTagItem(become.readInt(), become.readString(), become.readInt());
		}

		@Override
		public final UserTagItem[] newArray(final int iSize)
		{
			return new UserTagItem[iSize];
		}
	}
}
