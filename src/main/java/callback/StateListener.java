package callback;

/**
 * The in-call menu's controls as the page handles them: gift entry (onReset), speaker
 * (onVisibleChanged), camera switch (onDismiss), microphone (onLoadingChanged), beauty panel
 * (onSelectedChanged), camera on/off (onEnabledChanged) and a layout change of the menu.
 */
public interface StateListener {
    void onReset();

    void onVisibleChanged(boolean visible);

    void onDismiss();

    void onLoadingChanged(boolean enabled);

    void onSelectedChanged(boolean selected);

    void onEnabledChanged(boolean enabled);

    void onLayoutChanged();
}
