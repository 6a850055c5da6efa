package app.payment.model;

import com.google.gson.annotations.SerializedName;

/** The user's wallet as the server holds it: coins, points and points not yet credited. */
public final class UserInfoResponse {
    @SerializedName("coin")
    public float coin;
    @SerializedName("dot")
    public float points;
    @SerializedName("pending_dot")
    public float pendingPoints;
}
