package app.settings;

/** What a Me-tab menu view (SettingsView) asks its host to do when a row is tapped. */
public interface MeHomeSettingProxy extends SettingListener {
    void openFeedback();

    void openCustomerService();

    void openSetting();

    void openAccostSetting();

    void openPointsExchange();

    void openBeautySetting();

    void openHelpCenter();

    void openInviteInfo();

    void openInviteCode();

    void openAuthCenter();

    void openHistoryOrders();

    void openActiveInfo();

    void openMyBag();

    void openUserLevel();
}
