package rtc;

import com.google.gson.annotations.SerializedName;

/** Answer of /api/rtc/getToken: the RTC token this user joins call channels with. */
public final class TokenResp {
    @SerializedName("token")
    public String token;

    public String getToken() {
        return token;
    }
}
