package auth;

/** Told when the server answers 401: the session is no longer signed in. */
public interface UnauthorizedListener {
    void onUnauthorized();
}
