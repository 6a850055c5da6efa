package callback;

/**
 * The answer of a confirm dialog: onConfirm when the user agreed; onResult(confirmed) for callers that
 * want both answers.
 */
public interface ConfirmCallback {
    default void onConfirm() {
    }

    default void onResult(boolean confirmed) {
        if (confirmed) {
            onConfirm();
        }
    }
}
