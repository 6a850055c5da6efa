/*
 * Holds one coin pack for sale, filled from JSON through the Gson names and passed between
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order, including the flag-then-size encoding of giveCards. isSelected is never written
 * to the parcel, so an instance rebuilt from one always starts unselected. Selection changes are
 * meant to go through updateSelect, which uses the KvoOwner key that the annotation on isSelected
 * names.
 */
package com.dalnedex.tt.appbase.biz.pay.pojo

import android.os.Parcel
import android.os.Parcelable
import com.dalnedex.tt.base.event.kvo.KvoFieldAnnotation
import com.google.gson.annotations.SerializedName
import kvo.KvoOwner

data class CoinGoods(
    @SerializedName("goodsId") val goodsId: String = "",
    @SerializedName("fee") val fee: Int = 0,
    @SerializedName("units") val units: Int = 0,
    @SerializedName("give") val give: Int = 0,
    @SerializedName("icon") val icon: String = "",
    @SerializedName("default") val isDefault: Int = 0,
    @SerializedName("activity_tips") var activityTips: String = "",
    @SerializedName("tips") var tips: String = "",
    @SerializedName("give_cards") var giveCards: MutableList<GiveCard>? = mutableListOf()
) : KvoOwner(), Parcelable {

    companion object {
        const val KVO_SELECT = "kvo_select"

        @JvmField
        val CREATOR = object : Parcelable.Creator<CoinGoods> {
            override fun createFromParcel(source: Parcel): CoinGoods {
                // The `!!` calls throw if a null string was written here, so every string field
                // must be non-null when the object is parcelled.
                val goodsId = source.readString()!!
                val fee = source.readInt()
                val units = source.readInt()
                val give = source.readInt()
                val icon = source.readString()!!
                val isDefault = source.readInt()
                val activityTips = source.readString()!!
                val tips = source.readString()!!
                // A leading 0 marks a null list; otherwise the size and the items follow
                val giveCards: MutableList<GiveCard>?
                if (source.readInt() == 0) {
                    giveCards = null
                } else {
                    val size = source.readInt()
                    // The size read just before sets the starting capacity, and the loop reads
                    // exactly that many GiveCard records. After this the parcel position sits past
                    // the list.
                    val list = ArrayList<GiveCard>(size)
                    for (i in 0 until size) {
                        list.add(GiveCard.CREATOR.createFromParcel(source))
                    }
                    giveCards = list
                }
                return CoinGoods(goodsId, fee, units, give, icon, isDefault, activityTips, tips, giveCards)
            }

            override fun newArray(size: Int) = arrayOfNulls<CoinGoods>(size)
        }
    }

    @KvoFieldAnnotation(name = KVO_SELECT)
    var isSelected = false

    /**
     * Calls setValue under KVO_SELECT, the same name as the annotation on isSelected, instead of
     * assigning the field directly.
     */
    fun updateSelect(value: Boolean) {
        setValue(KVO_SELECT, value)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(goodsId)
            writeInt(fee)
            writeInt(units)
            writeInt(give)
            writeString(icon)
            writeInt(isDefault)
            writeString(activityTips)
            writeString(tips)
            // Reads the var once into a local so the null check and the writes below use the same
            // list.
            val cards = giveCards
            if (cards == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(cards.size)
                for (card in cards) {
                    card.writeToParcel(this, flags)
                }
            }
        }
    }
}
