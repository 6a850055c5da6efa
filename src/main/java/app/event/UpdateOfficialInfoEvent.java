/*
 * Immutable event carrying a nickname and an avatar string, either of which may be null. equals
 * compares both fields with null-aware equality, so two events with the same pair are equal even
 * when both hold nulls.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateOfficialInfoEvent {

    public final String mNickName;

    public final String mAvatar;

    public UpdateOfficialInfoEvent(String nickName, String avatar) {
        mNickName = nickName;
        mAvatar = avatar;
    }

    public final String getAvatar() {
        return this.mAvatar;
    }

    public final String getNickName() {
        return this.mNickName;
    }

    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof UpdateOfficialInfoEvent)) return false;
        UpdateOfficialInfoEvent event = (UpdateOfficialInfoEvent) object;
        if (!Intrinsics.areEqual(this.mNickName, event.mNickName)) return false;
        if (!Intrinsics.areEqual(this.mAvatar, event.mAvatar)) return false;
        return true;
    }

    public int hashCode() {
        // A null field hashes as 0, and the result is nickHash*31 + avatarHash with int
        // wraparound. For example, a null nickname and an avatar whose hash is 5 give 0*31 + 5 =
        // 5.
        int result = this.mNickName == null ? 0 : this.mNickName.hashCode();
        result *= 31;
        result += this.mAvatar == null ? 0 : this.mAvatar.hashCode();
        return result;
    }

    public String toString() {
        return new StringBuilder()
                .append("UpdateOfficialInfoEvent(mNickName=")
                .append(this.mNickName)
                .append(", mAvatar=")
                .append(this.mAvatar)
                .append(")")
                .toString();
    }
}
