/*
 * Holds two mutable values for the message home tab, a last-show timestamp in epoch milliseconds
 * and a count of shows today, with Gson annotations mapping them to and from snake_case JSON keys;
 * equals, hashCode and toString all use both fields.
 */
package message;

import com.google.gson.annotations.SerializedName;

public final class MessageHomeTabInfo {

    @SerializedName("last_show_time")
    private long lastShowTime;

    @SerializedName("today_show_time")
    private int todayShowTime;

    public MessageHomeTabInfo(long lastShowTime, int todayShowTime) {
        this.lastShowTime = lastShowTime;
        this.todayShowTime = todayShowTime;
    }

    public final long getLastShowTime() {
        return lastShowTime;
    }

    public final int getTodayShowTime() {
        return todayShowTime;
    }

    public final void setLastShowTime(long lastShowTime) {
        this.lastShowTime = lastShowTime;
    }

    public final void setTodayShowTime(int todayShowTime) {
        this.todayShowTime = todayShowTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof MessageHomeTabInfo) {
            MessageHomeTabInfo that = (MessageHomeTabInfo) other;
            return this.lastShowTime == that.lastShowTime &&
                    this.todayShowTime == that.todayShowTime;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Both fields feed the hash: for lastShowTime 0 and todayShowTime 3 the result is 0 * 31 +
        // 3 = 3. Because both fields have setters, an instance's hash changes after mutation, so
        // it should not be mutated while held as a hash key.
        return Long.hashCode(lastShowTime) * 31 + todayShowTime;
    }

    @Override
    public String toString() {
        return "MessageHomeTabInfo(lastShowTime=" + lastShowTime + ", "
                + "todayShowTime=" + todayShowTime + ")";
    }
}
