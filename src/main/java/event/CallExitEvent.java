package event;

/** Posted on the EventBus when a call page closes or a new incoming call takes over. */
public final class CallExitEvent {
}
