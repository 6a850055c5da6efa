/*
 * Pairs an imid with a timestamp; NoDisturbHelper fills it with server time and serialises it with
 * JSON. time is mutable, and equals and hashCode cover both fields, so setTime changes what an
 * entry equals. toString prints the label CallNoDisturb.
 */
package app.prisazo;

import java.util.Objects;

public final class NoDisturbEntry {

    public final String imid;
    public long time;

    public NoDisturbEntry(String imid, long time) {
        this.imid = imid;
        this.time = time;
    }

    public final String getImid() {
        return this.imid;
    }

    public final long getTime() {
        return this.time;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NoDisturbEntry)) return false;
        NoDisturbEntry that = (NoDisturbEntry) other;
        if (!Objects.equals(this.imid, that.imid)) return false;
        // Two entries are equal only when both the imid and the exact time match.
        return this.time == that.time;
    }

    @Override
    public int hashCode() {
        int result = this.imid.hashCode();
        result = 31 * result + Long.hashCode(this.time);
        return result;
    }

    @Override
    public String toString() {
        return "CallNoDisturb(imid=" + this.imid + ", time=" + this.time + ")";
    }
}
