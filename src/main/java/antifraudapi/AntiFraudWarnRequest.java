/*
 * Builds the Retrofit call for the anti-fraud reminder through BaseRequest's getService with
 * AppApiService. The body arrives as an HttpResponse wrapping an AntiFraudWarnDialogItem.
 */
package antifraudapi;

import app.antifraud.AntiFraudWarnDialogItem;
import app.api.AppApiService;
import cn.com.dalnedex.network.respon.HttpResponse;
import request.BaseRequest;
import retrofit2.Call;

/** The anti-fraud reminder the message tab shows (GET /api/user/antiFraudReminder). */
public final class AntiFraudWarnRequest extends BaseRequest<AntiFraudWarnDialogItem> {
    @Override
    public Call<HttpResponse<AntiFraudWarnDialogItem>> createCall() {
        return getService(AppApiService.class).getAntiFraudReminder();
    }
}
