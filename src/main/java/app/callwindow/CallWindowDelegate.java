package app.callwindow;

/**
 * Receives a call window's answer, decline, dismiss and hang-up actions.
 */
public interface CallWindowDelegate {
    void onAnswer();

    void onDecline();

    void onDismiss2();

    void onHangUp();
}
