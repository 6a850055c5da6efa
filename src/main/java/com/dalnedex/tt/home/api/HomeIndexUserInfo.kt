/*
 * Holds one user shown on the home feed, built from JSON through the Gson field names, from a
 * UserInfo through fromUserInfo, or from a Parcel through ParcelCreator. canPrivateChat and
 * videoCallFree are marked as KVO fields and are changed through the update methods, which call
 * the KvoOwner setValue with the companion key names. writeToParcel and createFromParcel carry no
 * field names, so both must keep the same field order, and any new property needs a write and a
 * read at matching positions.
 */
package com.dalnedex.tt.home.api

import android.os.Parcel
import android.os.Parcelable
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo
import com.dalnedex.tt.base.event.kvo.KvoFieldAnnotation
import kvo.KvoOwner
import com.google.gson.annotations.SerializedName

/**
 * 首页用户
 */
data class HomeIndexUserInfo(
    @SerializedName("uid") val uid: Long = 0,
    @SerializedName("username") var nickname: String = "",
    @SerializedName("avatar") var avatar: String = "",
    @SerializedName("online") val online: Int = 0,
    @SerializedName("current_city") var currentCity: String? = "",
    @SerializedName("declaration") var declaration: String? = null,
    @SerializedName("occupation") var occupation: String? = null,
    @SerializedName("income") var income: String? = null,
    @SerializedName("height") var height: Float = 0f,
    @SerializedName("can_private_chat") @KvoFieldAnnotation(name = KVO_CAN_PRIVATE_CHAT) var canPrivateChat: Boolean = false,
    @SerializedName("active_recently") var activeRecently: Int? = 0,
    @SerializedName("age") var age: Int = 0,
    @SerializedName("callable") var callable: Int? = 0,
    @SerializedName("imAccid") val imAccId: String = "",
    @SerializedName("video_price_text") var videoPriceText: String? = "",
    @SerializedName("action") var action: Int = ACTION_CHAT,
    @SerializedName("no_action_toast") var noActionToast: String? = "",
    @SerializedName("avatarAuth") var avatarAuth: Int = 0,
    @SerializedName("active_city") var activeCity: String? = "",
    @SerializedName("video_url") var videoUrl: String? = "",
    @SerializedName("pictures") var pictures: MutableList<String>? = ArrayList()
) : KvoOwner(), Parcelable {

    /**
     * Declared in the body rather than the constructor, so it is left out of the data class
     * equals, hashCode and copy, and it is never written to the parcel, so an unparcelled copy has
     * false.
     */
    @KvoFieldAnnotation(name = KVO_VIDEO_CALL_FREE)
    var videoCallFree = false

    /**
     * activeRecently is nullable, so null and every value other than 1 give false, for example 0
     * gives false.
     */
    fun isActiveRecently(): Boolean {
        return activeRecently == 1
    }

    /**
     * Same rule as isActiveRecently: only callable equal to 1 counts, and null gives false.
     */
    fun isCallable(): Boolean {
        return callable == 1
    }

    fun isOnline(): Boolean {
        return online == 1
    }

    /**
     * Goes through setValue with the same key that the annotation on canPrivateChat uses, instead
     * of assigning the property directly.
     */
    fun updateCanPrivateChat(value: Boolean) {
        setValue(KVO_CAN_PRIVATE_CHAT, value)
    }

    fun updateVideoCallFree(value: Boolean) {
        setValue(KVO_VIDEO_CALL_FREE, value)
    }

    /**
     * Returns 0 because no fields are special parcel objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeLong(uid)
            writeString(nickname)
            writeString(avatar)
            writeInt(online)
            writeString(currentCity)
            writeString(declaration)
            writeString(occupation)
            writeString(income)
            writeFloat(height)
            // The boolean travels as 1 or 0, and createFromParcel treats any nonzero int as true.
            writeInt(if (canPrivateChat) 1 else 0)
            // nullable ints are written as a presence flag followed by the value
            if (activeRecently == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(activeRecently!!)
            }
            writeInt(age)
            if (callable == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(callable!!)
            }
            writeString(imAccId)
            writeString(videoPriceText)
            writeInt(action)
            writeString(noActionToast)
            writeInt(avatarAuth)
            writeString(activeCity)
            writeString(videoUrl)
            // A null list is written as a -1 length, which createStringArrayList reads back as
            // null.
            writeStringList(pictures)
        }
    }

    companion object {
        const val ACTION_NONE = 0
        const val ACTION_CHAT = 1
        const val ACTION_USER_INFO = 2
        const val ACTION_VIDEO_CALL = 3

        const val KVO_CAN_PRIVATE_CHAT = "kvo_can_private_chat"
        const val KVO_VIDEO_CALL_FREE = "kvo_video_call_free"

        @JvmField
        val CREATOR: Parcelable.Creator<HomeIndexUserInfo> = ParcelCreator()

        /**
         * Copies only the named fields, so height, videoPriceText, noActionToast and videoUrl keep
         * their defaults and action stays ACTION_CHAT.
         */
        fun fromUserInfo(userInfo: UserInfo): HomeIndexUserInfo {
            return HomeIndexUserInfo(
                uid = userInfo.uid,
                nickname = userInfo.nickname,
                avatar = userInfo.avatar,
                online = userInfo.online,
                currentCity = userInfo.currentCity,
                declaration = userInfo.declaration,
                occupation = userInfo.occupation,
                canPrivateChat = userInfo.canPrivateChat,
                activeRecently = userInfo.activeRecently,
                income = userInfo.income,
                age = userInfo.age,
                callable = userInfo.callable,
                imAccId = userInfo.imAccId,
                avatarAuth = userInfo.avatarAuth,
                activeCity = userInfo.activeCity
            ).apply {
                // pictures starts as a new empty ArrayList, so addAll copies the source entries
                // instead of sharing the list, and a null source adds nothing.
                pictures?.addAll(userInfo.pictures ?: mutableListOf())
            }
        }
    }

    class ParcelCreator : Parcelable.Creator<HomeIndexUserInfo> {

        /**
         * Arguments are positional and must follow both the constructor property order and the
         * write order; nickname, avatar and imAccId use !!, so a null read there throws.
         */
        override fun createFromParcel(parcel: Parcel): HomeIndexUserInfo {
            return HomeIndexUserInfo(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readFloat(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readInt(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
            )
        }

        /**
         * Called by Parcel when reading arrays, and it returns null slots that are filled later.
         */
        override fun newArray(size: Int): Array<HomeIndexUserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
