/*
 * Limits SMS verification requests: it stores the last request time and counts down a resend
 * interval of 10 seconds while the app is in the foreground, or 60 in the background.
 */
package app.sms;

import app.env.AppEnv;

import com.dalnedex.tt.base.db.DataStorage;
import com.dalnedex.tt.me.R;

public final class SmsRequestLimiter {
    public static final SmsRequestLimiter INSTANCE = new SmsRequestLimiter();
    
    public final int getResendInterval() {
        return AppEnv.INSTANCE.isInForeground() ? 10 : 60;
    }

    public final int getRemainingSeconds() {
        long time = DataStorage.INSTANCE.getLong(R.string.db_last_request_sms_binding_verification_time, 0L);
        
        // A stored 0 means no request was ever recorded, so there is no wait.
        if (time == 0L) {
            return 0;
        }
        
        long now = System.currentTimeMillis();
        // Whole seconds, rounded down. Example: interval 60 and 15 s passed leave 45; exactly 60
        // passed gives 0 through the subtraction.
        long passed = (now - time) / 1000;
        if (passed > getResendInterval()) {
            return 0;
        }
        
        return getResendInterval() - (int)passed;
    }

    public final void recordRequestTime() {
        DataStorage.INSTANCE.put(R.string.db_last_request_sms_binding_verification_time, System.currentTimeMillis());
    }
}
