package events;

/** Posted on the EventBus when the in-call page opens (ringing and pairing pages then close). */
public final class CallActivityShownEvent {
}
