/*
 * Keeps one UserCashData that observers watch. refreshCashData copies the coins, points and
 * pending points from the server's user info into it, and updateDiamond sets the coins directly.
 * release resets the values and blocks late answers. The released flag links these steps: a
 * refresh clears it, release sets it, and a success that arrives while it is set is dropped. A pay
 * report handles only its failure, by logging it.
 */
package app.pay;

import app.account.UserSession;
import app.payment.model.UserInfoResponse;
import app.payment.order.UserInfoRequest;

import callback.HttpCallback;

import cn.com.dalnedex.network.DataFrom;
import cn.com.dalnedex.network.HttpMaster;
import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.pay.api.UserCashData;

import net.velnelin.ThirdPartyPayReportRequest;

/**
 * The wallet behind PayApiService: holds the user's coins and points as observed KVO data, reloads
 * them from the server and reports each third-party pay result.
 */
public final class PayModel {
    private static final String TAG = "PayModel";

    private final UserCashData cashData = new UserCashData();
    private boolean released;

    public UserCashData getCashData() {
        return cashData;
    }

    public void refreshCashData() {
        // Cleared first so a refresh after release fills the data again.
        released = false;
        HttpMaster.INSTANCE.request(new UserInfoRequest(UserSession.INSTANCE.getUid()), new HttpCallback<UserInfoResponse>() {
            @Override
            public void onSuccess(DataFrom from, UserInfoResponse data) {
                // An empty answer, or one arriving after release, leaves the values as they are.
                if (data == null || released) {
                    return;
                }
                cashData.updateDiamonds(data.coin);
                cashData.updatePoints(data.points);
                cashData.updatePendingPoints(data.pendingPoints);
            }

            @Override
            public void onFailure(DataFrom from, HttpErrorRsp error) {
                // On failure the values stay unchanged and nothing retries.
                YFLog.INSTANCE.info(TAG, "refreshCashData failed=" + error);
            }
        });
    }

    public void updateDiamond(float diamond) {
        cashData.updateDiamonds(diamond);
    }

    public void reportThirdPartyPayResult(String tradeNo, int payChannel, String content, String ext) {
        // Only failure is handled; success needs no action here.
        HttpMaster.INSTANCE.request(new ThirdPartyPayReportRequest(tradeNo, payChannel, content, ext), new HttpCallback<Object>() {
            @Override
            public void onFailure(DataFrom from, HttpErrorRsp error) {
                YFLog.INSTANCE.info(TAG, "reportThirdPartyPayResult failed=" + error);
            }
        });
    }

    /** On exit: later answers no longer touch the data, which goes back to "not loaded". */
    public void release() {
        released = true;
        // -1 marks coins and points as not loaded, while pending points go back to 0.
        cashData.updateDiamonds(-1f);
        cashData.updatePoints(-1f);
        cashData.updatePendingPoints(0f);
    }
}
