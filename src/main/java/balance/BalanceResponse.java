package balance;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the balance check before a call: status 1 when the balance covers the price, 0 when it
 * does not. The caller's source (the price) and call type are stamped on it after it arrives.
 */
public final class BalanceResponse {
    @SerializedName("status")
    public int status;
    @SerializedName("coin")
    public float coin;
    public int source;
    public String type;

    public int getStatus() {
        return status;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "BalanceResponse(status=" + status + ", coin=" + coin + ", source=" + source + ", type=" + type + ")";
    }
}
