package event;

/** Posted on EventBus by TeenModeManager when teen mode was switched on (a password set) or off. */
public class TeenModeStatusChangeEvent {
    public final boolean enabled;

    public TeenModeStatusChangeEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
