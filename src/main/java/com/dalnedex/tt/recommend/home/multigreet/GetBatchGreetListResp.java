/*
 * Models a server response for a batch greeting, read by Gson through the SerializedName keys. It
 * holds a required user list, an optional tag and tips, a greeting flag, an expiry, a free diamond
 * count and two nullable card counts. writeToParcel and the nested creator must handle fields in
 * exactly the same order, and each nullable int travels as a presence flag followed by its value.
 * Defaults come from a mask-driven constructor, which the no-argument constructor calls with every
 * bit set. Equality and hash code cover all eight fields.
 */
package com.dalnedex.tt.recommend.home.multigreet;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GetBatchGreetListResp
  implements Parcelable
{
  public int describeContents()
  {
    return 0;
  }
  
  /**
   * Parcel layout: user count, each user, tag, tips, canSayHi, expire, freeDiamonds, then a flag
   * and optional value for each card count; two users and no cards end with int 0, int 0.
   */
  public void writeToParcel(Parcel out, int flags)
  {
    Intrinsics.checkNotNullParameter(out, "out");
    List<UserInfo> list = this.userList;
    // userList cannot be null here because the main constructor rejects null.
    out.writeInt(list.size());
    Iterator<UserInfo> iterator = list.iterator();
    while (iterator.hasNext()) {
      UserInfo userInfo = iterator.next();
      out.writeParcelable(userInfo, flags);
    }
    out.writeString(this.tag);
    out.writeString(this.tips);
    out.writeInt(this.canSayHi);
    out.writeLong(this.expire);
    out.writeInt(this.freeDiamonds);
    // nullable ints are written as a presence flag followed by the value
    Integer cards = this.sysFreeMsgCards;
    if (cards == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeInt(cards.intValue());
    }
    cards = this.sysFreeCallCards;
    if (cards == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeInt(cards.intValue());
    }
  }
  

  public static final Parcelable.Creator<GetBatchGreetListResp> CREATOR = new GetBatchGreetListRespCreator();
  
  @SerializedName("list")
  public final List<UserInfo> userList;
  
  @SerializedName("tag")
  public final String tag;
  
  @SerializedName("tips")
  public final String tips;
  @SerializedName("can_say_hi")
  public final int canSayHi;
  @SerializedName("expire")
  public final long expire;
  @SerializedName("free_diamond")
  public final int freeDiamonds;
  @SerializedName("sys_free_msg_cards")
  public final Integer sysFreeMsgCards;
  @SerializedName("sys_free_call_cards")
  public final Integer sysFreeCallCards;
  public GetBatchGreetListResp(List<UserInfo> userList, String tag, String tips, int canSayHi, long expire, int freeDiamonds, Integer sysFreeMsgCards, Integer sysFreeCallCards) {
    Intrinsics.checkNotNullParameter(userList, "userList");

    this.userList = userList;
    this.tag = tag;
    this.tips = tips;
    this.canSayHi = canSayHi;
    this.expire = expire;
    this.freeDiamonds = freeDiamonds;
    this.sysFreeMsgCards = sysFreeMsgCards;
    this.sysFreeCallCards = sysFreeCallCards;
  }
  
  /**
   * Only the value 1 counts as allowed; 0, 2 or negative values all mean no.
   */
  public final boolean isCanSayHi() {
    return this.canSayHi == 1;
  }
  
  public final int getCanSayHi() {
    return this.canSayHi;
  }
  
  public final long getExpire() {
    return this.expire;
  }

  public final int getFreeDiamonds() {
    return this.freeDiamonds;
  }
  
  public final Integer getSysFreeCallCards() {
    return this.sysFreeCallCards;
  }
  
  public final Integer getSysFreeMsgCards() {
    return this.sysFreeMsgCards;
  }
  
  public final String getTag() {
    return this.tag;
  }
  
  public final List<UserInfo> getUserList() {
    return this.userList;
  }

  // each set bit in mask selects the default for the matching argument
  public GetBatchGreetListResp(List userList, String tag, String tips, int canSayHi, long expire, int freeDiamonds, Integer sysFreeMsgCards, Integer sysFreeCallCards, int mask, DefaultConstructorMarker marker) {
    // With mask 8 and canSayHi 0 the result has canSayHi 1, while mask 0 keeps every passed
    // argument.
    this((mask & 1) != 0 ? CollectionsKt.emptyList() : userList, (mask & 2) != 0 ? "" : tag, (mask & 4) != 0 ? "" : tips, (mask & 8) != 0 ? 1 : canSayHi, (mask & 16) != 0 ? 0L : expire, (mask & 32) != 0 ? 0 : freeDiamonds, (mask & 64) != 0 ? null : sysFreeMsgCards, (mask & 128) != 0 ? null : sysFreeCallCards);
  }


  public static final class GetBatchGreetListRespCreator
    implements Parcelable.Creator<GetBatchGreetListResp>
  {
    @Override
	public final GetBatchGreetListResp createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      int size = parcel.readInt();
      ArrayList list = new ArrayList(size);
      
      // Reads exactly size users before any other field, matching the count written first.
      for (int i = 0; i != size; i++) {
        list.add(parcel.readParcelable(GetBatchGreetListResp.class.getClassLoader()));
      }
      

      // Java evaluates these arguments left to right, so the reads follow writeToParcel's write
      // order. For each card count the flag is read first, and the value only when the flag is
      // non-zero.
      return new GetBatchGreetListResp(list, parcel.readString(), parcel
        .readString(), parcel
        .readInt(), parcel
        .readLong(), parcel
        .readInt(), 
        parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), 
        parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
    }

    @Override
	public final GetBatchGreetListResp[] newArray(int size) {
      return new GetBatchGreetListResp[size];
     }
  }
  /**
   * Mask 255 sets all eight bits, so the result has an empty list, empty tag and tips, canSayHi 1,
   * zero expire and diamonds, and null card counts; the nulls and zeros passed here are ignored.
   */
  public GetBatchGreetListResp() {
    this(null, null, null, 0, 0L, 0, null, null, 255, null);
  }



  public boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof GetBatchGreetListResp)) {
      return false;
    } else {
      GetBatchGreetListResp that = (GetBatchGreetListResp)other;
      if (!Intrinsics.areEqual(userList, that.userList)) {
        return false;
      } else if (!Intrinsics.areEqual(tag, that.tag)) {
        return false;
      } else if (!Intrinsics.areEqual(tips, that.tips)) {
        return false;
      } else if (canSayHi != that.canSayHi) {
        return false;
      } else if (expire != that.expire) {
        return false;
      } else if (freeDiamonds != that.freeDiamonds) {
        return false;
      } else if (!Intrinsics.areEqual(sysFreeMsgCards, that.sysFreeMsgCards)) {
        return false;
      } else if (!Intrinsics.areEqual(sysFreeCallCards, that.sysFreeCallCards)) {
        return false;
      } else {
        return true;
      }
    }
  }

  /**
   * Combines the fields in declaration order with the multiplier 31, and null fields add 0.
   * userList needs no null check because the constructor rejects null.
   */
  public int hashCode() {
    int result = userList.hashCode() * 31;
    String tagValue = tag;
    int result1 = (result + (tagValue == null ? 0 : tagValue.hashCode())) * 31;
    String tipsValue = tips;
    int result2 = ((((result1 + (tipsValue == null ? 0 : tipsValue.hashCode())) * 31 + canSayHi) * 31 + Long.hashCode(expire)) * 31 + freeDiamonds) * 31;
    Integer num = sysFreeMsgCards;
    int result3 = (result2 + (num == null ? 0 : num.hashCode())) * 31;
    num = sysFreeCallCards;
    return result3 + (num != null ? num.hashCode() : 0);
  }

  public String toString() {
    return "GetBatchGreetListResp(userList=" + this.userList + ", tag=" + this.tag + ", tips=" + this.tips + ", canSayHi=" + this.canSayHi + ", expire=" + this.expire + ", freeDiamonds=" + this.freeDiamonds + ", sysFreeMsgCards=" + this.sysFreeMsgCards + ", sysFreeCallCards=" + this.sysFreeCallCards + ")";
  }



}
