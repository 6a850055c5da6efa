package app.util2;

/**
 * The status strings the heartbeat sends (HeartBeatRequest's r): entries of a hidden string table
 * that is not in the tree. None is decoded and no plain text stands in for one, so every entry is
 * empty.
 */
public final class StatusStringProvider {
    public static final StatusStringProvider INSTANCE = new StatusStringProvider();

    private StatusStringProvider() {
    }

    public String get(int index) {
        return "";
    }
}
