/*
 * Holds one comment on a moment, which Gson builds from JSON and Android passes between components
 * as a Parcelable. Like changes go through the inherited setValue under the keys annotated on
 * likeNum and liked, with tryUpdateLikeStatusWithOperate guarding against repeats. The parcel
 * layout nests an optional parent comment, so writeToParcel and CREATOR each recurse once per
 * ancestor.
 */
package com.dalnedex.tt.appbase.service.repositories.moment.pojo

import android.os.Parcel
import android.os.Parcelable
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo
import com.dalnedex.tt.base.event.kvo.KvoFieldAnnotation
import com.google.gson.annotations.SerializedName
import kvo.KvoOwner

data class MomentComment(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("uid") val uid: Long = 0,
    @SerializedName("moment_id") val momentId: Long = 0,
    @SerializedName("content") val content: String = "",
    @KvoFieldAnnotation(name = KVO_LIKE_NUM)
    @SerializedName("like_num") val likeNum: Int = 0,
    @KvoFieldAnnotation(name = KVO_LIKED)
    @SerializedName("is_like") val liked: Int = LIKE_FALSE,
    @SerializedName("time") val time: String = "",
    @SerializedName("user_info") val user: UserInfo? = null,
    @SerializedName("parent_comment") val parentComment: MomentComment? = null
) : KvoOwner(), Parcelable {
    companion object {
        const val LIKE_FALSE = 0
        const val LIKE_TRUE = 1
        const val KVO_LIKE_NUM = "kvo_like_num"
        const val KVO_LIKED = "kvo_like"

        @JvmField
        val CREATOR: Parcelable.Creator<MomentComment> = object : Parcelable.Creator<MomentComment> {
            override fun createFromParcel(parcel: Parcel): MomentComment {
                // The read order mirrors writeToParcel. The two trailing flags decide whether a
                // user and then a parent comment follow. The parent is read by calling this same
                // CREATOR recursively.
                return MomentComment(
                    parcel.readLong(), // id
                    parcel.readLong(), // uid
                    parcel.readLong(), // momentId
                    parcel.readString(), // content
                    parcel.readInt(), // likeNum
                    parcel.readInt(), // liked
                    parcel.readString(), // time
                    if (parcel.readInt() == 0)
                        null
                    else
                        UserInfo.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0)
                        null
                    else
                        MomentComment.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<MomentComment?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun isLiked(): Boolean {
        return liked == 1
    }

    /**
     * Follows the same rule as Moment. An equal operate is a no-op. From liked 1 and likeNum 4,
     * operate 0 passes likeNum 3 and liked 0.
     */
    fun tryUpdateLikeStatusWithOperate(operate: Int) {
        if (operate == liked) return
        if (operate == LIKE_TRUE) {
            updateLike()
        } else {
            updateUnlike()
        }
    }

    fun updateLike() {
        setValue(KVO_LIKE_NUM, likeNum + 1)
        setValue(KVO_LIKED, LIKE_TRUE)
    }

    fun updateUnlike() {
        setValue(KVO_LIKE_NUM, likeNum - 1)
        setValue(KVO_LIKED, LIKE_FALSE)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable part is preceded by a 1 or 0 flag, and the fields are written in the order
     * CREATOR reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(uid)
        parcel.writeLong(momentId)
        parcel.writeString(content)
        parcel.writeInt(likeNum)
        parcel.writeInt(liked)
        parcel.writeString(time)
        user?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // A parent writes its complete layout, including its own parent flag. The chain ends at
        // the first comment that writes 0 here.
        parentComment?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }
}
