/*
 * Holds one bag card as an immutable value whose fields Gson maps from JSON keys such as
 * remaining_num and expire_at. The main constructor rejects a null name, createTime or updateTime,
 * while tips may stay null. The mask constructor swaps each flagged argument for a default. The
 * no-argument constructor passes mask 1023, which sets all ten bits, so it builds a card of zeros
 * and empty strings. equals and hashCode cover all ten fields, so two cards match only when every
 * field matches.
 */
package model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 背包卡片
 */
public final class BagCard {

    @SerializedName("id")
    public final long id;

    @SerializedName("type")
    public final int type;

    @SerializedName("num")
    public final int num;

    @SerializedName("remaining_num")
    public final int remainingNum;

    @SerializedName("name")
    public final String name;

    @SerializedName("expire_at")
    public final long expireAt;

    @SerializedName("source_type")
    public final int sourceType;

    @SerializedName("create_time")
    public final String createTime;

    @SerializedName("update_time")
    public final String updateTime;

    @SerializedName("tips")
    public final String tips;

    public BagCard(
            final long id,
            final int type,
            final int num,
            final int remainingNum,
            final String name,
            final long expireAt,
            final int sourceType,
            final String createTime,
            final String updateTime,
            final String tips
    ) {
        // Null checks run before any field is set, so a null name, createTime or updateTime fails
        // construction with an exception naming the parameter; tips has no check and may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(createTime, "createTime");
        Intrinsics.checkNotNullParameter(updateTime, "updateTime");
        this.id = id;
        this.type = type;
        this.num = num;
        this.remainingNum = remainingNum;
        this.name = name;
        this.expireAt = expireAt;
        this.sourceType = sourceType;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.tips = tips;
    }

    public final long getExpireAt() {
        return expireAt;
    }

    public final int getRemainingNum() {
        return remainingNum;
    }

    public final String getTips() {
        return tips;
    }

    public final String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "BagCard(id=" + id + ", type=" + type + ", num=" + num + ", remainingNum=" + remainingNum + ", name=" + name + ", expireAt=" + expireAt + ", sourceType=" + sourceType + ", createTime=" + createTime + ", updateTime=" + updateTime + ", tips=" + tips + ')';
    }
    
    /**
     * Each mask bit stands for one argument in order: 1 is id, 2 type, 4 num, 8 remainingNum, up
     * to 512 for tips; a set bit replaces that argument with 0, 0L or an empty string. For
     * example, mask 16 keeps every argument but name, which becomes an empty string and so passes
     * the null check.
     */
    public BagCard(long id, int type, int num, int remainingNum, String name, long expireAt, int sourceType, String createTime, String updateTime, String tips, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? 0 : type, (mask & 4) != 0 ? 0 : num, (mask & 8) != 0 ? 0 : remainingNum, (mask & 16) != 0 ? "" : name, (mask & 32) != 0 ? 0L : expireAt, (mask & 64) != 0 ? 0 : sourceType, (mask & 128) != 0 ? "" : createTime, (mask & 256) != 0 ? "" : updateTime, (mask & 512) != 0 ? "" : tips);
    }

    /**
     * Mask 1023 sets all ten bits, so none of the null arguments passed here reaches the null
     * checks in the main constructor.
     */
    public BagCard() {
        this(0L, 0, 0, 0, null, 0L, 0, null, null, null, 1023, null);
    }

    /**
     * Folds the ten fields in declaration order with multiplier 31; tips is the only field with a
     * null guard, adding 0 when absent, since the constructor already rules out null for the other
     * strings.
     */
    public int hashCode() {
        int result = Long.hashCode(this.id);
        result = result * 31 + Integer.hashCode(this.type);
        result = result * 31 + Integer.hashCode(this.num);
        result = result * 31 + Integer.hashCode(this.remainingNum);
        result = result * 31 + this.name.hashCode();
        result = result * 31 + Long.hashCode(this.expireAt);
        result = result * 31 + Integer.hashCode(this.sourceType);
        result = result * 31 + this.createTime.hashCode();
        result = result * 31 + this.updateTime.hashCode();
        result = result * 31 + (this.tips == null ? 0 : this.tips.hashCode());
        return result;
    }

    /**
     * Checks fields in the same order as hashCode and stops at the first difference;
     * Intrinsics.areEqual treats two null tips as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BagCard)) {
            return false;
        }
        BagCard bagCard = (BagCard) other;
        if (this.id != bagCard.id) {
            return false;
        }
        if (this.type != bagCard.type) {
            return false;
        }
        if (this.num != bagCard.num) {
            return false;
        }
        if (this.remainingNum != bagCard.remainingNum) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, bagCard.name)) {
            return false;
        }
        if (this.expireAt != bagCard.expireAt) {
            return false;
        }
        if (this.sourceType != bagCard.sourceType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createTime, bagCard.createTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateTime, bagCard.updateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tips, bagCard.tips)) {
            return false;
        }
        return true;
    }
}
