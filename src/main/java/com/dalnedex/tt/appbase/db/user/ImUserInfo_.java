/*
 * Describes the ImUserInfo entity to ObjectBox: its names, entity id, cursor factory, id getter
 * and one Property per stored field. ImUserInfoCursor reads the property ids from these constants
 * when it writes. The EntityInfo getters hand the same static objects to the store.
 */
package com.dalnedex.tt.appbase.db.user;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox entity info of ImUserInfo (what ObjectBox's annotation processor writes, as MessageData_ is):
 * entity 4 and the property ids of ObjectBoxModel.buildImUserInfoEntity.
 */
public final class ImUserInfo_ implements EntityInfo<ImUserInfo> {
    public static final String __DB_NAME = "ImUserInfo";
    public static final int __ENTITY_ID = 4;
    public static final String __ENTITY_NAME = "ImUserInfo";
    public static final Class<ImUserInfo> __ENTITY_CLASS = ImUserInfo.class;
    public static final CursorFactory<ImUserInfo> __CURSOR_FACTORY = new ImUserInfoCursor.Factory();
    public static final ImUserInfoIdGetter __ID_GETTER = new ImUserInfoIdGetter();
    public static final ImUserInfo_ __INSTANCE = new ImUserInfo_();

    /**
     * The arguments are the owning info, the ordinal in __ALL_PROPERTIES, the property id, the
     * Java type and the field name. Where present, the boolean marks the id property and the
     * string after it is the database column name.
     */
    public static final Property<ImUserInfo> imId = new Property<>(__INSTANCE, 0, 1, String.class, "imId");
    /**
     * Its database column name differs from the field name, and only this string ties the two
     * together.
     */
    public static final Property<ImUserInfo> lastMsgSelfReadTime = new Property<>(__INSTANCE, 1, 3, long.class, "lastMsgSelfReadTime", false, "last_msg_read_time");
    public static final Property<ImUserInfo> lastMsgRemoteReadTime = new Property<>(__INSTANCE, 2, 5, long.class, "lastMsgRemoteReadTime", false, "last_msg_remote_read_time");
    public static final Property<ImUserInfo> draft = new Property<>(__INSTANCE, 3, 8, String.class, "draft");
    /**
     * Typed as String because the column holds the converter's JSON; the last two arguments name
     * the converter and the UserInfo type it produces.
     */
    public static final Property<ImUserInfo> userInfo = new Property<>(__INSTANCE, 4, 6, String.class, "userInfo", false, "user_info",
            ImUserInfo.UserInfoConverter.class, UserInfo.class);
    public static final Property<ImUserInfo> intimacy = new Property<>(__INSTANCE, 5, 9, float.class, "intimacy");
    public static final Property<ImUserInfo> lastUpdateTime = new Property<>(__INSTANCE, 6, 11, long.class, "lastUpdateTime", false, "last_update_time");
    public static final Property<ImUserInfo> lastReplyPrice = new Property<>(__INSTANCE, 7, 12, float.class, "lastReplyPrice", false, "last_reply_price");
    /**
     * Declared last yet marked as the id property; ordinal 8 places it at the end of
     * __ALL_PROPERTIES to match.
     */
    public static final Property<ImUserInfo> id = new Property<>(__INSTANCE, 8, 7, long.class, "id", true, "id");

    @SuppressWarnings("unchecked")
    public static final Property<ImUserInfo>[] __ALL_PROPERTIES = new Property[]{imId, lastMsgSelfReadTime, lastMsgRemoteReadTime, draft,
            userInfo, intimacy, lastUpdateTime, lastReplyPrice, id};
    public static final Property<ImUserInfo> __ID_PROPERTY = id;

    @Override
    public Property<ImUserInfo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<ImUserInfo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<ImUserInfo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public IdGetter<ImUserInfo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<ImUserInfo> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Reads the id field directly, so the cursor can tell a new entity (0) from a stored one.
     */
    public static final class ImUserInfoIdGetter implements IdGetter<ImUserInfo> {
        @Override
        public long getId(ImUserInfo info) {
            return info.id;
        }
    }
}
