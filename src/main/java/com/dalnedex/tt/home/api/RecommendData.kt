/*
 * Holds one item of the home recommendation list. An item has optional user info, a banner list
 * and nested discount video call items. Its view type sets both the adapter item type and the
 * column span. The item can be sent between components as a Parcel, and it raises a KVO event when
 * its discount list is replaced.
 */
package com.dalnedex.tt.home.api

import android.os.Parcel
import android.os.Parcelable

import com.dalnedex.tt.appbase.biz.mix.banner.AppBannerInfo
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo
import com.dalnedex.tt.base.event.kvo.KvoFieldAnnotation

import kvo.KvoOwner

import com.google.gson.annotations.SerializedName

import com.chad.library.adapter.base.entity.MultiItemEntity

data class RecommendData(

        @SerializedName("user")
        val userInfo: HomeIndexUserInfo? = null,

        /**
         * 首页banner列表
         */
        val bannerList: List<AppBannerInfo>? = null,

        /**
         * 特惠视频电话
         */
        var discountVideoCallList: List<RecommendData>? = null,

        val viewType: Int

) : KvoOwner(), Parcelable, MultiItemEntity {

    /**
     * The adapter reads this to choose a layout, so it always mirrors viewType.
     */
    override val itemType: Int
        get() = viewType

    /**
     * Watchers only care about the KVO_UPDATE name; the value is a plain Object that is never read
     * here. It is not written to the parcel, so a recreated item gets a fresh one.
     */
    @KvoFieldAnnotation(name = KVO_UPDATE)
    var update: Any = Object()

    /**
     * Maps viewType to a span of 1 or 2. For example 1, 4 and 100 give 2, while 0, 2, 3 and any
     * unlisted type such as 7 give 1.
     */
    fun spanSize(): Int = when (viewType) {
        0 -> 1
        1 -> 2
        2, 3 -> 1
        4, 100 -> 2
        else -> 1
    }

    /**
     * Copies only the discount list from the given item. If that list is null, nothing changes and
     * no event is raised; otherwise the KVO_UPDATE event is raised after the assignment.
     */
    fun updateDiscountVideoModule(data: RecommendData) {
        val list = data.discountVideoCallList ?: return
        discountVideoCallList = list
        notifyKvoEvent(KVO_UPDATE)
    }

    /**
     * Builds a new UserInfo from the nested user each time it is read, and returns null when there
     * is no user.
     */
    val baseUserInfo: UserInfo? get() {
        val user = userInfo ?: return null
        val info = UserInfo(uid = user.uid,
                nickname = user.nickname,
                age = user.age,
                avatar = user.avatar,
                currentCity = user.currentCity,
                declaration = user.declaration,
                occupation = user.occupation,
                activeCity = user.activeCity,
                income = user.income,
                canPrivateChat = user.canPrivateChat,
                imAccId = user.imAccId,
                callable = user.callable,
                online = user.online)
        // Pictures are appended only if the new UserInfo already has a list; a null source list
        // adds nothing.
        info.pictures?.addAll(user.pictures ?: arrayListOf())
        return info
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RecommendData> = RecommendDataCreator()

        const val KVO_UPDATE = "KVO_UPDATE"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable part is written as a 0/1 presence flag followed by its data. createFromParcel
     * must read them back in exactly this order: user, banners, discounts, then viewType.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (userInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            userInfo.writeToParcel(out, flags)
        }
        if (bannerList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Banners go through writeParcelable, which records their class, so they are read back
            // with readParcelable and a class loader.
            out.writeInt(bannerList.size)
            for (f in bannerList) {
                out.writeParcelable(f, flags)
            }
        }
        if (discountVideoCallList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Discount items are written inline with no class header and read back through
            // CREATOR, which recurses into any nested discount lists.
            out.writeInt(discountVideoCallList!!.size)
            for (f in discountVideoCallList!!) {
                f.writeToParcel(out, flags)
            }
        }
        out.writeInt(viewType)
    }

    class RecommendDataCreator : Parcelable.Creator<RecommendData> {
        override fun createFromParcel(parcel: Parcel): RecommendData {
            var userInfo: HomeIndexUserInfo? = null
            // Any nonzero flag counts as present, which matches the 1 written above.
            if (parcel.readInt() != 0) {
                userInfo = HomeIndexUserInfo.CREATOR.createFromParcel(parcel)
            }

            var bannerList: ArrayList<AppBannerInfo>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // A list that is present but empty round-trips as an empty list, not as null.
                bannerList = ArrayList(size)
                for (i in 0 until size) {
                    bannerList.add(parcel.readParcelable(RecommendData::class.java.classLoader))
                }
            }

            var discounts: ArrayList<RecommendData>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                discounts = ArrayList(size)
                for (i in 0 until size) {
                    discounts.add(CREATOR.createFromParcel(parcel))
                }
            }

            val viewType = parcel.readInt()
            return RecommendData(userInfo,
                    bannerList,
                    discounts,
                    viewType)
        }

        override fun newArray(size: Int): Array<RecommendData?> {
            return arrayOfNulls(size)
        }
    }

}
