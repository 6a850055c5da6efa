/*
 * Carries a name and an ID number, mapped from the JSON keys "name" and "idNo" and passed as a
 * Parcelable; isComplete reports whether both are filled. Both fields are public and mutable, and
 * equals and hashCode read their current values.
 */
package com.dalnedex.tt.appbase.biz.user.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import app.text2.StringExtKt;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class IdAuthCert implements Parcelable
{
	@SerializedName("name")
	public String					name;

	@SerializedName("idNo")
	public String					idNo;

	public static final Parcelable.Creator<IdAuthCert>	CREATOR = new IdAuthCertCreator();

	public IdAuthCert(final String name, final String idNo)
	{
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(idNo, "idNo");
		this.name = name;
		this.idNo = idNo;
	}

	public final String getIdNo()
	{
		return this.idNo;
	}

	public final String getName()
	{
		return this.name;
	}

	public final boolean isComplete()
	{
		// Both strings must pass isNotBlankText, and a single failing field is enough to return
		// false.
		return StringExtKt.isNotBlankText(this.name) && StringExtKt.isNotBlankText(this.idNo);
	}

	// Default-arguments constructor: each set bit in mask selects that parameter's default value
	public IdAuthCert(final String name, final String idNo, final int mask, final kotlin.jvm.internal.DefaultConstructorMarker become)
	{
		// Example: mask 2 keeps the given name and replaces idNo with ""; any null argument that
		// is not masked is rejected by the main constructor.
		this((mask & 0b00000001) != 0 ? "" : name, (mask & 0b00000010) != 0 ? "" : idNo);
	}

	public IdAuthCert()
	{
		// Mask 3 sets both bits, so the null arguments are discarded and both fields become "".
		this(null, null, 3, null);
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

		if (!(that instanceof IdAuthCert)) { return false; }

		final IdAuthCert other = (IdAuthCert) that;

		if (!Intrinsics.areEqual(this.name, other.name)) { return false; }

		return Intrinsics.areEqual(this.idNo, other.idNo);
	}

	@Override
	public int hashCode()
	{
		int hash = 0;
		// Dereferences both fields directly, relying on them being non-null.
		hash = 31 * hash + this.name.hashCode();
		hash = 31 * hash + this.idNo.hashCode();
		return hash;
	}

	@Override
	public String toString()
	{
		final StringBuilder buffer = new StringBuilder();
		buffer.append("IdAuthCert").append("(");
		buffer.append("name").append("=").append(this.name).append(", ");
		buffer.append("idNo").append("=").append(this.idNo);
		buffer.append(")");
		return buffer.toString();
	}

	@Override
	public void writeToParcel(Parcel parcel, int iFlags)
	{
		Intrinsics.checkNotNullParameter(parcel, "out");
		// Writes name and then idNo, the same order createFromParcel reads them in; a null string
		// read back makes the constructor throw.
		parcel.writeString(this.name);
		parcel.writeString(this.idNo);
	}

	public static final class IdAuthCertCreator implements Parcelable.Creator<IdAuthCert>
	{
		@Override
		public final IdAuthCert createFromParcel(final Parcel become)
		{
			Intrinsics.checkNotNullParameter(become, "parcel");
			return new IdAuthCert(become.readString(), become.readString());
		}

		@Override
		public final IdAuthCert[] newArray(final int iSize)
		{
			return new IdAuthCert[iSize];
		}
	}
}
