package callparam;

/** Posted on the EventBus to stop fast pairing (e.g. when a call starts elsewhere). */
public final class CancelRalteDorPairEvent {
}
