package callstate;

/**
 * The video call view's slot for a call-state tracker. The view keeps a reference to one but
 * calls nothing on it, so it has no members.
 */
public final class CallStateTracker {
}
