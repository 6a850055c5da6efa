package app.call5;

public interface CallActionDelegate {
    void acceptCall(boolean notifyPeer);
    void rejectCall(boolean notifyPeer);

    public final class DefaultImpls {
        // Default-argument bridge: notifyPeer falls back to true when bit 0 of the mask is set
        public static void acceptCall$default(CallActionDelegate deleg, boolean notifyPeer, int mask, Object superCall) {
            // A super call cannot be routed through this static default-argument bridge, so it is
            // refused.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: acceptCall");
            }
            // Example: mask 1 with notifyPeer false still passes true, while mask 0 passes
            // notifyPeer unchanged.
            deleg.acceptCall((mask & 1) != 0 ? true : notifyPeer);
        }
    }
}
