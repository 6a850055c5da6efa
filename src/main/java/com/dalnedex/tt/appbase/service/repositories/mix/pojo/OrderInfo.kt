/*
 * Holds one order parsed from JSON by Gson, with @SerializedName fixing the keys, and lets it be
 * passed between Android components as a Parcelable through writeToParcel and ParcelCreator.
 */
package com.dalnedex.tt.appbase.service.repositories.mix.pojo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OrderInfo(
    @SerializedName("id")         val id: Long,
    @SerializedName("chTradeNo")  val chTradeNo: String,
    @SerializedName("tradeNo")    val tradeNo: String,
    @SerializedName("amount")     val amount: Int,
    @SerializedName("prodName")   val prodName: String,
    @SerializedName("createTime") val createTime: String,
    @SerializedName("showAmount")  val showAmount: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id, chTradeNo, tradeNo, amount, prodName, createTime, showAmount in that order;
     * adding or moving a field means changing createFromParcel the same way.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(chTradeNo)
        out.writeString(tradeNo)
        out.writeInt(amount)
        out.writeString(prodName)
        out.writeString(createTime)
        out.writeString(showAmount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderInfo> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<OrderInfo> {
        override fun createFromParcel(parcel: Parcel): OrderInfo {
            // Each readString() is forced non-null, so a null written for any String field throws
            // NullPointerException here.
            return OrderInfo(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<OrderInfo?> {
            return arrayOfNulls(size)
        }
    }
}
