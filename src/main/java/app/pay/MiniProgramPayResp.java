package app.pay;

import com.google.gson.annotations.SerializedName;

/** What the WeChat mini-program pay page hands back: payState 1 = paid, and the coins after it. */
public final class MiniProgramPayResp {
    @SerializedName("payState")
    public int payState;
    @SerializedName("totalDiamond")
    public int totalDiamond;

    public int getPayState() {
        return payState;
    }

    public int getTotalDiamond() {
        return totalDiamond;
    }
}
