/*
 * Holds one conversation entry of a message list and is stored as an ObjectBox entity.
 * MessageData_ describes its columns, and MessageDataCursor.put copies the stored getters into a
 * row, then writes the assigned id back through setId. Transient fields are not among the columns
 * put writes, and neither are messageList, banners, userInfo, online or messageType, so these live
 * only in memory. getItemType lets a multi-type list adapter pick a row layout. update() raises a
 * KVO event so that observers can react after fields are changed in place, and isTop,
 * isUserBlacked and showReadTag derive booleans from the stored int and time fields.
 */
package com.dalnedex.tt.appbase.db.message;

import android.text.SpannableStringBuilder;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.base.event.kvo.KvoFieldAnnotation;

import kvo.KvoOwner;

import io.objectbox.annotation.Entity;

import java.util.ArrayList;
import java.util.List;

import objectbox.MessageDao;
import objectbox.ObjectBoxHelper;

import app.banner.model.MessageBanner;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only the fields listed in MessageData_ and written by MessageDataCursor.put reach the database,
 * so a new stored field needs matching entries in both classes.
 */
@Entity
public final class MessageData extends KvoOwner implements MultiItemEntity {
    /**
     * update() passes the same literal instead of this constant, so changing one without the other
     * makes the notified name differ from the annotated field.
     */
    public static final String KVO_UPDATE = "kvo_update";
    public static final MessageDataCompanion Companion = new MessageDataCompanion(null);
    private long id;
    private String imId = "";
    private long uid;
    private String avatar = "";
    private String name = "";
    private String message = "";
    private int online;
    private long time;
    private int top;
    private float intimacy;
    /**
     * Defaults to 2, so a freshly built entry counts as a chat message in isChatMsg and reports
     * item type 2 to the adapter.
     */
    private int messageType = 2;
    private int unreadNum;
    private int isBlacked;
    private String recentMessageId;
    /**
     * This is not a stored column; it starts empty, and setBanners replaces the whole reference
     * rather than filling this list.
     */
    private List<MessageBanner> banners = new ArrayList<>();
    /**
     * 自己是否回复过消息
     */
    private int selfHadReply;
    /**
     * 对方是否回复过消息
     */
    private int remoteHadReply;
    private int remoteHadCallMe;
    private int selfHadCallRemote;
    /**
     * 1，系统打招呼；
     * 2. 用户打招呼
     */
    private int classification;
    /**
     * 自己最近一条消息的发送时间
     */
    private long selfLastMessageTime;
    /**
     * 对方最新消息的时间
     */
    private long remoteLastMessageTime;
    /**
     * 自己最新一条消息已读时间;
     */
    private long remoteReceiptTime;

    /**
     * Transient and without an initializer, so an entry read back from the database has it null
     * until setSsbMessage is called again.
     */
    private transient SpannableStringBuilder ssbMessage;

    private transient String selfLastMessageUuid;

    /**
     * 不持久化;
     */
    private transient boolean recentlyChat;

    /**
     * Final and never reassigned, so callers change this list in place; it is not a stored column.
     */
    private final List<MessageData> messageList = new ArrayList<>();

    /**
     * The object is only a marker: update() fires the event by name without assigning a new value
     * to it.
     */
    @KvoFieldAnnotation(name = KVO_UPDATE)
    private transient Object update = new Object();

    private UserInfo userInfo;

    /**
     * True only for messageType 2, the default; getItemType returns the same field, so the adapter
     * type and this check change together.
     */
    public final boolean isChatMsg() {
        return messageType == 2;
    }

    /**
     * 这个对话是否是置顶
     */
    public final boolean isTop() {
        return top == 1;
    }

    /**
     * Returns the raw int flag that MessageDataCursor stores; isUserBlacked is the boolean form.
     */
    public final int isBlacked() {
        return isBlacked;
    }

    public final List<MessageBanner> getBanners() {
        return banners;
    }

    public static final int CLASSIFICATION_NONE = 0;

    /**
     * 系统打招呼会话
     */
    public static final int CLASSIFICATION_SERVER_SAY_HI = 1;

    /**
     * 个人打招呼会话
     */
    public static final int CLASSIFICATION_USER_SAY_HI = 2;

    public static final class MessageDataCompanion {
        public MessageDataCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public MessageDataCompanion() {
        }
    }

    public final String getAvatar() {
        return avatar;
    }

    /**
     * The Kotlin intrinsic throws on a null argument, so a value set through this setter is never
     * null; the same holds for setImId, setName, setMessage and setBanners.
     */
    public final void setAvatar(String avatar) {
        Intrinsics.checkNotNullParameter(avatar, "<set-?>");
        this.avatar = avatar;
    }

    public final void setBanners(List<MessageBanner> banners) {
        Intrinsics.checkNotNullParameter(banners, "<set-?>");
        this.banners = banners;
    }

    public final int getClassification() {
        return this.classification;
    }

    public final void setClassification(int classification) {
        this.classification = classification;
    }

    public final void setBlacked(int isBlacked) {
        this.isBlacked = isBlacked;
    }

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final String getImId() {
        return imId;
    }

    public final void setImId(String imId) {
        Intrinsics.checkNotNullParameter(imId, "<set-?>");
        this.imId = imId;
    }

    public final float getIntimacy() {
        return this.intimacy;
    }

    public final void setIntimacy(float intimacy) {
        this.intimacy = intimacy;
    }

    /**
     * Exposes messageType unchanged, so any value given to setMessageType becomes the adapter item
     * type.
     */
    @Override
    public int getItemType() {
        return this.messageType;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.message = message;
    }

    public final List<MessageData> getMessageList() {
        return this.messageList;
    }

    public final int getMessageType() {
        return this.messageType;
    }

    public final void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final int getOnline() {
        return this.online;
    }

    public final void setOnline(int online) {
        this.online = online;
    }

    /**
     * May be null, unlike imId or name; put then sends column id 0 for it, so no value is written.
     */
    public final String getRecentMessageId() {
        return this.recentMessageId;
    }

    public final void setRecentMessageId(String recentMessageId) {
        this.recentMessageId = recentMessageId;
    }

    public final boolean getRecentlyChat() {
        return this.recentlyChat;
    }

    public final void setRecentlyChat(boolean recentlyChat) {
        this.recentlyChat = recentlyChat;
    }

    public final int getRemoteHadCallMe() {
        return this.remoteHadCallMe;
    }

    public final void setRemoteHadCallMe(int remoteHadCallMe) {
        this.remoteHadCallMe = remoteHadCallMe;
    }

    public final int getRemoteHadReply() {
        return this.remoteHadReply;
    }

    public final void setRemoteHadReply(int remoteHadReply) {
        this.remoteHadReply = remoteHadReply;
    }

    public final long getRemoteLastMessageTime() {
        return this.remoteLastMessageTime;
    }

    public final void setRemoteLastMessageTime(long remoteLastMessageTime) {
        this.remoteLastMessageTime = remoteLastMessageTime;
    }

    public final long getRemoteReceiptTime() {
        return this.remoteReceiptTime;
    }

    public final void setRemoteReceiptTime(long remoteReceiptTime) {
        this.remoteReceiptTime = remoteReceiptTime;
    }

    public final int getSelfHadCallRemote() {
        return this.selfHadCallRemote;
    }

    public final void setSelfHadCallRemote(int selfHadCallRemote) {
        this.selfHadCallRemote = selfHadCallRemote;
    }

    public final int getSelfHadReply() {
        return this.selfHadReply;
    }

    public final void setSelfHadReply(int selfHadReply) {
        this.selfHadReply = selfHadReply;
    }

    public final long getSelfLastMessageTime() {
        return this.selfLastMessageTime;
    }

    public final void setSelfLastMessageTime(long selfLastMessageTime) {
        this.selfLastMessageTime = selfLastMessageTime;
    }

    public final String getSelfLastMessageUuid() {
        return this.selfLastMessageUuid;
    }

    public final void setSelfLastMessageUuid(String selfLastMessageUuid) {
        this.selfLastMessageUuid = selfLastMessageUuid;
    }

    public final SpannableStringBuilder getSsbMessage() {
        return this.ssbMessage;
    }

    public final void setSsbMessage(SpannableStringBuilder ssbMessage) {
        this.ssbMessage = ssbMessage;
    }

    public final long getTime() {
        return this.time;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    public final int getTop() {
        return this.top;
    }

    public final void setTop(int top) {
        this.top = top;
    }

    public final long getUid() {
        return this.uid;
    }

    public final void setUid(long uid) {
        this.uid = uid;
    }

    public final int getUnreadNum() {
        return this.unreadNum;
    }

    public final void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }

    public final Object getUpdate() {
        return this.update;
    }

    public final void setUpdate(Object update) {
        this.update = update;
    }

    public final UserInfo getUserInfo() {
        return this.userInfo;
    }

    public final void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Example: isBlacked 1 gives true, while 0 or 2 give false.
     */
    public final boolean isUserBlacked() {
        return this.isBlacked == 1;
    }

    /**
     * Removes the stored row through the helper's DAO; when the helper returns null, the call does
     * nothing and the row remains.
     */
    public final void delete() {
        MessageDao dao = ObjectBoxHelper.INSTANCE.getMessageDao();
        if (dao != null) {
            dao.remove(this);
        }
    }

    /**
     * Only notifies observers; it writes nothing to the database.
     */
    public final void update() {
        notifyKvoEvent("kvo_update");
    }

    /**
     * True when this side sent the latest message and the other side's receipt time has reached
     * it. Example: selfLast 100, remoteLast 90 and receipt 120 give true; receipt 95 gives false;
     * remoteLast 110 gives false because the other side spoke later; selfLast 0 always gives
     * false.
     */
    public final boolean showReadTag() {
        long selfLastMessageTime = this.selfLastMessageTime;
        return selfLastMessageTime > 0 && selfLastMessageTime > this.remoteLastMessageTime
                && this.remoteReceiptTime >= selfLastMessageTime;
    }
}
