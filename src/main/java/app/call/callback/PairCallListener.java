package app.call.callback;

/**
 * Receives the outcome of a pair call: accepted, rejected or dismissed.
 */
public interface PairCallListener {
    void onAccept(String str);

    void onDismiss();

    void onReject(String str);
}
