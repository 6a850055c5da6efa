/*
 * Holds one diamond item sold for points: its id, goods id, base and bonus diamond counts, point
 * price and cover image. Gson fills it from JSON through the @SerializedName keys, and Android
 * components pass it to each other as a Parcelable. writeToParcel fixes the parcel format, and
 * PointsDiamondGoodsCreator reads it back field for field, so the two must change together. The
 * no-argument and masked constructors both end in the main constructor, which rejects null
 * strings. equals, hashCode and toString cover all six fields.
 */
package com.dalnedex.tt.pay.pointsexchange.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PointsDiamondGoods implements Parcelable {
    @SerializedName(value = "id")
    public final long id;

    @SerializedName(value = "goods_id")
    public final String goodsId;

    /**
     * 钻石
     */
    @SerializedName(value = "diamonds")
    public final int diamonds;

    /**
     * 赠送
     */
    @SerializedName(value = "give_diamonds")
    public final int giveDiamonds;

    @SerializedName(value = "point_price")
    public final int pointPrice;

    @SerializedName(value = "cover_img")
    public final String coverImg;

    /**
     * goodsId and coverImg are checked with Intrinsics.checkNotNullParameter, which throws on
     * null; the check for coverImg uses the label "icon" in its message.
     */
    public PointsDiamondGoods(long id, String goodsId, int diamonds, int giveDiamonds, int pointPrice, String coverImg) {
        Intrinsics.checkNotNullParameter(goodsId, "goodsId");
        Intrinsics.checkNotNullParameter(coverImg, "icon");

        this.id = id;
        this.goodsId = goodsId;
        this.diamonds = diamonds;
        this.giveDiamonds = giveDiamonds;
        this.pointPrice = pointPrice;
        this.coverImg = coverImg;
    }

    public final int getDiamonds() {
        return this.diamonds;
    }

    public final String getCoverImg() {
        return this.coverImg;
    }

    public final long getId() {
        return this.id;

    }

    public final int getPointPrice() {
        return this.pointPrice;
    }

    /**
     * Mask 63 is binary 111111, so all six arguments are replaced: id 0, goodsId "", the three
     * counts 0 and coverImg "". The null strings passed here therefore never reach the null
     * checks.
     */
    public PointsDiamondGoods() {
        this(0, (String) null, 0, 0, 0, (String) null, 63, (DefaultConstructorMarker) null);
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public PointsDiamondGoods(
            long id,
            String goodsId,
            int diamonds,
            int providerIdGive,
            int pointPrice,
            String icon,
            int mask,
            DefaultConstructorMarker defaultConstructorMarker
    ) {
        // Bit 1 selects id, 2 goodsId, 4 diamonds, 8 the bonus count, 0x10 pointPrice and 0x20 the
        // image. For example, mask 0x22 keeps the numbers but sets both strings to "". The marker
        // argument is never read.
        this((mask & 1) != 0 ? 0L : id,
                (mask & 2) != 0 ? "" : goodsId,
                (mask & 4) != 0 ? 0 : diamonds,
                (mask & 8) != 0 ? 0 : providerIdGive,
                (mask & 0x10) != 0 ? 0 : pointPrice,
                (mask & 0x20) != 0 ? "" : icon);
    }

    /**
     * @see PointsDiamondGoods#PointsDiamondGoods(long, String, int, int, int, String)
     */
    public final static class PointsDiamondGoodsCreator implements Parcelable.Creator<PointsDiamondGoods> {
        @Override
        public PointsDiamondGoods createFromParcel(Parcel parcel) {
            // Reads in the same order writeToParcel writes: a long, a string, three ints, then a
            // string. If a string reads back as null, the main constructor throws.
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            return new PointsDiamondGoods(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()
            );
        }

        @Override
        public PointsDiamondGoods[] newArray(int size) {
            return new PointsDiamondGoods[size];
        }
    }

    static {
        // CREATOR is assigned here, ahead of its declaration, which Java allows. Android looks up
        // a static CREATOR field to rebuild a Parcelable.
        CREATOR = new PointsDiamondGoodsCreator();

    }

    public static final Parcelable.Creator<PointsDiamondGoods> CREATOR;

    @Override
    public int describeContents() {
        // The parcel contains no file descriptors, so no content flags are set.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PointsDiamondGoods)) {
            return false;
        } else if (this.id != ((PointsDiamondGoods) other).id) {
            return false;
        } else if (!Intrinsics.areEqual(this.goodsId, ((PointsDiamondGoods) other).goodsId)) {
            return false;
        } else if (this.diamonds != ((PointsDiamondGoods) other).diamonds) {
            return false;
        } else if (this.giveDiamonds != ((PointsDiamondGoods) other).giveDiamonds) {
            return false;
        } else if (this.pointPrice != ((PointsDiamondGoods) other).pointPrice) {
            return false;
        } else if (!Intrinsics.areEqual(this.coverImg, ((PointsDiamondGoods) other).coverImg)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with factor 31: id, goodsId, diamonds,
        // giveDiamonds, pointPrice, coverImg. Both strings are dereferenced directly, relying on
        // the constructor's non-null checks.
        int result = (31 * Long.hashCode(this.id) + this.goodsId.hashCode()) * 31;
        int diamondCount = this.diamonds;
        return ((((result + diamondCount) * 31 + this.giveDiamonds) * 31 + this.pointPrice) * 31 + this.coverImg.hashCode());
    }

    @Override
    public String toString() {
        // The labels give, points and icon differ from the field names giveDiamonds, pointPrice
        // and coverImg.
        return "PointsDiamondGoods(id=" + this.id + ", goodsId=" + this.goodsId + ", diamonds=" + this.diamonds + ", give=" + this.giveDiamonds + ", points=" + this.pointPrice + ", icon=" + this.coverImg + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // These writes define the wire format. Adding or reordering a write without the same
        // change in createFromParcel shifts every later read.
        out.writeLong(this.id);
        out.writeString(this.goodsId);
        out.writeInt(this.diamonds);
        out.writeInt(this.giveDiamonds);
        out.writeInt(this.pointPrice);
        out.writeString(this.coverImg);
    }

}
