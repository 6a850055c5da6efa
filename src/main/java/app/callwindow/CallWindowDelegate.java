package app.callwindow;

/**
 * Receives a call window's actions: taken off screen (open), invite, swiped away (dismiss) and ignore.
 */
public interface CallWindowDelegate {
    void onBtnOpenClick();

    void onBtnInviteClick();

    void onBtnDismissClick();

    void onBtnIgnoreClick();
}
