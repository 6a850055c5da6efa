// Stand-in for the app's backend (not the real server): an error answer. Thrown by a handler, it
// becomes the envelope {"code": code, "msg": message}; 401 makes the app drop its session.
package stubserver;

public final class ApiException extends RuntimeException {
    public final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
