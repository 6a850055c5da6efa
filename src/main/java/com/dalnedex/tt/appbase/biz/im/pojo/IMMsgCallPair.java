/*
 * Carries the details of a matched call partner as one value object: avatar, nickname, age, uid,
 * IM id, call type, button text, expense, time limit and display flags. It is filled from JSON by
 * the Gson @SerializedName keys and passed between Android components as a Parcelable. The full
 * constructor rejects null strings, while the mask constructor and the no-argument constructor
 * fill in defaults; among those defaults only windowStyle 2 and startCallEnterFull 1 are non-zero.
 * writeToParcel and ParcelCreator.createFromParcel must keep the same field order. equals,
 * hashCode and toString cover all sixteen fields.
 */
package com.dalnedex.tt.appbase.biz.im.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 通话配对传输对象.
 */
public final class IMMsgCallPair implements Parcelable {

    @SerializedName("avatar")
    public final String avatar;

    @SerializedName("nickname")
    public final String nickname;

    @SerializedName("age")
    public final int age;

    @SerializedName("uid")
    public final long uid;

    @SerializedName("online")
    public final int online;

    /**
     * Set from the constructor parameter imAccId, which is also the label toString prints, while
     * the JSON key is imId.
     */
    @SerializedName("imId")
    public final String imId;

    @SerializedName("newRegister")
    public final int newRegister;

    @SerializedName("callType")
    public final int callType;

    @SerializedName("btnMsg")
    public final String btnMsg;

    @SerializedName("expense")
    public final String expense;

    @SerializedName("timeLimit")
    public final int timeLimit;

    /**
     * Defaults to 2 in both defaulting constructors and has no getter, so readers use the field
     * directly.
     */
    @SerializedName("window_style")
    public final int windowStyle;

    /**
     * pairTitle, startCallEnterFull, pairType and isFree are not final, so they can change after
     * construction. Because equals and hashCode read them, changing one while the object sits in a
     * hash-based collection leaves it filed under its old hash.
     */
    @SerializedName("pair_title")
    public String pairTitle;

    @SerializedName("start_call_enter_full")
    public int startCallEnterFull;

    @SerializedName("pair_type")
    public int pairType;

    /**
     * The only boxed and nullable field, and the constructor does not check it. equals, hashCode
     * and writeToParcel each handle a null here.
     */
    @SerializedName("is_free")
    public Integer isFree;

    public final int getAge() {
        return age;
    }

    public final String getAvatar() {
        return avatar;
    }

    public final String getBtnMsg() {
        return btnMsg;
    }

    public final int getCallType() {
        return callType;
    }

    public final String getExpense() {
        return expense;
    }

    public final String getImId() {
        return imId;
    }

    public final String getNickname() {
        return nickname;
    }

    public final int getOnline() {
        return online;
    }

    public final String getPairTitle() {
        return pairTitle;
    }

    public final int getPairType() {
        return pairType;
    }

    public final int getTimeLimit() {
        return timeLimit;
    }

    public final long getUid() {
        return uid;
    }

    public final Integer getIsFree() {
        return isFree;
    }

    /**
     * Throws through Intrinsics on the first null among the six String parameters, before any
     * field is assigned. The ints, the long and isFree are stored as given.
     */
    public IMMsgCallPair(String avatar, String nickname, int age, long uid, int online, String imAccId, int newRegister, int callType, String btnMsg, String expense, int timeLimit, int windowStyle, String pairTitle, int startCallEnterFull, int pairType, Integer isFree) {
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(imAccId, "imAccId");
        Intrinsics.checkNotNullParameter(btnMsg, "btnMsg");
        Intrinsics.checkNotNullParameter(expense, "expense");
        Intrinsics.checkNotNullParameter(pairTitle, "pairTitle");
        this.avatar = avatar;
        this.nickname = nickname;
        this.age = age;
        this.uid = uid;
        this.online = online;
        this.imId = imAccId;
        this.newRegister = newRegister;
        this.callType = callType;
        this.btnMsg = btnMsg;
        this.expense = expense;
        this.timeLimit = timeLimit;
        this.windowStyle = windowStyle;
        this.pairTitle = pairTitle;
        this.startCallEnterFull = startCallEnterFull;
        this.pairType = pairType;
        this.isFree = isFree;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public IMMsgCallPair(String avatar, String nickname, int age, long uid, int online, String imAccId, int newRegister, int callType, String btnMsg, String expense, int timeLimit, int windowStyle, String pairTitle, int startCallEnterFull, int pairType, Integer isFree, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, defaultsMask 0x2800 sets bits 0x800 and 0x2000, so windowStyle becomes 2
        // and startCallEnterFull becomes 1 while every other argument passes through. Bit 0x1000
        // is tested the other way round but still yields "" when set.
        this((defaultsMask & 1) != 0 ? "" : avatar, (defaultsMask & 2) != 0 ? "" : nickname,
                (defaultsMask & 4) != 0 ? 0 : age, (defaultsMask & 8) != 0 ? 0L : uid,
                (defaultsMask & 0x10) != 0 ? 0 : online, (defaultsMask & 0x20) != 0 ? "" : imAccId,
                (defaultsMask & 0x40) != 0 ? 0 : newRegister, (defaultsMask & 0x80) != 0 ? 0 : callType,
                (defaultsMask & 0x100) != 0 ? "" : btnMsg, (defaultsMask & 0x200) != 0 ? "" : expense,
                (defaultsMask & 0x400) != 0 ? 0 : timeLimit, (defaultsMask & 0x800) != 0 ? 2 : windowStyle,
                (defaultsMask & 0x1000) == 0 ? pairTitle : "",
                (defaultsMask & 0x2000) != 0 ? 1 : startCallEnterFull, (defaultsMask & 0x4000) != 0 ? 0 : pairType,
                (defaultsMask & 0x8000) != 0 ? Integer.valueOf(0) : isFree);
    }

    /**
     * Produces the same values as the mask constructor with all sixteen default bits set, so both
     * defaulting paths agree.
     */
    public IMMsgCallPair() {
        this("", "", 0, 0, 0, "", 0, 0, "", "", 0, 2, "", 1, 0, 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // Returns at the first field that differs. Intrinsics.areEqual tolerates null on either
        // side, which keeps the nullable isFree comparison from throwing.
        if (this == other) return true;
        if (!(other instanceof IMMsgCallPair)) return false;

        IMMsgCallPair pair = (IMMsgCallPair) other;

        if (!Intrinsics.areEqual(this.avatar, pair.avatar)) return false;
        if (!Intrinsics.areEqual(this.nickname, pair.nickname)) return false;
        if (this.age != pair.age) return false;
        if (this.uid != pair.uid) return false;
        if (this.online != pair.online) return false;
        if (!Intrinsics.areEqual(this.imId, pair.imId)) return false;
        if (this.newRegister != pair.newRegister) return false;
        if (this.callType != pair.callType) return false;
        if (!Intrinsics.areEqual(this.btnMsg, pair.btnMsg)) return false;
        if (!Intrinsics.areEqual(this.expense, pair.expense)) return false;
        if (this.timeLimit != pair.timeLimit) return false;
        if (this.windowStyle != pair.windowStyle) return false;
        if (!Intrinsics.areEqual(this.pairTitle, pair.pairTitle)) return false;
        if (this.startCallEnterFull != pair.startCallEnterFull) return false;
        if (this.pairType != pair.pairType) return false;
        if (!Intrinsics.areEqual(this.isFree, pair.isFree)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field into result with the 31 multiplier, in the same order that equals
        // compares them, so equal objects hash equally. The String fields are dereferenced
        // directly, relying on the constructor having rejected nulls.
        int result = this.avatar.hashCode();
        result = 31 * result + this.nickname.hashCode();
        result = 31 * result + this.age;
        // Long.hashCode computes (int)(uid ^ (uid >>> 32)), so both halves count: for example, uid
        // 5 gives 5 and uid 1L<<32 gives 1.
        result = 31 * result + Long.valueOf(this.uid).hashCode();
        result = 31 * result + this.online;
        result = 31 * result + this.imId.hashCode();
        result = 31 * result + this.newRegister;
        result = 31 * result + this.callType;
        result = 31 * result + this.btnMsg.hashCode();
        result = 31 * result + this.expense.hashCode();
        result = 31 * result + this.timeLimit;
        result = 31 * result + this.windowStyle;
        result = 31 * result + this.pairTitle.hashCode();
        result = 31 * result + this.startCallEnterFull;
        result = 31 * result + this.pairType;
        // A null isFree adds 0, the same as isFree 0, so those two objects share a hash even
        // though equals tells them apart.
        if (this.isFree == null) {
            result = 31 * result + 0;
        } else {
            int value = this.isFree;
            result = 31 * result + value;
        }
        return result;
    }

    @Override
    public String toString() {
        // Prints the imId field under the label imAccId, matching the constructor parameter name.
        return "IMMsgCallPair(avatar=" + avatar + ", nickname=" + nickname + ", age=" + age + ", uid=" + uid + ", online=" + online
                + ", imAccId=" + imId + ", newRegister=" + newRegister + ", callType=" + callType + ", btnMsg=" + btnMsg
                + ", expense=" + expense + ", timeLimit=" + timeLimit + ", windowStyle=" + windowStyle
                + ", pairTitle=" + pairTitle + ", startCallEnterFull=" + startCallEnterFull + ", pairType=" + pairType
                + ", isFree=" + isFree + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.avatar);
        out.writeString(this.nickname);
        out.writeInt(this.age);
        out.writeLong(this.uid);
        out.writeInt(this.online);
        out.writeString(this.imId);
        out.writeInt(this.newRegister);
        out.writeInt(this.callType);
        out.writeString(this.btnMsg);
        out.writeString(this.expense);
        out.writeInt(this.timeLimit);
        out.writeInt(this.windowStyle);
        out.writeString(this.pairTitle);
        out.writeInt(this.startCallEnterFull);
        out.writeInt(this.pairType);
        // Writes a presence flag before isFree: null becomes the single int 0, and a value v
        // becomes 1 followed by v. createFromParcel reads this flag first to decide whether a
        // second int follows.
        if (this.isFree == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.isFree);
        }
    }

    /**
     * Reads values in exactly the order writeToParcel writes them, and reordering either side
     * shifts every later read.
     */
    public static final class ParcelCreator implements Parcelable.Creator<IMMsgCallPair> {
        @Override
        public final IMMsgCallPair[] newArray(int size) {
            return new IMMsgCallPair[size];
        }

        @Override
        public final IMMsgCallPair createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The strings go back through the checking constructor, so a null string read from the
            // parcel makes construction throw.
            return new IMMsgCallPair(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readLong(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }
    }

    /**
     * Companion has no members here; its marker constructor only delegates to the no-argument one.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * CREATOR is the static field Android's Parcelable mechanism looks up to rebuild instances
     * from a parcel.
     */
    public static final Parcelable.Creator<IMMsgCallPair> CREATOR = new ParcelCreator();

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
