/*
 * Writes MessageData entities into ObjectBox rows and reads their ids, using column ids copied
 * once from the MessageData_ properties. MessageData_ creates it through the nested factory. put
 * spreads the entity's fields over four native collect calls in sequence: the first is flagged 1,
 * and the last is flagged 2 and carries the entity id. Only that last call returns the row id,
 * which put stores back in the entity before returning it.
 */
package com.dalnedex.tt.appbase.db.message;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class MessageDataCursor extends Cursor<MessageData> {
    /**
     * Delegates to MessageData_, whose getter reads getId; an id of 0 is how ObjectBox marks an
     * object that has not been stored yet.
     */
    public static final MessageData_.MessageDataIdGetter idGetter = MessageData_.__ID_GETTER;
    public static final int avatarColumnId;
    public static final int classificationColumnId;
    public static final int imIdColumnId;
    public static final int intimacyColumnId;
    public static final int isBlackedColumnId;
    public static final int messageColumnId;
    public static final int nameColumnId;
    public static final int recentMessageIdColumnId;
    public static final int remoteHadCallMeColumnId;
    public static final int remoteHadReplyColumnId;
    public static final int remoteLastMessageTimeColumnId;
    public static final int remoteReceiptTimeColumnId;
    public static final int selfHadCallRemoteColumnId;
    public static final int selfHadReplyColumnId;
    public static final int selfLastMessageTimeColumnId;
    public static final int timeColumnId;
    public static final int topColumnId;
    public static final int uidColumnId;
    public static final int unreadNumColumnId;

    static {
        // Each column id is the third Property argument in MessageData_, not the ordinal; for
        // example, uid is built with ordinal 1 and id 3, so uidColumnId is 3.
        uidColumnId = MessageData_.uid.id;
        imIdColumnId = MessageData_.imId.id;
        avatarColumnId = MessageData_.avatar.id;
        nameColumnId = MessageData_.name.id;
        messageColumnId = MessageData_.message.id;
        timeColumnId = MessageData_.time.id;
        topColumnId = MessageData_.top.id;
        intimacyColumnId = MessageData_.intimacy.id;
        unreadNumColumnId = MessageData_.unreadNum.id;
        isBlackedColumnId = MessageData_.isBlacked.id;
        recentMessageIdColumnId = MessageData_.recentMessageId.id;
        selfHadReplyColumnId = MessageData_.selfHadReply.id;
        remoteHadReplyColumnId = MessageData_.remoteHadReply.id;
        remoteHadCallMeColumnId = MessageData_.remoteHadCallMe.id;
        selfHadCallRemoteColumnId = MessageData_.selfHadCallRemote.id;
        classificationColumnId = MessageData_.classification.id;
        selfLastMessageTimeColumnId = MessageData_.selfLastMessageTime.id;
        remoteLastMessageTimeColumnId = MessageData_.remoteLastMessageTime.id;
        remoteReceiptTimeColumnId = MessageData_.remoteReceiptTime.id;
    }

    public MessageDataCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
        super(transaction, cursorHandle, MessageData_.__INSTANCE, boxStore);
    }

    public static final class MessageDataCursorFactory implements io.objectbox.internal.CursorFactory<MessageData> {
        @Override
        public Cursor<MessageData> createCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
            return new MessageDataCursor(transaction, cursorHandle, boxStore);
        }
    }

    @Override // io.objectbox.Cursor
    public long getId(MessageData messageData) {
        return idGetter.getId(messageData);
    }

    @Override // io.objectbox.Cursor
    public long put(MessageData messageData) {
        String imId = messageData.getImId();
        // A column id of 0 makes collect skip that slot, so a null string leaves the column
        // unwritten instead of failing.
        int imIdColumn = imId != null ? imIdColumnId : 0;
        String avatar = messageData.getAvatar();
        int avatarColumn = avatar != null ? avatarColumnId : 0;
        String name = messageData.getName();
        int nameColumn = name != null ? nameColumnId : 0;
        String message = messageData.getMessage();
        int messageColumn = message != null ? messageColumnId : 0;
        // Flag 1 marks the first collect of this put; the id argument is 0 because the entity id
        // is passed only on the last call.
        Cursor.collect400000(this.cursor, 0, 1, imIdColumn, imId, avatarColumn, avatar, nameColumn, name, messageColumn, message);
        String recentMessageId = messageData.getRecentMessageId();
        int recentMessageIdColumn = recentMessageId != null ? recentMessageIdColumnId : 0;
        // Carries recentMessageId, the three long fields uid, time and selfLastMessageTime, the
        // ints top, unreadNum and isBlacked, and intimacy as the float; slots with column id 0 and
        // null or 0.0 stay unused.
        Cursor.collect313311(this.cursor, 0, 0, recentMessageIdColumn, recentMessageId, 0, null, 0, null, 0, null, uidColumnId, messageData.getUid(), timeColumnId, messageData.getTime(), selfLastMessageTimeColumnId, messageData.getSelfLastMessageTime(), topColumnId, messageData.getTop(), unreadNumColumnId, messageData.getUnreadNum(), isBlackedColumnId, messageData.isBlacked(), intimacyColumnId, messageData.getIntimacy(), 0, 0.0d);
        // Sends the two remote time longs and the two reply flags; the int flags widen to fill the
        // long slots.
        Cursor.collect004000(this.cursor, 0, 0, remoteLastMessageTimeColumnId, messageData.getRemoteLastMessageTime(), remoteReceiptTimeColumnId, messageData.getRemoteReceiptTime(), selfHadReplyColumnId, messageData.getSelfHadReply(), remoteHadReplyColumnId, messageData.getRemoteHadReply());
        // Flag 2 finishes the put, and this call passes the entity's current id; the returned
        // value is the id stored with the row, which is newly assigned when the entity's id was 0.
        long collect004000 = Cursor.collect004000(this.cursor, messageData.getId(), 2, remoteHadCallMeColumnId, messageData.getRemoteHadCallMe(), selfHadCallRemoteColumnId, messageData.getSelfHadCallRemote(), classificationColumnId, messageData.getClassification(), 0, 0);
        // Written back so that a later put of the same object updates this row instead of
        // inserting another.
        messageData.setId(collect004000);
        return collect004000;
    }
}
