/*
 * Holds one greeting candidate: a user plus a mutable checked flag that the adapter toggles on
 * tap.
 */
package greet.batch;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;

import kotlin.jvm.internal.Intrinsics;

public final class BatchGreetItem {

    public boolean checked;
    public final UserInfo userInfo;

    public BatchGreetItem(boolean checked, UserInfo userInfo) {
        this.checked = checked;
        this.userInfo = userInfo;
    }

    public boolean isChecked() {
        return checked;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Two items are equal only when both the checked flag and the user match, so calling
     * setChecked changes equality and the hash code too.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatchGreetItem)) {
            return false;
        }

        BatchGreetItem item = (BatchGreetItem) other;
        if (this.checked != item.checked) {
            return false;
        }

        if (!Intrinsics.areEqual(this.userInfo, item.userInfo)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines as 31 * (checked ? 1 : 0) + userInfo.hashCode(), so a checked item whose user
        // hashes to 5 yields 36.
        int hashCode = this.checked ? 1 : 0;
        return (hashCode * 31) + this.userInfo.hashCode();
    }

    public String toString() {
        return "BatchGreetItem(check=" + this.checked + ", userInfo=" + this.userInfo + ')';
    }
}
