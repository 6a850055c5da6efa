package callback;

/**
 * The in-call menu's controls as the page handles them: gift entry (onGiftClick), speaker
 * (onSpeakerChanged), camera switch (onSwitchCamera), microphone (onMicChanged), beauty panel
 * (onSelectedChanged), camera on/off (onEnabledChanged) and a layout change of the menu.
 */
public interface StateListener {
    void onGiftClick();

    void onSpeakerChanged(boolean enabled);

    void onSwitchCamera();

    void onMicChanged(boolean enabled);

    void onSelectedChanged(boolean selected);

    void onEnabledChanged(boolean enabled);

    void onLayoutChanged();
}
