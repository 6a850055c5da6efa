package update;

/**
 * Result of one profile-field update (IUserApiService.update*): success, the server code, and the
 * message to show.
 */
public interface UpdateCallback {
    void onResult(boolean success, int code, String msg);
}
