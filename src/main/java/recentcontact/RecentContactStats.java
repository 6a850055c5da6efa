/*
 * Sends recent-contact analytics events and sorts message counts into labelled ranges before
 * logging them.
 */
package recentcontact;

import analytics.Analytics;

import org.jetbrains.annotations.NotNull;

public final class RecentContactStats {
    @NotNull
    public static final RecentContactStats instance = new RecentContactStats();

    public final void reportMsgNum(int num) {
        // Each threshold that is reached replaces the label with the next range, so "<N" means
        // below N. For example, 750 reaches 100 and 500 but not 1000, so it logs "<1000". Exactly
        // 3000 logs ">3000", and negative counts log "<100".
        String bucket = "<100";
        if (num >= 100) {
            bucket = "<500";
            if (num >= 500) {
                bucket = "<1000";
                if (num >= 1000) {
                    bucket = "<1500";
                    if (num >= 1500) {
                        bucket = "<2000";
                        if (num >= 2000) {
                            bucket = "<2500";
                            if (num >= 2500) {
                                bucket = "<3000";
                                if (num >= 3000) {
                                    bucket = ">3000";
                                }
                            }
                        }
                    }
                }
            }
        }

        Analytics.INSTANCE.logEvent("RecentContactMsgNum", bucket);
    }

    public final void reportDuplicateMsg() {
        // Logged with no bucket argument.
        Analytics.INSTANCE.logEvent("RecentContactDuplicateMsg");
    }
}
