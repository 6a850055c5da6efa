/*
 * Writes ImUserInfo objects into ObjectBox by packing each field into native collect calls keyed
 * by the property ids from ImUserInfo_. put sends the three strings, the longs and intimacy in a
 * first call. It sends lastReplyPrice and the id in a completing call, then copies the returned id
 * back onto the entity.
 */
package com.dalnedex.tt.appbase.db.user;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/** ObjectBox cursor of ImUserInfo (what the annotation processor writes, as MessageDataCursor is). */
public final class ImUserInfoCursor extends Cursor<ImUserInfo> {
    private static final ImUserInfo_.ImUserInfoIdGetter ID_GETTER = ImUserInfo_.__ID_GETTER;
    private static final int imIdId = ImUserInfo_.imId.id;
    private static final int lastMsgSelfReadTimeId = ImUserInfo_.lastMsgSelfReadTime.id;
    private static final int lastMsgRemoteReadTimeId = ImUserInfo_.lastMsgRemoteReadTime.id;
    private static final int draftId = ImUserInfo_.draft.id;
    private static final int userInfoId = ImUserInfo_.userInfo.id;
    private static final int intimacyId = ImUserInfo_.intimacy.id;
    private static final int lastUpdateTimeId = ImUserInfo_.lastUpdateTime.id;
    private static final int lastReplyPriceId = ImUserInfo_.lastReplyPrice.id;

    /**
     * One converter per cursor turns the profile into its JSON column on each put.
     */
    private final ImUserInfo.UserInfoConverter userInfoConverter = new ImUserInfo.UserInfoConverter();

    public ImUserInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ImUserInfo_.__INSTANCE, boxStore);
    }

    public static final class Factory implements CursorFactory<ImUserInfo> {
        @Override
        public Cursor<ImUserInfo> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new ImUserInfoCursor(tx, cursorHandle, boxStore);
        }
    }

    @Override
    public long getId(ImUserInfo entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(ImUserInfo entity) {
        String imId = entity.imId;
        String draft = entity.draft;
        String userInfo = entity.userInfo != null ? userInfoConverter.convertToDatabaseValue(entity.userInfo) : null;
        // A property id of 0 tells the collect call to skip that slot, so null strings are left
        // out instead of stored. PUT_FLAG_FIRST opens a put that the next call finishes.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                imId != null ? imIdId : 0, imId, draft != null ? draftId : 0, draft, userInfo != null ? userInfoId : 0, userInfo,
                0, null,
                lastMsgSelfReadTimeId, entity.lastMsgSelfReadTime, lastMsgRemoteReadTimeId, entity.lastMsgRemoteReadTime,
                lastUpdateTimeId, entity.lastUpdateTime, 0, 0, 0, 0, 0, 0,
                intimacyId, entity.intimacy, 0, 0);
        long id = collect002033(cursor, entity.id, PUT_FLAG_COMPLETE,
                0, 0, 0, 0, lastReplyPriceId, entity.lastReplyPrice, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Writing the id back lets a new entity (id 0) be updated, not inserted again, on its next
        // put.
        entity.id = id;
        return id;
    }
}
