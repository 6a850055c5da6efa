/*
 * Contract for a settings screen that is driven from outside: refresh, code and invite visibility,
 * red-dot counts, user level, messages with an image id, and its root layout.
 */
package app.settings;

import android.view.View;

public interface SettingsView {
    void refresh();

    void setBindCode(String code);

    void setInviteCodeVisible(boolean visible);

    void setInviteInfoVisible(boolean visible);

    void setManualCustomerServiceRedDot(int notReadCount);

    void setSettingProxy(MeHomeSettingProxy proxy);

    void setShowSettingRedDot(boolean show);

    void setUserLevel(int userLevel);

    void showMessage(String message, int toastImageId);

    View getLayout();
}
