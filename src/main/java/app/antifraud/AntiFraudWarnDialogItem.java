package app.antifraud;

import com.google.gson.annotations.SerializedName;

/** The anti-fraud reminder (GET /api/user/antiFraudReminder): the web page the warning dialog opens. */
public final class AntiFraudWarnDialogItem {
    @SerializedName("jump_url")
    private String jumpUrl;

    public String getJumpUrl() {
        return jumpUrl;
    }
}
