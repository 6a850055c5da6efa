/*
 * Holds one visitor entry, mapped from JSON by Gson through the SerializedName keys and passed
 * between components as a Parcelable. writeToParcel and ParcelCreator.createFromParcel must handle
 * the fields in the same order, because the reader uses the constructor's positional order.
 * Nullable strings go through writeString/readString directly. The two nullable Ints are written
 * with a presence flag before their value.
 */
package com.dalnedex.tt.message.torroto.protocol

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kvo.KvoOwner

data class VisitUserInfo(
    @SerializedName("uid")
    val uid: Long = 0L,
    @SerializedName("username")
    var nickname: String = "",
    @SerializedName("remark_name")
    val remarkName: String = "",
    @SerializedName("age")
    var age: Int = 0,
    @SerializedName("sex")
    var sex: Int = 0,
    @SerializedName("avatar")
    var avatar: String = "",
    @SerializedName("current_city")
    var currentCity: String = "",
    @SerializedName("income")
    var income: String? = null,
    @SerializedName("province")
    var province: String? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("occupation")
    var occupation: String? = null, // 职业
    @SerializedName("avatarAuth")
    var avatarAuth: Int = 0,
    @SerializedName("visit_time")
    var visitTime: Long = 0L,
    @SerializedName("count")
    var count: Int = 0,

    @SerializedName("active_recently")
    var activeRecently: Int? = 0, // 最近是否活跃过，1 表示活跃过
    @SerializedName("callable")
    var callable: Int? = 0, // 1 表示可通话
) : KvoOwner(), Parcelable {
    /**
     * True only when activeRecently is exactly 1; null, 0 or any other value give false.
     */
    val isActiveRecently: Boolean
        get() = activeRecently == 1

    val isCallable: Boolean
        get() = callable == 1

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nickname, remarkName, avatar and currentCity are non-null here, which lets createFromParcel
     * read them back with !!.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.also {
            it.writeLong(uid)
            it.writeString(nickname)
            it.writeString(remarkName)
            it.writeInt(age)
            it.writeInt(sex)
            it.writeString(avatar)
            it.writeString(currentCity)
            it.writeString(income)
            it.writeString(province)
            it.writeString(city)
            it.writeString(occupation)
            it.writeInt(avatarAuth)
            it.writeLong(visitTime)
            it.writeInt(count)
            // A 0 flag alone stands for null, and a 1 flag is followed by the value; for example,
            // activeRecently = 1 writes 1, 1, while null writes only 0.
            if (activeRecently == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(activeRecently!!)
            }
            if (callable == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(callable!!)
            }
        }
    }

    class ParcelCreator : Parcelable.Creator<VisitUserInfo> {
        override fun createFromParcel(parcel: Parcel): VisitUserInfo {
            // The second readInt in each flag expression runs only when the flag is nonzero, so it
            // consumes exactly the one or two ints that writeToParcel wrote.
            return VisitUserInfo(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<VisitUserInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VisitUserInfo> = ParcelCreator()
    }
}
