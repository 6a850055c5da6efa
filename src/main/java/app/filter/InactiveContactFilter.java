/*
 * Classifies contacts as inactive or dormant from their intimacy and the time elapsed since their
 * time value; filterMessage reports inactive contacts and ignores the message.
 */
package app.filter;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.dalnedex.tt.appbase.db.message.MessageData;

import kotlin.jvm.internal.DefaultConstructorMarker;

import user.profile.HeightWeightFormatter;

public final class InactiveContactFilter implements MessageFilter {
    public static final Companion Companion = new Companion(null);
    /**
     * These limits are compared with currentTimeMillis differences: 259200000 ms is 72 hours,
     * 172800000 is 48 hours and 43200000 is 12 hours.
     */
    private static final long DORMANT_TIME = 259200000;
    private static final float INTIMACY_THRESHOLD = 1.5f;
    private static final long LOW_INTIMACY_TIMEOUT = 172800000;
    private static final long NO_INTIMACY_TIMEOUT = 43200000;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * System users and contacts whose isTop is true are never inactive. Zero intimacy becomes
     * inactive after 12 hours, and any intimacy below 1.5 after 48 hours. For example, at 30 hours
     * elapsed, intimacy 1.0 is still active but 0.0 is inactive.
     */
    public final boolean isInactive(MessageData messageData) {
        if (HeightWeightFormatter.INSTANCE.isSystemUser(messageData.getImId())) {
            return false;
        }
        if (messageData.isTop()) {
            return false;
        }
        if (messageData.getIntimacy() == 0.0f && System.currentTimeMillis() - messageData.getTime() > NO_INTIMACY_TIMEOUT) {
            return true;
        }
        return messageData.getIntimacy() < INTIMACY_THRESHOLD && System.currentTimeMillis() - messageData.getTime() > LOW_INTIMACY_TIMEOUT;
    }

    /**
     * Dormant needs both inactivity and more than 72 hours elapsed, so it is a subset of inactive.
     */
    public final boolean isDormant(MessageData messageData) {
        return isInactive(messageData) && System.currentTimeMillis() - messageData.getTime() > DORMANT_TIME;
    }

    @Override // app.filter.MessageFilter
    public boolean filterMessage(MessageData contact, IMMessage message) {
        return isInactive(contact);
    }
}
