/*
 * Immutable event holding one int type. Equality, hash and string form depend only on that field,
 * so two events with the same type compare equal and hash alike.
 */
package app.event;

public final class SendMsgTipEvent {
    public final int type;

    public SendMsgTipEvent(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SendMsgTipEvent)) return false;
        SendMsgTipEvent that = (SendMsgTipEvent) other;
        return this.type == that.type;
    }

    public int hashCode() {
        return Integer.hashCode(this.type);
    }

    public String toString() {
        return "SendMsgTipEvent(type=" + this.type + ")";
    }
}
