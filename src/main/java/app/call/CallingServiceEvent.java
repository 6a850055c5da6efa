/*
 * Immutable event carrying one bind flag, with equality, hash and string form derived from that
 * flag alone.
 */
package app.call;

public final class CallingServiceEvent {
    private final boolean bind;

    public CallingServiceEvent(boolean bind) {
        this.bind = bind;
    }

    public final boolean getBind() {
        return this.bind;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CallingServiceEvent)) {
            return false;
        } else {
            CallingServiceEvent event = (CallingServiceEvent)other;
            return this.bind == event.bind;
        }
    }

    @Override
    public int hashCode() {
        // Yields 1 for true and 0 for false, consistent with equals comparing only bind.
        int result = this.bind ? 1 : 0;
        return result != 0 ? 1 : result;
    }

    @Override
    public String toString() {
        return "CallingServiceEvent(bind=" + this.bind + ")";
    }
}
