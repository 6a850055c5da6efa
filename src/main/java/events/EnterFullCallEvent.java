package events;

/** Posted on the EventBus when the floating call window is tapped to return to the full call page. */
public final class EnterFullCallEvent {
}
