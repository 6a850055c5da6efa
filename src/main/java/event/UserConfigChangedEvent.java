package event;

/** Posted on EventBus when the user's server switches (user config list) were loaded or changed. */
public class UserConfigChangedEvent {
}
