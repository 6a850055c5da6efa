/*
 * Gson-mapped body holding the red-dot count from the JSON "num" field. When the field is missing
 * the value stays 0.
 */
package app.redpoint;

import com.google.gson.annotations.SerializedName;

public final class RedNumResponse {

    @SerializedName("num")
    public int num = 0;

    public final int getNum() {
        return num;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RedNumResponse)) return false;
        RedNumResponse that = (RedNumResponse) other;
        // Equality and the hash code depend on num alone, so two responses with the same count are
        // equal.
        return num == that.num;
    }

    @Override
    public int hashCode() {
        return num;
    }

    @Override
    public String toString() {
        // The printed label is GetRedNumResp, not the class name, so search logs for that text.
        return "GetRedNumResp(num=" + num + ")";
    }
}
