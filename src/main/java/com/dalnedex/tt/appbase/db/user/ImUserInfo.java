/*
 * Holds one chat partner's locally stored record as an ObjectBox entity, with the profile kept as
 * a JSON string through the nested converter. The profile constructor copies the partner's IM
 * account id out of the profile and stamps the update time. The no-argument constructor leaves the
 * defaults for the store to fill.
 */
package com.dalnedex.tt.appbase.db.user;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.google.gson.Gson;

import io.objectbox.annotation.Convert;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.converter.PropertyConverter;

/**
 * The locally stored copy of a chat partner (ObjectBoxModel.buildImUserInfoEntity names its properties):
 * the profile as JSON, read marks, the draft, intimacy and the last reply price.
 */
@Entity
public final class ImUserInfo {
    /**
     * 0 means the record is not stored yet; ObjectBox assigns an id on the first put.
     */
    @Id
    public long id;
    public String imId = "";
    public long lastMsgSelfReadTime;
    public long lastMsgRemoteReadTime;
    public String draft = "";
    @Convert(converter = UserInfoConverter.class, dbType = String.class)
    public UserInfo userInfo;
    public float intimacy;
    public long lastUpdateTime;
    public float lastReplyPrice;

    public ImUserInfo() {
    }

    /**
     * userInfo must be non-null, since getImAccId is read from it at once.
     */
    public ImUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        this.imId = userInfo.getImAccId();
        this.lastUpdateTime = System.currentTimeMillis();
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public String getImId() {
        return imId;
    }

    /** Stores the profile as its JSON. */
    public static final class UserInfoConverter implements PropertyConverter<UserInfo, String> {
        private static final Gson GSON = new Gson();

        @Override
        public UserInfo convertToEntityProperty(String databaseValue) {
            // A null column maps back to a null profile rather than being passed to the parser.
            return databaseValue == null ? null : GSON.fromJson(databaseValue, UserInfo.class);
        }

        @Override
        public String convertToDatabaseValue(UserInfo entityProperty) {
            return entityProperty == null ? null : GSON.toJson(entityProperty);
        }
    }
}
