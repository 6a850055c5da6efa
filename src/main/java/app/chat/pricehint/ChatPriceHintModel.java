/*
 * Decides whether a chat screen should show a price hint for the current session. It keeps the
 * session's price, the chat partner's IM info, the user profile and a replied flag. Each update
 * method stores its input and then recomputes computeHint, which returns (show, price as float,
 * price text). resetForSession and clear wipe the same state, and resetForSession also stamps the
 * session's IM id and time. setReplied can also write the current price back into CurrentUser's
 * info as lastReplyPrice.
 */
package app.chat.pricehint;

import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage;
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.appbase.db.user.ImUserInfo;
import com.dalnedex.tt.appbase.service.repositories.user.pojo.PriceInfo;
import com.dalnedex.tt.base.log.YFLog;

import account.AccountModel;

import app.call3.MessageHelper;
import app.call3.MsgTypeConstants;

import app.text2.StringExtKt;

import chat.CurrentUser;

import java.util.List;

import kotlin.Triple;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChatPriceHintModel {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public PriceInfo priceInfo;
    public ImUserInfo imUserInfo;
    public UserInfo userInfo;
    /**
     * Starts true, so on its own a new session shows no hint unless a stored reply price differs
     * from the current price.
     */
    public boolean replied = true;
    public String imId = "";
    public long sessionTime;

    public final boolean isFriend() {
        UserInfo info = this.userInfo;
        // Only a relationship value of exactly 3 counts as a friend, and a missing profile counts
        // as not a friend.
        return info != null && info.getRelationship() == 3;
    }

    /**
     * Worked example: replied is true, lastReplyPrice is 5 and the current price is 10 for a
     * non-friend. priceMatch becomes true and the price is above 0, so the result is (true, 10.0,
     * price text). With no priceInfo the result is (false, 0, "").
     */
    public final Triple<Boolean, Float, String> computeHint() {
        Triple priceHintData;
        PriceInfo currentPrice = this.priceInfo;
        boolean priceMatch = false;
        if (currentPrice == null) {
            return new Triple<>(false, Float.valueOf(0.0f), "");
        }
        boolean isFriend = isFriend();
        ImUserInfo chatUser = this.imUserInfo;
        // -1 stands in for "no stored reply price". Any negative value skips the price comparison,
        // so without imUserInfo only a false replied flag can trigger the hint.
        float price = chatUser != null ? chatUser.lastReplyPrice : -1.0f;
        if (!this.replied || (price >= 0.0f && price != currentPrice.getPriceFloat())) {
            priceMatch = true;
        }
        YFLog.INSTANCE.debug("ChatPriceHintModel", "checkNeedShow reply=" + this.replied + ", priceMatch=" + priceMatch + ", price=" + currentPrice.getPriceFloat() + ", friend=" + isFriend);
        // The hint is suppressed when nothing triggered it, when the price is 0 or negative, or
        // when the partner is a friend. The price values are still returned.
        if (!priceMatch || !(currentPrice.getPriceFloat() > 0.0f) || isFriend) {
            priceHintData = new Triple(false, Float.valueOf(currentPrice.getPriceFloat()), currentPrice.getPrice());
        } else {
            priceHintData = new Triple(true, Float.valueOf(currentPrice.getPriceFloat()), currentPrice.getPrice());
        }
        return priceHintData;
    }

    /**
     * Audio, video, image and text messages count unless they are flagged as greetings. Types 1001
     * and 1002 always count, and every other type never counts.
     */
    public final boolean isPriceTriggerMessage(FLIMMessage message) {
        int msgType = message.getFLMsgType();
        MsgTypeConstants types = MsgTypeConstants.instance;
        Integer no = 0;
        Integer yes = 1;
        if (msgType == types.getAudioType() || msgType == types.getVideoType() || msgType == types.getImageType() || msgType == types.getTextType()) {
            Object sayHi = MessageHelper.getExtOrDefault(message, "is_say_hi", no);
            // greeting messages do not count
            if (Intrinsics.areEqual(!Intrinsics.areEqual(sayHi, yes) ? MessageHelper.getExtOrDefault(message, "greet", no) : sayHi, yes)) {
                return false;
            }
        } else if (msgType != 1001 && msgType != 1002) {
            return false;
        }
        return true;
    }

    /**
     * A null list, or one with no matching trigger message, sets replied to false. If both the
     * target account and the logged-in user's IM id are null, areEqual treats them as equal and
     * the message still counts as replied.
     */
    public final Triple<Boolean, Float, String> updateReplyState(List<FLIMMessage> messages) {
        boolean hasReplied = false;
        if (messages != null) {
            for (FLIMMessage message : messages) {
                if (isPriceTriggerMessage(message)) {
                    String account = MessageHelper.getTargetAccount(message);
                    UserInfo currentUser = AccountModel.instance.getUserInfo();
                    if (Intrinsics.areEqual(account, currentUser != null ? currentUser.getImAccId() : null)) {
                        hasReplied = true;
                    }
                }
            }
        }
        this.replied = hasReplied;
        return computeHint();
    }

    public final void setReplied(boolean replied) {
        this.replied = replied;
        PriceInfo currentPrice = this.priceInfo;
        // The price is recorded only when price, partner info, a non-blank IM id, a positive
        // session time and a non-friend partner are all present. It is written to CurrentUser's
        // info, not to this.imUserInfo.
        if (currentPrice != null && this.imUserInfo != null && StringExtKt.isNotBlankText(this.imId) && this.sessionTime > 0 && !isFriend()) {
            ImUserInfo info = CurrentUser.instance.getInfo();
            if (info != null) {
                info.lastReplyPrice = currentPrice.getPriceFloat();
            }
        }
    }

    public final void clear() {
        this.imId = "";
        this.sessionTime = 0;
        this.replied = true;
        this.imUserInfo = null;
        this.priceInfo = null;
        this.userInfo = null;
    }

    public final void resetForSession(String imId, long sessionTime) {
        Intrinsics.checkNotNullParameter(imId, "imId");
        this.imId = imId;
        this.sessionTime = sessionTime;
        this.replied = true;
        this.imUserInfo = null;
        this.priceInfo = null;
        this.userInfo = null;
    }

    public final Triple<Boolean, Float, String> updateImUserInfo(ImUserInfo imUserInfo) {
        Intrinsics.checkNotNullParameter(imUserInfo, "imUserInfo");
        YFLog.INSTANCE.debug("ChatPriceHintModel", "setImUserInfo " + imUserInfo);
        this.imUserInfo = imUserInfo;
        return computeHint();
    }

    public final Triple<Boolean, Float, String> updateUserInfo(UserInfo userInfo) {
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        YFLog.INSTANCE.debug("ChatPriceHintModel", "setUserInfo " + userInfo);
        this.userInfo = userInfo;
        return computeHint();
    }

    /**
     * Accepts null, in which case computeHint immediately returns the no-hint triple.
     */
    public final Triple<Boolean, Float, String> updatePriceInfo(PriceInfo priceInfo) {
        YFLog.INSTANCE.debug("ChatPriceHintModel", "setUserPriceInfo " + priceInfo);
        this.priceInfo = priceInfo;
        return computeHint();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
