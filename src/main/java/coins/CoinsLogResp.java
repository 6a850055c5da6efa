package coins;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One page of the coin log. */
public final class CoinsLogResp {
    @SerializedName("list")
    public List<CoinsLogInfo> items;

    public List<CoinsLogInfo> getItems() {
        return items;
    }
}
