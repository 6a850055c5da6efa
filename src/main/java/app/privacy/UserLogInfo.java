package app.privacy;

import com.dalnedex.tt.appbase.biz.im.pojo.GetLogResp;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * What the user-log endpoint answers (GET api/common/getUserLog): by type, the protocol text shown before sharing an
 * invite (1), or the list of logs the user has sent (2, LogService).
 */
public final class UserLogInfo {
    @SerializedName("protocol")
    private String protocol;

    @SerializedName("list")
    private List<GetLogResp> list;

    public List<GetLogResp> getList() {
        return list;
    }

    public String getProtocol() {
        return protocol;
    }
}
