/*
 * Value object for one account: a uid, a token, and a nickname and avatar that stay mutable, with
 * each field bound to its JSON key through Gson's @SerializedName. equals and hashCode both cover
 * all four fields, so two instances match only when uid, token, nickname and avatar all agree, and
 * toString prints the same four.
 */
package app.account;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public final class Account {

    @SerializedName("token")
    public final String token;
    @SerializedName("uid")
    public final long uid;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("avatar")
    public String avatar;

    @Override
    public String toString() {
        final StringBuilder string = new StringBuilder(128);
        string.append("FMAccount(uid=");
        string.append(this.uid);
        string.append(", ");
        string.append("token=");
        string.append(this.token);
        string.append(", ");
        string.append("nickname=");
        string.append(this.nickname);
        string.append(", ");
        string.append("avatar=");
        string.append(this.avatar);
        string.append(')');
        return string.toString();
    }

    public final String getToken() {
        return this.token;
    }

    public final long getUid() {
        return this.uid;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Account) {
                final Account that = (Account) other;
                if (this.uid == that.uid) {
                    if (Objects.equals(this.token, that.token)) {
                        if (Objects.equals(this.nickname, that.nickname)) {
                            if (Objects.equals(this.avatar, that.avatar)) {
                                return true;
                            }
                        }
                    }
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Seeds with Long.hashCode(uid) and folds in each string by multiplying by 31, using 0 for
        // null; for uid 5 with all strings null the result is 5*31*31*31 = 148955. Because
        // nickname and avatar are mutable yet hashed, changing them while the object sits in a
        // hash-based collection leaves it under its old bucket.
        int result = Long.hashCode(this.uid);
        result = result * 31 + (this.token != null ? this.token.hashCode() : 0);
        result = result * 31 + (this.nickname != null ? this.nickname.hashCode() : 0);
        return result * 31 + (this.avatar != null ? this.avatar.hashCode() : 0);
    }

    public Account(long uid, String token, String nickname, String avatar) {
        this.uid = uid;
        this.token = token;
        this.nickname = nickname;
        this.avatar = avatar;
    }
}
