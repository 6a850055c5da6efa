/*
 * Shows the auth prompt dialog and caches the auth reward info. requestRewardInfo serves the
 * cached rewardInfo. When there is no cache, or a refresh is asked for, it also sends an
 * AuthRewardInfoRequest whose RewardInfoCallback stores the response through setRewardInfo. The
 * code helpers map auth result codes to a dialog title and test whether a code is one of the auth
 * codes. showAuthDialog connects an AuthDialogListener, which carries the code and jumpUrl, to a
 * CommonDialog.
 */
package auth;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import cn.com.dalnedex.network.HttpMaster;

import com.dalnedex.tt.appbase.R;
import com.dalnedex.tt.appbase.biz.auth.AuthRewardInfoResp;
import com.dalnedex.tt.base.log.YFLog;

import app.dialog2.CommonDialog;
import app.dialog2.CommonDialogConfig;
import app.util2.ResourceUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class AuthUtil {
    public static final AuthUtil INSTANCE = new AuthUtil();
    private static final int PHONE_AUTH_CODE = 10005;
    private static final int AUTH_CENTER_CODE = 10009;
    private static final int ID_ONLY_CODE = 10010;
    private static final int REAL_NAME_AUTH_CODE = 10006;
    private static final int REAL_NAME_AUTH_PIC_CODE = 10007;
    private static final int AVATAR_AUTH_CODE = 10008;
    private static final int REWARD_MEDAL_CODE = 10012;
    private static final String TAG = "AuthUtil";
    /**
     * Shared cache, written by RewardInfoCallback on a non-null response and read by
     * requestRewardInfo. It starts null and nothing in this class clears it.
     */
    public static AuthRewardInfoResp rewardInfo;

    public static void setRewardInfo(AuthRewardInfoResp info) {
        rewardInfo = info;
    }

    public void requestRewardInfo(boolean refresh, @NonNull Function1<? super AuthRewardInfoResp, Unit> callback) {
        if (rewardInfo != null) {
            // 有缓存，先回调
            callback.invoke(rewardInfo);
            // With refresh true the callback can run twice: once now with the cached value, and
            // again when a non-null response arrives.
            if (!refresh) {
                return;
            }
        }

        YFLog.INSTANCE.info(TAG, "getAuthRewordInfo");
        // If the request fails or returns null, the callback is not invoked from there. So with no
        // cache it may never run.
        HttpMaster.INSTANCE.request(new AuthRewardInfoRequest(), new RewardInfoCallback(callback));
    }

    public String getAuthDialogTitle(int code) {
        String title;
        switch (code) {
            case PHONE_AUTH_CODE:
                title = ResourceUtils.getString(R.string.auth_dialog_title_phone_auth);
                break;
            case REAL_NAME_AUTH_CODE:
            case REAL_NAME_AUTH_PIC_CODE:
                title = ResourceUtils.getString(R.string.auth_dialog_title_id_auth);
                break;
            case AVATAR_AUTH_CODE:
                title = ResourceUtils.getString(R.string.auth_dialog_title_avatar_auth);
                break;
            // AUTH_CENTER_CODE, ID_ONLY_CODE, REWARD_MEDAL_CODE and unknown codes all get an empty
            // title.
            default:
                title = "";
                break;
        }
        return title;
    }

    public void showAuthDialog(@NonNull Context context, @NonNull String title, @NonNull String message, int code,
            String positiveText, String negativeText, String jumpUrl, boolean dismissOnPositive,
            AuthDialogCallback callback) {
        // A null button text falls back to the resource string. An empty string is kept as given.
        String positive;
        if (positiveText == null) {
            positive = ResourceUtils.getString(R.string.goto_auth);
        } else {
            positive = positiveText;
        }
        String negative;
        if (negativeText == null) {
            negative = ResourceUtils.getString(R.string.common_cancel);
        } else {
            negative = negativeText;
        }
        CommonDialogConfig config = new CommonDialogConfig(title, 0, message, 0, false, negative, 0, positive, null,
                0, false, false, 0, 0, 0, 32602, null);
        // The listener gets the raw code and jumpUrl and uses them to route after a positive
        // click.
        AuthDialogListener listener = new AuthDialogListener(callback, dismissOnPositive, jumpUrl, code);
        new CommonDialog(context, config, listener, "AuthDialog").show();
    }

    public boolean isAuthDialogCode(int code) {
        switch (code) {
            case PHONE_AUTH_CODE:
            case AUTH_CENTER_CODE:
            case REAL_NAME_AUTH_CODE:
            case REAL_NAME_AUTH_PIC_CODE:
            case AVATAR_AUTH_CODE:
            case REWARD_MEDAL_CODE:
            case ID_ONLY_CODE:
                return true;
            default:
                return false;
        }
    }

    /** Returning true from a click handler means the click was consumed. */
    public interface AuthDialogCallback {
        boolean onNegativeClick(Dialog dialog);

        boolean onPositiveClick(Dialog dialog);
    }
}
