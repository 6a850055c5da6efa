package coinlog;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One row of the coin or points log list: its view type, title, amount (signed), the balance after
 * it (coin log), the time, and a status or description text (points log).
 */
public final class CoinsLogEntry {
    public final int itemType;
    public final String title;
    public final float amount;
    public final float balance;
    public final String time;
    public final String status;

    public CoinsLogEntry(int itemType, String title, float amount, float balance, String time, String status) {
        this.itemType = itemType;
        this.title = title;
        this.amount = amount;
        this.balance = balance;
        this.time = time;
        this.status = status;
    }

    /** Mask bit 32 leaves the status empty. */
    public CoinsLogEntry(int itemType, String title, float amount, float balance, String time, String status, int mask,
            DefaultConstructorMarker marker) {
        this(itemType, title, amount, balance, time, (mask & 32) != 0 ? null : status);
    }

    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public float getAmount() {
        return amount;
    }

    public float getBalance() {
        return balance;
    }

    public String getTime() {
        return time;
    }

    public String getStatus() {
        return status;
    }
}
