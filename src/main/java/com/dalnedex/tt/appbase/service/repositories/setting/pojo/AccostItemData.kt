/*
 * Holds one list entry (text, picture or voice) that Gson fills from JSON, that is passed between
 * Android components as a Parcel, and that is shown in a multi-type list keyed by its type. Play
 * state and remaining voice time are observable fields that change through setValue so observers
 * see updates. These fields and isAdd are not written to the parcel, so they start fresh after
 * unparcelling.
 */
package com.dalnedex.tt.appbase.service.repositories.setting.pojo

import com.chad.library.adapter.base.entity.MultiItemEntity as ItemTypeProvider
import android.os.Parcel
import android.os.Parcelable
import com.dalnedex.tt.base.event.kvo.KvoFieldAnnotation
import com.dalnedex.tt.base.log.YFLog
import com.google.gson.annotations.SerializedName
import kvo.KvoOwner

data class AccostItemData(
        @SerializedName("id")
        val id: Long = 0,
        @SerializedName("type")
        val type: Int = TYPE_TEXT,
        @SerializedName("content")
        var content: String = "",
        @SerializedName("status")
        val status: Int = 0,
        @SerializedName("width")
        var imageWidth: Int = 0,
        @SerializedName("height")
        var imageHeight: Int = 0,
        @SerializedName("dur")
        val duration : Int = 0

) : KvoOwner(), Parcelable, ItemTypeProvider {
    companion object {
        const val TYPE_TEXT = 1
        const val TYPE_PICTURE = 2
        const val TYPE_VOICE = 3

        const val KVO_PLAY_STATE = "kvo_play"
        const val KVO_REMAIN_DURATION = "kvo_remain_duration"

        private const val TAG = "GreetItemData"

        @JvmField
        val CREATOR: Parcelable.Creator<AccostItemData> = AccostItemCreator()
    }
    class AccostItemCreator : Parcelable.Creator<AccostItemData> {
        override fun createFromParcel(source: Parcel): AccostItemData {
            // Reads fields in exactly the order writeToParcel writes them, so changing one side
            // alone shifts every later value. A null string becomes empty content.
            return AccostItemData(
                source.readLong(),
                source.readInt(),
                source.readString() ?: "",
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt()
            )
        }
        override fun newArray(size: Int): Array<AccostItemData?> {
            return arrayOfNulls(size)
        }

    }

    var isAdd = false

    @KvoFieldAnnotation(name = KVO_PLAY_STATE)
    var isPlay = false

    @KvoFieldAnnotation(name = KVO_REMAIN_DURATION)
    var remainDuration = duration

    /**
     * Returns the raw type value as the view type the list uses to pick a layout.
     */
    override val itemType: Int get() = type

    val isInReview : Boolean
    get() {
        // Any status other than 1 counts as in review, including the default 0.
        return status != 1
    }

    fun updatePlay(isPlaying: Boolean){
        // Resets the remaining time by plain assignment, so only the play-state change goes
        // through setValue.
        this.remainDuration = this.duration
        setValue(KVO_PLAY_STATE, isPlaying)
    }

    fun updateRemainDuration(remainDuration: Int) {
        YFLog.debug(TAG, "updateRemainDuration $remainDuration")
        setValue(KVO_REMAIN_DURATION, remainDuration)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.id)
        dest.writeInt(this.type)
        dest.writeString(this.content)
        dest.writeInt(this.status)
        dest.writeInt(this.imageWidth)
        dest.writeInt(this.imageHeight)
        dest.writeInt(this.duration)
    }
}
