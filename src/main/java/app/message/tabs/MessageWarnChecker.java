/*
 * Decides whether to warn that message switches are off, using today's show count from the
 * recent-contact home tab info and five switch values from UserConfigModel.
 */
package app.message.tabs;

import app.userconfig.UserConfigModel;

import com.dalnedex.tt.appbase.biz.user.pojo.UserConfigInfo;
import com.dalnedex.tt.base.log.YFLog;

import message.MessageHomeTabInfo;
import message.RecentContactHelper;

public final class MessageWarnChecker {
    public static final MessageWarnChecker INSTANCE = new MessageWarnChecker();

    // Warns only when the show time equals 2 and any of the tracked switches is off.
    public final boolean checkStrangerMessageSwitchOffWarn() {
        UserConfigInfo greetConfig;
        UserConfigInfo strangerConfig;
        UserConfigInfo callInviteConfig;
        MessageHomeTabInfo tabInfo = RecentContactHelper.INSTANCE.getHomeTabInfo();
        boolean warn = true;
        // A missing tab info counts as a show time of 0, which returns false.
        int todayShowTime = tabInfo != null ? tabInfo.getTodayShowTime() : 0;
        if (todayShowTime != 2) {
            return false;
        }
        UserConfigModel userConfigModel = UserConfigModel.INSTANCE;
        greetConfig = userConfigModel.findUserConfig("SYS_GREET");
        // Each lookup runs only if the one before it found a config, so if any of the three is
        // missing the method returns false.
        if (greetConfig == null || (strangerConfig = userConfigModel.findUserConfig("STRANGER_MESSAGE")) == null || (callInviteConfig = userConfigModel.findUserConfig("CALL_INVITE")) == null) {
            return false;
        }
        // These two are read with a default of true, so an absent entry counts as on.
        boolean acceptVideoMatch = userConfigModel.getBooleanConfig("ACCEPT_VIDEO_MATCH", true);
        boolean discountCallDialog = userConfigModel.getBooleanConfig("DISCOUNT_CALL_DIALOG", true);
        YFLog.INSTANCE.debug("MessageHomeMenuWarnModel", "checkStrangerMessageSwitchOffWarn config=" + strangerConfig);
        // warn is cleared only when all five switches are on.
        if (strangerConfig.on() && greetConfig.on() && acceptVideoMatch && discountCallDialog && callInviteConfig.on()) {
            warn = false;
        }
        return warn;
    }
}
