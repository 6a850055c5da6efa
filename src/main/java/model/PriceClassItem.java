/*
 * Describes one price option from JSON with an id, an integer price, display text and a flag. The
 * flag is read from the JSON key is_selected but stored as canSelect. Fields are mutable and
 * unchecked, and equals and hashCode use all four.
 */
package model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * 价格档位项
 */
public final class PriceClassItem {

    @SerializedName("id")
    public String id;

    @SerializedName("price")
    public int price;

    @SerializedName("text")
    public String text;

    /**
     * Gson binds this field through the annotation, so renaming the field or its getter keeps
     * parsing intact, but changing the key string does not.
     */
    @SerializedName("is_selected")
    public boolean canSelect;

    public final String getId() {
        return id;
    }

    public final int getPrice() {
        return price;
    }

    public final String getText() {
        return text;
    }

    public final boolean getCanSelect() {
        return canSelect;
    }

    public String toString() {
        return "PriceClassItem(id=" + this.id + ", price=" + this.price + ", text=" + this.text + ", canSelect=" + this.canSelect + ")";
    }

    /**
     * id and text are hashed without null guards, so both must be set before hashing; the boolean
     * adds 1 for true and 0 for false.
     */
    public int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + Integer.hashCode(this.price);
        result = result * 31 + this.text.hashCode();
        result = result * 31 + (this.canSelect ? 1 : 0);
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PriceClassItem)) {
            return false;
        }
        PriceClassItem priceClassItem = (PriceClassItem) other;
        if (!Intrinsics.areEqual(this.id, priceClassItem.id)) {
            return false;
        }
        if (this.price != priceClassItem.price) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, priceClassItem.text)) {
            return false;
        }
        if (this.canSelect != priceClassItem.canSelect) {
            return false;
        }
        return true;
    }
}
