/*
 * Gson-mapped result of an order query, holding the trade state, its description, an amount and a
 * diamond total; instances are compared by value across all four fields.
 */
package app.payment.order;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class QueryOrderResponse {
    public static final Companion Companion = new Companion();
    @SerializedName("tradeState")
    public final String tradeState;
    @SerializedName("tradeStateDesc")
    public final String tradeStateDesc;
    @SerializedName("amount")
    public final int amount;
    /**
     * This JSON key is snake case, unlike the other three fields.
     */
    @SerializedName("total_diamond")
    public final int totalDiamond;

    public QueryOrderResponse(String tradeState, String tradeStateDesc, int amount, int totalDiamond) {
        this.tradeState = tradeState;
        this.tradeStateDesc = tradeStateDesc;
        this.amount = amount;
        this.totalDiamond = totalDiamond;
    }

    public final String getTradeState() {
        return tradeState;
    }

    /**
     * Fills in empty strings and zeros; Gson uses this constructor, so keys missing from the JSON
     * keep these values.
     */
    public QueryOrderResponse() {
        this("", "", 0, 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QueryOrderResponse)) {
            return false;
        }
        QueryOrderResponse other = (QueryOrderResponse) o;
        // Objects.equals treats two null strings as equal and avoids dereferencing null.
        if (!Objects.equals(tradeState, other.tradeState)) {
            return false;
        }
        if (!Objects.equals(tradeStateDesc, other.tradeStateDesc)) {
            return false;
        }
        if (amount != other.amount) {
            return false;
        }
        return totalDiamond == other.totalDiamond;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the same four fields that equals uses, so equal objects get
        // equal hashes; null strings hash to 0.
        return ((Objects.hashCode(tradeState) * 31 + Objects.hashCode(tradeStateDesc)) * 31 + amount) * 31 + totalDiamond;
    }

    @Override
    public String toString() {
        return "QueryOrderResp(tradeState=" + tradeState + ", tradeStateDesc=" + tradeStateDesc + ", amount="
                + amount + ", totalDiamond=" + totalDiamond + ")";
    }

    public static final class Companion {
        public Companion() {}
    }
}
