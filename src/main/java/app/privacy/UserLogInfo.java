package app.privacy;

import com.google.gson.annotations.SerializedName;

/** The protocol text the user-log endpoint answers (GET api/common/getUserLog), shown before sharing an invite. */
public final class UserLogInfo {
    @SerializedName("protocol")
    private String protocol;

    public String getProtocol() {
        return protocol;
    }
}
