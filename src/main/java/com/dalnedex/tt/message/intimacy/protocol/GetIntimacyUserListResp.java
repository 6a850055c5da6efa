/*
 * Carries one page of the intimacy user list, read through Gson's field names, and moves it
 * between Android components as a Parcelable. writeToParcel writes the list size, then each item
 * in list order, then totalPage and total. CREATOR reads them back in that exact order, so the two
 * methods must change together. isBeyondPage lets a pager test a page number against totalPage.
 */
package com.dalnedex.tt.message.intimacy.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GetIntimacyUserListResp implements Parcelable {

    /**
     * 用户列表
     */
    @SerializedName("list")
    public final List<IntimacyUserListData> list;

    /**
     * 总页数
     */
    @SerializedName("total_page")
    public final int totalPage;

    /**
     * 用户总数
     */
    @SerializedName("total")
    public final int total;

    public GetIntimacyUserListResp(List<IntimacyUserListData> list, int totalPage, int total) {
        // The list must not be null. An empty list is allowed and parcels as a single size of zero
        // with no items.
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
        this.totalPage = totalPage;
        this.total = total;
    }

    public final List<IntimacyUserListData> getList() {
        return list;
    }

    public final int getTotalPage() {
        return totalPage;
    }

    public final int getTotal() {
        return total;
    }

    /**
     * True once page reaches totalPage. With totalPage 3, page 2 gives false and page 3 gives
     * true. With totalPage 0, every non-negative page counts as beyond.
     */
    public final boolean isBeyondPage(int page) {
        return page >= totalPage;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The count is written first so that createFromParcel knows how many items to read before
        // it reaches totalPage.
        dest.writeInt(list.size());
        list.forEach((item) -> {
            item.writeToParcel(dest, flags);
        });
        dest.writeInt(totalPage);
        dest.writeInt(total);
    }

    public static final Parcelable.Creator<GetIntimacyUserListResp> CREATOR = new Parcelable.Creator<GetIntimacyUserListResp>() {
        @Override
        public GetIntimacyUserListResp createFromParcel(Parcel parcel) {
            // 列表大小
            int listSize = parcel.readInt();
            // The list is pre-sized to the count and filled in the instance initializer of an
            // anonymous ArrayList subclass. Each item is read through the item class's own
            // CREATOR.
            List<IntimacyUserListData> newList = new ArrayList<IntimacyUserListData>(listSize)
            {{
                for (int i = 0; i != listSize; i++) {
                    add(IntimacyUserListData.CREATOR.createFromParcel(parcel));
                }
            }};
            int newTotalPage = parcel.readInt();
            int newTotal = parcel.readInt();
            return new GetIntimacyUserListResp(newList, newTotalPage, newTotal);
        }

        @Override
        public GetIntimacyUserListResp[] newArray(int size) {
            return new GetIntimacyUserListResp[size];
        }
    };

    @Override
    public boolean equals(final Object o)
    {
        if (this == o) return true;
        if (!(o instanceof GetIntimacyUserListResp)) return false;

        final GetIntimacyUserListResp that = (GetIntimacyUserListResp)o;

        // Intrinsics.areEqual is a null-safe equals, so the lists must match element by element.
        // hashCode mixes the same three fields in the same order.
        if (!Intrinsics.areEqual(this.list, that.list)) return false;
        if (this.totalPage != that.totalPage) return false;
        return this.total == that.total;
    }

    @Override
    public int hashCode()
    {
        int result = this.list.hashCode();
        result = 31 * result + this.totalPage;
        result = 31 * result + this.total;
        return result;
    }

    @Override
    public String toString() {
        return "GetIntimacyUserListResp(list=" + list + ", totalPage=" + totalPage + ", total=" + total + ")";
    }
}
