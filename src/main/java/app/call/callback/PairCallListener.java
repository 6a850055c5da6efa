package app.call.callback;

/**
 * Receives the outcome of a WeChat sign-in (WechatLogin): failed with a message, dismissed, or the auth code.
 */
public interface PairCallListener {
    void onFailed(String message);

    void onDismiss();

    void onSuccess(String code);
}
