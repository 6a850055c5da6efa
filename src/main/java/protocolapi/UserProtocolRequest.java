package protocolapi;

import app.api.AppApiService;
import app.common.AppConfig;
import app.privacy.UserLogInfo;
import cn.com.dalnedex.network.respon.HttpResponse;
import request.BaseRequest;
import retrofit2.Call;

/** A protocol text by type (GET api/common/getUserLog), for this app's web flag and package. */
public final class UserProtocolRequest extends BaseRequest<UserLogInfo> {
    private final int typeId;

    public UserProtocolRequest(int typeId) {
        this.typeId = typeId;
    }

    @Override
    public Call<HttpResponse<UserLogInfo>> createCall() {
        return getService(AppApiService.class).getUserLog(typeId, AppConfig.webFlag, app.env.AppEnv.INSTANCE.getPackageName());
    }
}
