/*
 * Holds negative codes for local network, parse and request failures, plus HTTP 401 and 403.
 */
package app.protocol;

public class ErrorCodes {
    public static int ERROR_NO_NETWORK = -100;
    public static int ERROR_PARSE_FAILED = -101;
    public static int ERROR_REQUEST_FAILED = -102;
    public static int DEFAULT_ERROR_CODE;
    public static int HTTP_CODE_UNAUTHORIZED = 401;
    public static int HTTP_CODE_FORBIDDEN = 403;
}
