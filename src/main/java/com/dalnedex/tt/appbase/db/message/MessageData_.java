/*
 * Describes the MessageData entity to ObjectBox: its name, entity id, id getter, cursor factory
 * and one Property per stored column. Static fields are initialized in text order, so __INSTANCE
 * exists before the properties that take it as owner, and MessageDataCursor's static block later
 * reads each property's id from here. The second Property argument is the index in
 * __ALL_PROPERTIES, and the third is the column id used by put.
 */
package com.dalnedex.tt.appbase.db.message;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public final class MessageData_ implements EntityInfo<MessageData> {
    public static final String __DB_NAME = "MessageData";
    public static final int __ENTITY_ID = 1;
    public static final String __ENTITY_NAME = "MessageData";
    public static final Class<MessageData> __ENTITY_CLASS = MessageData.class;
    public static final CursorFactory<MessageData> __CURSOR_FACTORY = new MessageDataCursor.MessageDataCursorFactory();
    public static final MessageDataIdGetter __ID_GETTER = new MessageDataIdGetter();
    /**
     * Declared before every Property, so it is non-null when each one is constructed with it;
     * moving it below them would pass null.
     */
    public static final MessageData_ __INSTANCE = new MessageData_();
    public static final Property<MessageData> avatar;
    public static final Property<MessageData> classification;
    /**
     * The only property built with the id flag set to true, using ordinal 0 and column id 11;
     * __ID_PROPERTY points to it.
     */
    public static final Property<MessageData> id = new Property<>(__INSTANCE, 0, 11, Long.TYPE, "id", true, "id");
    public static final Property<MessageData> imId;
    public static final Property<MessageData> intimacy;
    public static final Property<MessageData> isBlacked;
    public static final Property<MessageData> message;
    public static final Property<MessageData> name;
    public static final Property<MessageData> recentMessageId;
    public static final Property<MessageData> remoteHadCallMe;
    public static final Property<MessageData> remoteHadReply;
    public static final Property<MessageData> remoteLastMessageTime;
    public static final Property<MessageData> remoteReceiptTime;
    public static final Property<MessageData> selfHadCallRemote;
    public static final Property<MessageData> selfHadReply;
    public static final Property<MessageData> selfLastMessageTime;
    public static final Property<MessageData> time;
    public static final Property<MessageData> top;
    public static final Property<MessageData> uid;
    public static final Property<MessageData> unreadNum;
    public static final Property<MessageData>[] __ALL_PROPERTIES;
    public static final Property<MessageData> __ID_PROPERTY;

    static {
        // Long.TYPE and Integer.TYPE are the primitive classes, matching the long and int fields
        // of MessageData.
        Class cls = Long.TYPE;
        uid = new Property<>(__INSTANCE, 1, 3, cls, "uid");
        Class<String> cls2 = String.class;
        // The extra arguments set the stored name to imid, which differs from the Java name imId;
        // selfLastMessageTime, remoteLastMessageTime and remoteReceiptTime below get snake_case
        // stored names the same way.
        imId = new Property<>(__INSTANCE, 2, 5, cls2, "imId", false, "imid");
        avatar = new Property<>(__INSTANCE, 3, 1, cls2, "avatar");
        name = new Property<>(__INSTANCE, 4, 2, cls2, "name");
        message = new Property<>(__INSTANCE, 5, 6, cls2, "message");
        time = new Property<>(__INSTANCE, 6, 7, cls, "time");
        Class cls3 = Integer.TYPE;
        top = new Property<>(__INSTANCE, 7, 8, cls3, "top");
        intimacy = new Property<>(__INSTANCE, 8, 9, Float.TYPE, "intimacy");
        unreadNum = new Property<>(__INSTANCE, 9, 10, cls3, "unreadNum");
        // Column ids do not follow ordinals: ordinals 1 to 9 map to ids 3, 5, 1, 2, 6, 7, 8, 9 and
        // 10, and id 11 belongs to the entity id, so isBlacked with ordinal 10 gets id 12 and the
        // rest continue up to 21.
        isBlacked = new Property<>(__INSTANCE, 10, 12, cls3, "isBlacked");
        recentMessageId = new Property<>(__INSTANCE, 11, 13, cls2, "recentMessageId");
        selfHadReply = new Property<>(__INSTANCE, 12, 14, cls3, "selfHadReply");
        remoteHadReply = new Property<>(__INSTANCE, 13, 15, cls3, "remoteHadReply");
        remoteHadCallMe = new Property<>(__INSTANCE, 14, 16, cls3, "remoteHadCallMe");
        selfHadCallRemote = new Property<>(__INSTANCE, 15, 17, cls3, "selfHadCallRemote");
        classification = new Property<>(__INSTANCE, 16, 18, cls3, "classification");
        selfLastMessageTime = new Property<>(__INSTANCE, 17, 19, cls, "selfLastMessageTime", false, "self_last_message_time");
        remoteLastMessageTime = new Property<>(__INSTANCE, 18, 20, cls, "remoteLastMessageTime", false, "remote_last_message_time");
        remoteReceiptTime = new Property<>(__INSTANCE, 19, 21, cls, "remoteReceiptTime", false, "remote_receipt_time");
        // Each entry sits at its Property's ordinal, from 0 for id through 19 for
        // remoteReceiptTime.
        __ALL_PROPERTIES = new Property[]{id, uid, imId, avatar, name, message, time, top, intimacy, unreadNum, isBlacked, recentMessageId, selfHadReply, remoteHadReply, remoteHadCallMe, selfHadCallRemote, classification, selfLastMessageTime, remoteLastMessageTime, remoteReceiptTime};
        __ID_PROPERTY = id;
    }

    @Override
    public Property<MessageData>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<MessageData> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns the literal rather than __DB_NAME; both hold the same text, just as getEntityName
     * matches __ENTITY_NAME and getEntityId matches __ENTITY_ID.
     */
    @Override
    public String getDbName() {
        return "MessageData";
    }

    @Override
    public Class<MessageData> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return 1;
    }

    @Override
    public String getEntityName() {
        return "MessageData";
    }

    @Override
    public IdGetter<MessageData> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<MessageData> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Reads the entity's id field; MessageDataCursor.getId goes through this getter via
     * __ID_GETTER.
     */
    public static final class MessageDataIdGetter implements IdGetter<MessageData> {
        @Override
        public long getId(MessageData messageData) {
            return messageData.getId();
        }
    }
}
