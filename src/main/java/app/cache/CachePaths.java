/*
 * Prefixes a path with the current session uid, so "img" becomes "/42/img" for uid 42.
 */
package app.cache;

import app.account.UserSession;

public final class CachePaths {
    public static final CachePaths instance = new CachePaths();

    public final String resolve(String path) {
        return "/" + UserSession.INSTANCE.getUid() + "/" + path;
    }
}
