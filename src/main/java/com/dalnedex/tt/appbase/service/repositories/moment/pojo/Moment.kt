/*
 * Holds one moment post that Gson builds from the JSON keys in @SerializedName, and that Android
 * passes between components as a Parcelable. The like and comment update methods do not build a
 * new Moment. They pass new values to the inherited setValue under the keys that
 * @KvoFieldAnnotation attaches to commentNum, likeNum and liked. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order. Each nullable part is
 * preceded by an int flag, 1 when present and 0 when null.
 */
package com.dalnedex.tt.appbase.service.repositories.moment.pojo

import android.os.Parcel
import android.os.Parcelable
import com.dalnedex.tt.appbase.R
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo
import com.dalnedex.tt.base.event.kvo.KvoFieldAnnotation
import com.google.gson.annotations.SerializedName
import kvo.KvoOwner
import app.util2.ResourceUtils
import text.isNotBlankText

/**
 * isTop, isRecommend and liked keep the raw ints from JSON. liked is compared against LIKE_FALSE
 * and LIKE_TRUE.
 */
data class Moment(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("uid") val uid: Long = 0,
    @SerializedName("content") val content: String = "",
    @KvoFieldAnnotation(name = "kvo_comment_num")
    @SerializedName("floor_num") val commentNum: Int = 0,
    @KvoFieldAnnotation(name = KVO_LIKE_NUM)
    @SerializedName("like_num") val likeNum: Int = 0,
    @SerializedName("is_top") val isTop: Int = 0,
    @SerializedName("is_recommend") val isRecommend: Int = 0,
    @KvoFieldAnnotation(name = KVO_LIKED)
    @SerializedName("is_like") val liked: Int = LIKE_FALSE,
    @SerializedName("videos") val video: List<MomentVideoInfo>? = emptyList(),
    @SerializedName("audios") val audio: List<MomentAudioInfo>? = null,
    @SerializedName("time") val time: String = "",
    @SerializedName("user_info") val user: UserInfo? = null,
    @SerializedName("images") val imageList: List<MomentImageInfo> = emptyList()
) : KvoOwner(), Parcelable {
    companion object {
        const val LIKE_FALSE = 0
        const val LIKE_TRUE = 1
        const val KVO_LIKE_NUM = "kvo_like_num"
        /**
         * This is the same string as the annotation name on commentNum, so incCommentNum and
         * decCommentNum target that field.
         */
        const val KVO_COMMENT_NUM = "kvo_comment_num"
        const val KVO_LIKED = "kvo_like"

        @JvmField
        val CREATOR = object : Parcelable.Creator<Moment> {
            override fun createFromParcel(parcel: Parcel): Moment {
                // Fields are read in exactly the order writeToParcel writes them. Adding, removing
                // or reordering a field on only one side shifts every later read.
                return Moment(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    run {
                        // A 0 flag means the list was null when written. Otherwise a count
                        // follows, then that many items, so a list [a, b] is laid out as 1, 2, a,
                        // b.
                        if (parcel.readInt() == 0)
                            null
                        else {
                            arrayListOf<MomentVideoInfo>().apply {
                                val size = parcel.readInt()
                                for (i in 0 until size) {
                                    add(MomentVideoInfo.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                    },
                    run {
                        if (parcel.readInt() == 0)
                            null
                        else {
                            arrayListOf<MomentAudioInfo>().apply {
                                val size = parcel.readInt()
                                for (i in 0 until size) {
                                    add(MomentAudioInfo.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                    },
                    parcel.readString(),
                    if (parcel.readInt() == 0)
                        null
                    else
                        UserInfo.CREATOR.createFromParcel(parcel),
                    ArrayList<MomentImageInfo>().apply {
                        val size = parcel.readInt()
                        for (i in 0 until size) {
                            val image = MomentImageInfo.CREATOR.createFromParcel(parcel)
                            this.add(image)
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<Moment?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Passes commentNum minus one to setValue, so a count of 3 is passed as 2.
     */
    fun decCommentNum() {
        (commentNum - 1).let {
            setValue(KVO_COMMENT_NUM, it)
        }
    }

    /**
     * Picks notification text in this order: content when it passes isNotBlankText, then a picture
     * placeholder string when images exist, otherwise an empty string. A moment with only video or
     * audio gets the empty string.
     */
    val notificationContent
        get() = when {
            content.isNotBlankText -> content
            imageList.isNotEmpty() -> ResourceUtils.getString(R.string.moment_notification_content_picture)
            else -> ""
        }

    fun incCommentNum() {
        (commentNum + 1).let {
            setValue(KVO_COMMENT_NUM, it)
        }
    }

    /**
     * Compares with 1, which is the value of LIKE_TRUE. Any other int counts as not liked.
     */
    fun isLiked(): Boolean {
        return liked == 1
    }

    /**
     * Does nothing when operate already equals liked, so a repeated request is not counted twice.
     * For example, liked 0, likeNum 5 and operate 1 passes likeNum 6 and liked 1. Any other
     * operate that differs from liked takes the unlike path.
     */
    fun tryUpdateLikeStatusWithOperate(operate: Int) {
        if (operate == liked) return
        if (operate == LIKE_TRUE) {
            updateLike()
        } else {
            updateUnlike()
        }
    }

    /**
     * Both new values are computed from the current fields and sent through setValue under the
     * annotation keys, the counter first and then the flag.
     */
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

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(uid)
        parcel.writeString(content)
        parcel.writeInt(commentNum)
        parcel.writeInt(likeNum)
        parcel.writeInt(isTop)
        parcel.writeInt(isRecommend)
        parcel.writeInt(liked)
        // A null list writes a single 0. A non-null list writes 1, its size, then each item
        // through that item's own writeToParcel.
        video?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (i in it) {
                i.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        audio?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (i in it) {
                i.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(time)
        // The user is written as 1 followed by its own layout, or as 0 alone, to match the flag
        // check in CREATOR.
        user?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeInt(imageList.size)
        for (i in imageList) {
            i.writeToParcel(parcel, flags)
        }
    }
}
