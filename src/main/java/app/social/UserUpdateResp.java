/*
 * Carries a server reply of several status integers, an avatar toast flag, a uid, a message and a
 * new avatar string, with value-style equals, hashCode and toString over all eight fields. Every
 * field is public and mutable, so equality and the hash change whenever any field is reassigned,
 * including through setNewAvatar.
 */
package app.social;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UserUpdateResp {
    @SerializedName("avatar_status")
    public int avatarStatus;
    @SerializedName("avatar_toast")
    public boolean avatarToast;
    @SerializedName("declaration_status")
    public int declarationStatus;
    /**
     * Unlike the other fields, newAvatar has no SerializedName key, and it is the only field with a setter.
     */
    public String newAvatar;
    @SerializedName("nickname_status")
    public int nicknameStatus;
    @SerializedName("sincere_status")
    public int sincereStatus;
    @SerializedName("uid")
    public long uid;
    @SerializedName("message")
    public String message;

    public final int getAvatarStatus() {
        return this.avatarStatus;
    }

    public final boolean isAvatarToast() {
        return this.avatarToast;
    }

    public final int getDeclarationStatus() {
        return this.declarationStatus;
    }

    public final String getNewAvatar() {
        return this.newAvatar;
    }

    public final int getNicknameStatus() {
        return this.nicknameStatus;
    }

    public final int getSincereStatus() {
        return this.sincereStatus;
    }

    public final void setNewAvatar(String newAvatar) {
        this.newAvatar = newAvatar;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserUpdateResp)) {
            return false;
        }
        UserUpdateResp o = (UserUpdateResp) other;
        if (this.uid != o.uid) {
            return false;
        }
        if (this.avatarToast != o.avatarToast) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, o.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newAvatar, o.newAvatar)) {
            return false;
        }
        if (this.nicknameStatus != o.nicknameStatus) {
            return false;
        }
        if (this.declarationStatus != o.declarationStatus) {
            return false;
        }
        if (this.sincereStatus != o.sincereStatus) {
            return false;
        }
        return this.avatarStatus == o.avatarStatus;
    }

    @Override
    public int hashCode() {
        int uidHash = Long.hashCode(this.uid) * 31;
        boolean toast = this.avatarToast;
        String avatar = this.newAvatar;
        int result = ((uidHash + (toast ? 1 : 0)) * 31 + (this.message == null ? 0 : this.message.hashCode())) * 31;
        return ((((result + (avatar == null ? 0 : avatar.hashCode())) * 31 + this.nicknameStatus) * 31 + this.declarationStatus) * 31 + this.sincereStatus) * 31 + this.avatarStatus;
    }

    @Override
    public String toString() {
        return "UserUpdateResp(uid=" + this.uid + ", avatarToast=" + this.avatarToast + ", message=" + this.message + ", newAvatar=" + this.newAvatar + ", nicknameStatus=" + this.nicknameStatus + ", declarationStatus=" + this.declarationStatus + ", sincereStatus=" + this.sincereStatus + ", avatarStatus=" + this.avatarStatus + ')';
    }
}
