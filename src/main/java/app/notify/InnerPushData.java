/*
 * Immutable value holding an in-app push's IM id, sender nickname, avatar, text content and an
 * extension map, with field-by-field equals, hashCode and toString over all five fields. Only imId
 * is guaranteed non-null; the other fields may hold null when passed in directly.
 */
package app.notify;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InnerPushData {
    public final String imId;
    public final String nickname;
    public final String avatar;
    public final String content;
    public final Map<String, Object> extension;

    // 无参构造函数
    public InnerPushData() {
        // The no-arg form sets every string field to the empty string and extension to an empty
        // map.
        this("", "", "", "", MapsKt.emptyMap());
    }
    
    // 有参构造函数
    public InnerPushData(String imId, String nickname, String avatar, String content, Map<String, ?> extension) {
        // Only imId is rejected when null; nickname, avatar, content and extension are stored as
        // given.
        Intrinsics.checkNotNullParameter(imId, "imId");
        this.imId = imId;
        this.nickname = nickname;
        this.avatar = avatar;
        this.content = content;
        // The map is stored by reference through an unchecked cast, so later changes made by the
        // caller to that map show up through getExtension.
        this.extension = (Map<String, Object>)extension;
    }

    // 按 mask 对应位使用默认值
    public InnerPushData(String imId, String nickname, String avatar, String content, Map extension, int mask, DefaultConstructorMarker marker) {
        // Each mask bit replaces one argument with its default: 1 imId, 2 nickname, 4 avatar, 8
        // content, 0x10 extension. For example, a mask of 0x11 keeps nickname, avatar and content
        // but uses "" for imId and an empty map for extension.
        this((mask & 1) != 0 ? "" : imId, (mask & 2) != 0 ? "" : nickname, (mask & 4) != 0 ? "" : avatar,
                (mask & 8) != 0 ? "" : content, (mask & 0x10) != 0 ? MapsKt.emptyMap() : extension);
    }

    public final String getImId() {
        return this.imId;
    }

    public final String getContent() {
    return this.content;
    }

    public final Map<String, Object> getExtension() {
        return this.extension;
    }

    // kotlin中，data class默认有这些方法，但这是Java，因此要实现
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof InnerPushData))
            return false;
        InnerPushData innerPushData = (InnerPushData) o;
        if (!Intrinsics.areEqual(imId, innerPushData.imId))
            return false;
        if (!Intrinsics.areEqual(nickname, innerPushData.nickname))
            return false;
        if (!Intrinsics.areEqual(avatar, innerPushData.avatar))
            return false;
        if (!Intrinsics.areEqual(content, innerPushData.content))
            return false;
        if (!Intrinsics.areEqual(extension, innerPushData.extension))
            return false;
        return true;
    }

    public int hashCode() {
        // imId needs no null guard because the constructor already refuses null, while the other
        // four fields hash to 0 when null, so equal objects always get equal hashes.
        int result = imId.hashCode();
        result = 31 * result + ((nickname == null) ? 0 : nickname.hashCode());
        result = 31 * result + ((avatar == null) ? 0 : avatar.hashCode());
        result = 31 * result + ((content == null) ? 0 : content.hashCode());
        result = 31 * result + ((extension == null) ? 0 : extension.hashCode());
        return result;
    }

    public String toString() {
        return "InnerPushData(imId=" + imId + ", nickname=" + nickname + ", avatar=" + avatar +
        ", content=" + content + ", extension=" + extension + ")";
    }
}
