/*
 * Holds server-supplied configuration values, which Gson fills from the JSON keys named in each
 * @SerializedName, and carries them between Android components as a Parcelable. Most values are
 * int flags and limits, plus a few strings. The flags that have is* accessors count as on only
 * when they equal exactly 1, and formatChatPrice substitutes a price into the chatPriceTips
 * template. The no-argument constructor goes through the mask constructor, so every field starts
 * from a built-in default. writeToParcel and DynamicConfigureDataCreator.createFromParcel must
 * keep the same field order, including the presence marker for the nullable withdrawTimes.
 */
package com.dalnedex.tt.appbase.biz.config;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.text.StringsKt;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DynamicConfigureData implements Parcelable {

    /**
     * This is the single shared Companion instance; the Companion class below declares nothing but
     * constructors.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Android rebuilds parcelled instances through this public static CREATOR field.
     */
    public static final Parcelable.Creator<DynamicConfigureData> CREATOR = new DynamicConfigureDataCreator();

    @SerializedName(value = "price_setting_male")
    public final int priceSettingMale;

    public final int getPriceSettingMale() {
        return this.priceSettingMale;
    }

    @SerializedName(value = "price_setting_female")
    public final int priceSettingFemale;

    public final int getPriceSettingFemale() {
        return this.priceSettingFemale;
    }

    @SerializedName(value = "recommend_list_refresh_period")
    public final int recommendListRefreshPeriod;

    public final int getRecommendListRefreshPeriod() {
        return this.recommendListRefreshPeriod;
    }

    /**
     * This field is a boxed Integer so that it can be null; hashCode treats null as 0, and
     * writeToParcel marks its presence separately.
     */
    @SerializedName(value = "withdraw_times")
    public final Integer withdrawTimes;

    public final Integer getWithdrawTimes() {
        return this.withdrawTimes;
    }

    /**
     * Defaults to null and is not checked in the constructor; writeString and readString carry
     * null through the parcel unchanged.
     */
    @SerializedName(value = "withdraw_rate")
    public final String withdrawRate;
    @SerializedName(value = "user_bind_cool_time")
    public final int userBindCoolTime;
    @SerializedName(value = "im_message_revoke_time")
    public final int imMessageRevokeTime;

    public final int getImMessageRevokeTime() {
        return this.imMessageRevokeTime;
    }

    /**
     * Exposed only as a raw int, like intimacyPrivilegeEnable, which has no getter at all; callers
     * decide what counts as on, unlike the is* flags, which accept only 1.
     */
    @SerializedName(value = "show_follow_free_chat_tips")
    public final int showFollowFreeChatTips;

    public final int getShowFollowFreeChatTips() {
        return this.showFollowFreeChatTips;
    }

    @SerializedName(value = "intimacy_privilege_enable")
    public final int intimacyPrivilegeEnable;
    /**
     * Paired with callRejectCoolingThreshold just below; this class only stores the two values and
     * applies no cooling logic itself.
     */
    @SerializedName(value = "call_reject_cooling_time")
    public final int callRejectCoolingTime;

    public final int getCallRejectCoolingTime() {
        return this.callRejectCoolingTime;
    }

    @SerializedName(value = "call_reject_cooling_threshold")
    public final int callRejectCoolingThreshold;

    public final int getCallRejectCoolingThreshold() {
        return this.callRejectCoolingThreshold;
    }

    @SerializedName(value = "receive_video_pair_in_chat")
    public final int receiveVideoPairInChat;
    /**
     * Template for formatChatPrice that contains the literal token $price; it may be null, which
     * formatChatPrice treats like an empty template.
     */
    @SerializedName(value = "chat_price_tips")
    public final String chatPriceTips;
    @SerializedName(value = "points_2_diamond_in_purchase_threshold")
    public final int points2DiamondInPurchaseThreshold;
    @SerializedName(value = "call_use_server_time")
    public final int callUseServerTime;
    @SerializedName(value = "threshold_4_page_stay_time")
    public final int threshold4GarroRaTime;

    public final int getThreshold4GarroRaTime() {
        return this.threshold4GarroRaTime;
    }

    /**
     * Non-null after construction, because the main constructor checks it, so hashCode uses it
     * without a null test.
     */
    @SerializedName(value = "fast_call_pair_instructions")
    public final String ralteDorPairInstructions;

    public final String getRalteDorPairInstructions() {
        return this.ralteDorPairInstructions;
    }

    /**
     * Unlike chatPriceTips, this string is non-null after construction, and no method here
     * substitutes anything into it.
     */
    @SerializedName(value = "call_price_setting_tips")
    public final String callPriceSettingTips;

    public final String getCallPriceSettingTips() {
        return this.callPriceSettingTips;
    }

    /**
     * inviteMenu and the two gift visibility fields have no getters and are read as public final
     * fields.
     */
    @SerializedName(value = "invite_menu")
    public final int inviteMenu;
    @SerializedName(value = "show_stranger_float_msg_in_full_call")
    public final int showStrangerFloatMsgInFullCall;
    @SerializedName(value = "call_permission_guide")
    public final int callPermissionGuide;
    @SerializedName(value = "xm_gift_visibility")
    public final int xmGiftVisibility;
    @SerializedName(value = "backpack_gift_visibility")
    public final int backpackGiftVisibility;
    @SerializedName(value = "im_keep_period")
    public final int imKeepPeriod;

    public final int getImKeepPeriod() {
        return this.imKeepPeriod;
    }

    @SerializedName(value = "im_keep_num")
    public final int imKeepNum;

    public final int getImKeepNum() {
        return this.imKeepNum;
    }

    /**
     * The constructor parameter for this field is named scriptPackageList, which is also its
     * toString label.
     */
    @SerializedName(value = "script_pkg_list")
    public final String scriptPkgList;

    public final String getScriptPkgList() {
        return this.scriptPkgList;
    }

    @SerializedName(value = "recommend_discount_list_video_show")
    public final int recommendDiscountListVideoShow;
    /**
     * Set from the constructor's last parameter, videoMaxSecond, which is also its toString label.
     */
    @SerializedName(value = "video_show_upload_max_second")
    public final int videoShowUploadMaxSecond;

    public final int getVideoShowUploadMaxSecond() {
        return this.videoShowUploadMaxSecond;
    }

    public DynamicConfigureData(int priceSettingMale, int priceSettingFemale, int recommendListRefreshPeriod, Integer withdrawTimes, String withdrawRate, int userBindCoolTime, int imMessageRevokeTime, int showFollowFreeChatTips, int intimacyPrivilegeEnable, int callRejectCoolingTime, int callRejectCoolingThreshold, int receiveVideoPairInChat, String chatPriceTips, int points2DiamondInPurchaseThreshold, int callUseServerTime, int threshold4GarroRaTime, String ralteDorPairInstructions, String callPriceSettingTips, int inviteMenu, int showStrangerFloatMsgInFullCall, int callPermissionGuide, int xmGiftVisibility, int backpackGiftVisibility, int imKeepPeriod, int imKeepNum, String scriptPackageList, int recommendDiscountListVideoShow, int videoMaxSecond) {
        // Only these three strings are checked; withdrawTimes, withdrawRate and chatPriceTips are
        // accepted as null.
        Intrinsics.checkNotNullParameter(ralteDorPairInstructions, "ralteDorPairInstructions");
        Intrinsics.checkNotNullParameter(callPriceSettingTips, "callPriceSettingTips");
        Intrinsics.checkNotNullParameter(scriptPackageList, "scriptPackageList");
                this.priceSettingMale = priceSettingMale;
                this.priceSettingFemale = priceSettingFemale;
                this.recommendListRefreshPeriod = recommendListRefreshPeriod;
                // Stored as the given box, so null stays null rather than becoming 0.
                this.withdrawTimes = withdrawTimes;
                this.withdrawRate = withdrawRate;
                this.userBindCoolTime = userBindCoolTime;
                this.imMessageRevokeTime = imMessageRevokeTime;
                this.showFollowFreeChatTips = showFollowFreeChatTips;
                this.intimacyPrivilegeEnable = intimacyPrivilegeEnable;
                this.callRejectCoolingTime = callRejectCoolingTime;
                this.callRejectCoolingThreshold = callRejectCoolingThreshold;
                this.receiveVideoPairInChat = receiveVideoPairInChat;
                this.chatPriceTips = chatPriceTips;
                this.points2DiamondInPurchaseThreshold = points2DiamondInPurchaseThreshold;
                this.callUseServerTime = callUseServerTime;
                this.threshold4GarroRaTime = threshold4GarroRaTime;
                this.ralteDorPairInstructions = ralteDorPairInstructions;
                this.callPriceSettingTips = callPriceSettingTips;
                this.inviteMenu = inviteMenu;
                this.showStrangerFloatMsgInFullCall = showStrangerFloatMsgInFullCall;
                this.callPermissionGuide = callPermissionGuide;
                this.xmGiftVisibility = xmGiftVisibility;
                this.backpackGiftVisibility = backpackGiftVisibility;
                this.imKeepPeriod = imKeepPeriod;
                this.imKeepNum = imKeepNum;
                this.scriptPkgList = scriptPackageList;
                this.recommendDiscountListVideoShow = recommendDiscountListVideoShow;
                this.videoShowUploadMaxSecond = videoMaxSecond;
    }

    // Uses the default value for each parameter whose bit is set in mask
    public DynamicConfigureData(int priceSettingMale, int priceSettingFemale, int recommendListRefreshPeriod, Integer withdrawTimes, String withdrawRate, int userBindCoolTime, int imMessageRevokeTime, int showFollowFreeChatTips, int intimacyPrivilegeEnable, int callRejectCoolingTime, int callRejectCoolingThreshold, int receiveVideoPairInChat, String chatPriceTips, int points2DiamondInPurchaseThreshold, int callUseServerTime, int threshold4GarroRaTime, String ralteDorPairInstructions, String callPriceSettingTips, int inviteMenu, int showStrangerFloatMsgInFullCall, int callPermissionGuide, int xmGiftVisibility, int backpackGiftVisibility, int imKeepPeriod, int imKeepNum, String scriptPackageList, int recommendDiscountListVideoShow, int videoMaxSecond, int mask, DefaultConstructorMarker marker) {
        // Bit n of mask, counting from 0, selects the default for the n-th parameter. For example,
        // 0x4 gives recommendListRefreshPeriod 300, 0x400 gives callRejectCoolingThreshold 3, and
        // 0x8000000 gives videoMaxSecond 6. The strings ralteDorPairInstructions,
        // callPriceSettingTips and scriptPackageList default to "", so with their bits set a null
        // argument never reaches the checks in the main constructor. withdrawTimes and
        // withdrawRate default to null.
        this((mask & 1) != 0 ? 0 : priceSettingMale, (mask & 2) != 0 ? 0 : priceSettingFemale,
                (mask & 4) != 0 ? 300 : recommendListRefreshPeriod, (mask & 8) != 0 ? null : withdrawTimes,
                (mask & 0x10) != 0 ? null : withdrawRate, (mask & 0x20) != 0 ? 259200 : userBindCoolTime,
                (mask & 0x40) != 0 ? 600 : imMessageRevokeTime, (mask & 0x80) != 0 ? 1 : showFollowFreeChatTips,
                (mask & 0x100) != 0 ? 1 : intimacyPrivilegeEnable, (mask & 0x200) != 0 ? 10 : callRejectCoolingTime,
                (mask & 0x400) != 0 ? 3 : callRejectCoolingThreshold, (mask & 0x800) != 0 ? 0 : receiveVideoPairInChat,
                (mask & 0x1000) != 0 ? "" : chatPriceTips,
                (mask & 0x2000) != 0 ? 30 : points2DiamondInPurchaseThreshold,
                (mask & 0x4000) != 0 ? 0 : callUseServerTime, (mask & 0x8000) != 0 ? 0 : threshold4GarroRaTime,
                (mask & 0x10000) != 0 ? "" : ralteDorPairInstructions,
                (mask & 0x20000) != 0 ? "" : callPriceSettingTips, (mask & 0x40000) != 0 ? 0 : inviteMenu,
                (mask & 0x80000) != 0 ? 0 : showStrangerFloatMsgInFullCall,
                (mask & 0x100000) != 0 ? 0 : callPermissionGuide, (mask & 0x200000) != 0 ? 1 : xmGiftVisibility,
                (mask & 0x400000) != 0 ? 0 : backpackGiftVisibility, (mask & 0x800000) != 0 ? 0 : imKeepPeriod,
                (mask & 0x1000000) != 0 ? 0 : imKeepNum, (mask & 0x2000000) != 0 ? "" : scriptPackageList,
                (mask & 0x4000000) != 0 ? 0 : recommendDiscountListVideoShow,
                (mask & 0x8000000) != 0 ? 6 : videoMaxSecond);
    }

    /**
     * Gives every field its built-in default. Gson uses a no-argument constructor when one exists,
     * so a field keeps this default when its key is missing from the JSON.
     */
    public DynamicConfigureData() {
        // 268435455 is 0x0FFFFFFF, the low 28 bits, one for each constructor parameter, so every
        // argument passed here is replaced and the nulls for the three checked strings become ""
        // first. Besides the defaults listed at the mask constructor, the result has
        // userBindCoolTime 259200, imMessageRevokeTime 600, callRejectCoolingTime 10,
        // points2DiamondInPurchaseThreshold 30, showFollowFreeChatTips, intimacyPrivilegeEnable
        // and xmGiftVisibility 1, chatPriceTips "", and every remaining int 0.
        this(0, 0, 0, null, null, 0, 0, 0, 0, 0, 0, 0, null, 0, 0, 0, null, null, 0, 0, 0, 0, 0, 0, 0, null, 0, 0, 268435455, null);
    }

    /**
     * Each is* method treats exactly 1 as on, and 0, 2 or any other value gives false; for
     * example, recommendDiscountListVideoShow 1 returns true, while its default 0 returns false.
     */
    public final boolean isRecommendDiscountListVideoShow() {
        return this.recommendDiscountListVideoShow == 1;
    }

    public final boolean isReceiveVideoPairInChat() {
        return this.receiveVideoPairInChat == 1;
    }

    /**
     * callPermissionGuide defaults to 0, so this returns false unless the config supplies 1.
     */
    public final boolean isCallPermissionGuide() {
        return this.callPermissionGuide == 1;
    }

    public final boolean isShowStrangerFloatMsgInFullCall() {
        return this.showStrangerFloatMsgInFullCall == 1;
    }

    /**
     * Fills the price into chatPriceTips by replacing every occurrence of the case-sensitive
     * literal $price; with the template "Chat: $price/min" and the price "20", the result is
     * "Chat: 20/min".
     */
    public final String formatChatPrice(String price) {
        Intrinsics.checkNotNullParameter(price, "price");
        // An empty price yields "" rather than a template with the token removed.
        if ((price.length() == 0)) {
            return "";
        }
        String chatPrice = this.chatPriceTips;
        // A null or empty template also yields "", which is the result under the default
        // chatPriceTips "".
        if ((chatPrice == null || chatPrice.length() == 0)) {
            return "";
        }
        // The Java literal "$price" here is plain six-character text, not a substitution; a
        // template without it is returned unchanged.
        return StringsKt.replace(chatPrice, "$price", price, false);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DynamicConfigureData)) {
            return false;
        }
        DynamicConfigureData data = (DynamicConfigureData) other;
        if (this.priceSettingMale != data.priceSettingMale) {
            return false;
        }
        if (this.priceSettingFemale != data.priceSettingFemale) {
            return false;
        }
        if (this.recommendListRefreshPeriod != data.recommendListRefreshPeriod) {
            return false;
        }
        if (!Intrinsics.areEqual(this.withdrawTimes, data.withdrawTimes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.withdrawRate, data.withdrawRate)) {
            return false;
        }
        if (this.userBindCoolTime != data.userBindCoolTime) {
            return false;
        }
        if (this.imMessageRevokeTime != data.imMessageRevokeTime) {
            return false;
        }
        if (this.showFollowFreeChatTips != data.showFollowFreeChatTips) {
            return false;
        }
        if (this.intimacyPrivilegeEnable != data.intimacyPrivilegeEnable) {
            return false;
        }
        if (this.callRejectCoolingTime != data.callRejectCoolingTime) {
            return false;
        }
        if (this.callRejectCoolingThreshold != data.callRejectCoolingThreshold) {
            return false;
        }
        if (this.receiveVideoPairInChat != data.receiveVideoPairInChat) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chatPriceTips, data.chatPriceTips)) {
            return false;
        }
        if (this.points2DiamondInPurchaseThreshold != data.points2DiamondInPurchaseThreshold) {
            return false;
        }
        if (this.callUseServerTime != data.callUseServerTime) {
            return false;
        }
        if (this.threshold4GarroRaTime != data.threshold4GarroRaTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ralteDorPairInstructions, data.ralteDorPairInstructions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callPriceSettingTips, data.callPriceSettingTips)) {
            return false;
        }
        if (this.inviteMenu != data.inviteMenu) {
            return false;
        }
        if (this.showStrangerFloatMsgInFullCall != data.showStrangerFloatMsgInFullCall) {
            return false;
        }
        if (this.callPermissionGuide != data.callPermissionGuide) {
            return false;
        }
        if (this.xmGiftVisibility != data.xmGiftVisibility) {
            return false;
        }
        if (this.backpackGiftVisibility != data.backpackGiftVisibility) {
            return false;
        }
        if (this.imKeepPeriod != data.imKeepPeriod) {
            return false;
        }
        if (this.imKeepNum != data.imKeepNum) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scriptPkgList, data.scriptPkgList)) {
            return false;
        }
        if (this.recommendDiscountListVideoShow != data.recommendDiscountListVideoShow) {
            return false;
        }
        if (this.videoShowUploadMaxSecond != data.videoShowUploadMaxSecond) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order, the same 28 that equals compares, with result *
        // 31 + field, and a null field adds 0; for the first three ints 1, 2 and 3, this line
        // gives (1 * 31 + 2) * 31 + 3 = 1026.
        int result = (((this.priceSettingMale * 31) + this.priceSettingFemale) * 31) + this.recommendListRefreshPeriod;
        result = result * 31;
        Integer times = this.withdrawTimes;
        // These lines split the steps differently, but the effect is the same result * 31 + field
        // pattern used below.
        result = (result + (times == null ? 0 : times.hashCode())) * 31;
        String rate = this.withdrawRate;
        result = result + (rate == null ? 0 : rate.hashCode());
        result = result * 31 + this.userBindCoolTime;
        result = result * 31 + this.imMessageRevokeTime;
        result = result * 31 + this.showFollowFreeChatTips;
        result = result * 31 + this.intimacyPrivilegeEnable;
        result = result * 31 + this.callRejectCoolingTime;
        result = result * 31 + this.callRejectCoolingThreshold;
        result = result * 31 + this.receiveVideoPairInChat;
        String tips = this.chatPriceTips;
        result = result * 31 + (tips != null ? tips.hashCode() : 0);
        result = result * 31 + this.points2DiamondInPurchaseThreshold;
        result = result * 31 + this.callUseServerTime;
        result = result * 31 + this.threshold4GarroRaTime;
        // These three strings are non-null after construction, so their hashCode is called
        // directly.
        result = result * 31 + this.ralteDorPairInstructions.hashCode();
        result = result * 31 + this.callPriceSettingTips.hashCode();
        result = result * 31 + this.inviteMenu;
        result = result * 31 + this.showStrangerFloatMsgInFullCall;
        result = result * 31 + this.callPermissionGuide;
        result = result * 31 + this.xmGiftVisibility;
        result = result * 31 + this.backpackGiftVisibility;
        result = result * 31 + this.imKeepPeriod;
        result = result * 31 + this.imKeepNum;
        result = result * 31 + this.scriptPkgList.hashCode();
        result = result * 31 + this.recommendDiscountListVideoShow;
        return result * 31 + this.videoShowUploadMaxSecond;
    }

    @Override
    public String toString() {
        // Some labels differ from the field names: recommendListRefreshPeriod prints as
        // listRefreshPeriod, withdrawTimes as withdrawMax, scriptPkgList as scriptPackageList,
        // recommendDiscountListVideoShow as rdVideoListShow and videoShowUploadMaxSecond as
        // videoMaxSecond, so search logs by these labels.
        return "DynamicConfigureData(priceSettingMale=" + this.priceSettingMale + ", priceSettingFemale=" + this.priceSettingFemale
                + ", listRefreshPeriod=" + this.recommendListRefreshPeriod + ", withdrawMax=" + this.withdrawTimes
                + ", withdrawRate=" + this.withdrawRate + ", userBindCoolTime=" + this.userBindCoolTime
                + ", imMessageRevokeTime=" + this.imMessageRevokeTime + ", showFollowFreeChatTips=" + this.showFollowFreeChatTips
                + ", intimacyPrivilegeEnable=" + this.intimacyPrivilegeEnable + ", callRejectCoolingTime=" + this.callRejectCoolingTime
                + ", callRejectCoolingThreshold=" + this.callRejectCoolingThreshold + ", receiveVideoPairInChat=" + this.receiveVideoPairInChat
                + ", chatPriceTips=" + this.chatPriceTips + ", points2DiamondInPurchaseThreshold=" + this.points2DiamondInPurchaseThreshold
                + ", callUseServerTime=" + this.callUseServerTime + ", threshold4GarroRaTime=" + this.threshold4GarroRaTime
                + ", ralteDorPairInstructions=" + this.ralteDorPairInstructions + ", callPriceSettingTips=" + this.callPriceSettingTips
                + ", inviteMenu=" + this.inviteMenu + ", showStrangerFloatMsgInFullCall=" + this.showStrangerFloatMsgInFullCall
                + ", callPermissionGuide=" + this.callPermissionGuide + ", xmGiftVisibility=" + this.xmGiftVisibility
                + ", backpackGiftVisibility=" + this.backpackGiftVisibility + ", imKeepPeriod=" + this.imKeepPeriod
                + ", imKeepNum=" + this.imKeepNum + ", scriptPackageList=" + this.scriptPkgList
                + ", rdVideoListShow=" + this.recommendDiscountListVideoShow + ", videoMaxSecond=" + this.videoShowUploadMaxSecond + ")";
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        int value;
        Intrinsics.checkNotNullParameter(out, "out");
        // Each field is written in declaration order, and createFromParcel must read the same
        // types in the same order; adding or moving one write shifts every later read.
        out.writeInt(this.priceSettingMale);
        out.writeInt(this.priceSettingFemale);
        out.writeInt(this.recommendListRefreshPeriod);
        // A leading 1 marks a present value; null is written as a single 0
        Integer times = this.withdrawTimes;
        if (times == null) {
            value = 0;
        } else {
            out.writeInt(1);
            value = times.intValue();
        }
        // This one call serves both branches: it writes the 0 marker when the value is null, or
        // the value after the 1 marker, so withdrawTimes 5 gives the ints 1 and 5, and null gives
        // just 0.
        out.writeInt(value);
        // writeString accepts null, so withdrawRate and chatPriceTips need no marker of their own.
        out.writeString(this.withdrawRate);
        out.writeInt(this.userBindCoolTime);
        out.writeInt(this.imMessageRevokeTime);
        out.writeInt(this.showFollowFreeChatTips);
        out.writeInt(this.intimacyPrivilegeEnable);
        out.writeInt(this.callRejectCoolingTime);
        out.writeInt(this.callRejectCoolingThreshold);
        out.writeInt(this.receiveVideoPairInChat);
        out.writeString(this.chatPriceTips);
        out.writeInt(this.points2DiamondInPurchaseThreshold);
        out.writeInt(this.callUseServerTime);
        out.writeInt(this.threshold4GarroRaTime);
        out.writeString(this.ralteDorPairInstructions);
        out.writeString(this.callPriceSettingTips);
        out.writeInt(this.inviteMenu);
        out.writeInt(this.showStrangerFloatMsgInFullCall);
        out.writeInt(this.callPermissionGuide);
        out.writeInt(this.xmGiftVisibility);
        out.writeInt(this.backpackGiftVisibility);
        out.writeInt(this.imKeepPeriod);
        out.writeInt(this.imKeepNum);
        out.writeString(this.scriptPkgList);
        out.writeInt(this.recommendDiscountListVideoShow);
        out.writeInt(this.videoShowUploadMaxSecond);
    }

    public static final class DynamicConfigureDataCreator implements Parcelable.Creator<DynamicConfigureData> {
        @Override
        public final DynamicConfigureData createFromParcel(Parcel parcel) {
            // A null parcel is rejected before any read.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments evaluate left to right, so the reads follow the write order; the fourth
            // read is the presence marker, and a fifth int is read as withdrawTimes only when that
            // marker is non-zero.
            return new DynamicConfigureData(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public final DynamicConfigureData[] newArray(int size) {
            // Android uses newArray to allocate typed arrays when it unparcels arrays of this
            // type.
            return new DynamicConfigureData[size];
        }
    }

    /**
     * Has no fields or methods; the marker constructor only delegates to the plain one.
     */
    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
