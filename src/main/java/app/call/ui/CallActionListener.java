package app.call.ui;

public interface CallActionListener {
    /**
     * 挂电话
     */
    void onHangUp();

    void onMuteChanged(boolean isOn);

    default void onAnswer() {
    }

    /** Puts the call away into the floating window. */
    default void onMinimize() {
    }

    /**
     * 切换摄像头
     */
    void onSwitchCamera();

    /**
     * Default for onHangUp with an empty body, so calling it has no effect.
     */
    final class CallActionListenerKt {

        public static void onHangUp(CallActionListener $this) {
        }
    }
}
