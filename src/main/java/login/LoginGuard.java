/*
 * Login helper singleton. It stores the privacy agreement and the time of the last SMS code
 * request in DataStorage, and computes how long to wait before the next request from that time and
 * the foreground state. It also keeps an SMS verification flag in memory only.
 */
package login;

import app.env.AppEnv;

import com.dalnedex.tt.base.db.DataStorage;
import com.dalnedex.tt.login.R;

public final class LoginGuard {
    public static final LoginGuard INSTANCE = new LoginGuard();
    /**
     * Static, so every caller shares it; it is not persisted and resets when the process restarts.
     */
    public static boolean smsVerifyFlag;

    /**
     * The cooldown in seconds is 10 while the app is in the foreground and 60 otherwise.
     */
    public final int getCooldownLimit() {
        if (AppEnv.INSTANCE.isInForeground()) {
            return 10;
        }
        return 60;
    }

    // Seconds left before another SMS verification code may be requested.
    public final int getRemainingSmsCooldown() {
        // The default 0 means no request was ever saved, so there is no wait.
        long lastRequestTime = DataStorage.INSTANCE.getLong(R.string.db_last_request_sms_verification_time, 0L);
        if (lastRequestTime == 0L) {
            return 0;
        }
        // Integer division drops partial seconds: 4.9 s elapsed counts as 4.
        long elapsedSeconds = (System.currentTimeMillis() - lastRequestTime) / 1000;
        if (elapsedSeconds > getCooldownLimit()) {
            return 0;
        }
        // In the foreground, 4 s after a request this gives 10-4 = 6. At exactly 10 s it gives 0,
        // and past the limit the branch above returns 0.
        return getCooldownLimit() - (int) elapsedSeconds;
    }

    public final boolean getSmsVerifyFlag() {
        return smsVerifyFlag;
    }

    public final void saveAgreePrivacy(boolean agreed) {
        DataStorage.INSTANCE.put(R.string.db_login_agree_privacy, agreed);
    }

    public final void saveSmsRequestTime() {
        DataStorage.INSTANCE.put(R.string.db_last_request_sms_verification_time, System.currentTimeMillis());
    }

    public final void setSmsVerifyFlag(boolean flag) {
        smsVerifyFlag = flag;
    }

    public final boolean isPrivacyAgreed() {
        return false;
    }
}
