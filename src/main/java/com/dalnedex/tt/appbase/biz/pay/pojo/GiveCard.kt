package com.dalnedex.tt.appbase.biz.pay.pojo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A bonus that comes with a coin goods: its name, count, cover image and type
 * (0 message card, 1 call card, 3 gift, other values coins).
 */
data class GiveCard(
    @SerializedName("name") val name: String? = "",
    @SerializedName("num") val num: Int = 0,
    @SerializedName("cover") val cover: String? = "",
    @SerializedName("type") val type: Int = 0,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(num)
        dest.writeString(cover)
        dest.writeInt(type)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GiveCard> {
            override fun createFromParcel(source: Parcel): GiveCard =
                GiveCard(source.readString(), source.readInt(), source.readString(), source.readInt())

            override fun newArray(size: Int): Array<GiveCard?> = arrayOfNulls(size)
        }
    }
}
