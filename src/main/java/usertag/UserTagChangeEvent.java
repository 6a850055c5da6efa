/*
 * Immutable value event carrying a tag type, a max and a list of UserTagItem. Equality, hashing
 * and the string form all cover the three fields, so two events with the same values compare
 * equal.
 */
package usertag;

import com.dalnedex.tt.appbase.biz.user.UserTagItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserTagChangeEvent {

    public final int type;

    public final int max;

    /**
     * Stored as given, not copied; equality compares list contents through equals.
     */
    public final List<UserTagItem> tagList;

    public UserTagChangeEvent(int type, int max, List<UserTagItem> tagList) {
        // A null list is rejected here, so hashCode can call tagList.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(tagList, "tagList");
        this.type = type;
        this.max = max;
        this.tagList = tagList;
    }

    public final int getMax() {
        return this.max;
    }

    public final List<UserTagItem> getTagList() {
        return this.tagList;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserTagChangeEvent)) {
            return false;
        }
        UserTagChangeEvent userTagChangeEvent = (UserTagChangeEvent) other;
        return this.type == userTagChangeEvent.type && this.max == userTagChangeEvent.max && Intrinsics.areEqual(this.tagList, userTagChangeEvent.tagList);
    }

    @Override
    public int hashCode() {
        // For type 1 and max 3 this is (1*31+3)*31 = 1054, plus the list's hash.
        return (((this.type * 31) + this.max) * 31) + this.tagList.hashCode();
    }

    @Override
    public String toString() {
        return "UserTagChangeEvent(type=" + this.type + ", max=" + this.max + ", tagList=" + this.tagList + ")";
    }
}
