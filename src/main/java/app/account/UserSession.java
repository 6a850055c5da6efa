package app.account;

import com.dalnedex.tt.auth.AuthState;

import app.fileloader.UploadHelper;
import fileloader.FileLoader;

/**
 * All state is static, so every instance and every setter share one session.
 */
public final class UserSession {

    public static final UserSession INSTANCE;

    public static Account account;
    public static AuthState authState;
    public static Boolean enabled;
    /** Whether this session goes through the proxy (AboutActivity's hidden channel line); null = no. */
    public static Boolean isOpenSession;

    public void setAccount(Account account) {
        UserSession.account = account;
        // The uploader's settings (set up at start, AppInit) carry the token: set them again for this one.
        if (FileLoader.config != null) {
            FileLoader.instance.setConfig(UploadHelper.INSTANCE.buildUploadRequest());
        }
    }

    public void setAuthState(AuthState authState) {
        UserSession.authState = authState;
    }

    public void setEnabled(Boolean enabled) {
        UserSession.enabled = enabled;
    }

    public String getToken() {
        Account current = account;
        return current != null ? current.getToken() : null;
    }

    public long getUid() {
        Account current = account;
        return current != null ? current.getUid() : 0L;
    }

    /**
     * Depends only on uid; with no account the uid is 0, and neither authState nor token is
     * consulted.
     */
    public boolean isLoggedIn() {
        return getUid() > 0L;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    static {
        INSTANCE = new UserSession();
        authState = AuthState.NOT_LOGIN;
        enabled = true;
    }
}
