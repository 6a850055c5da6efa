/*
 * Builds a tag from a string resource, a hyphen and the logged-in uid, for example "tag-42" for
 * uid 42.
 */
package app.usertag;

import app.account.UserSession;

import app.util2.ResourceUtils;

public final class UserTagFormatter {
    public static final UserTagFormatter INSTANCE;

    static {
        UserTagFormatter userTagFormatter = new UserTagFormatter();
        INSTANCE = userTagFormatter;
    }

    public final String formatTag(int resId) {
        return ResourceUtils.getString(resId) + '-' + UserSession.INSTANCE.getUid();
    }
}
