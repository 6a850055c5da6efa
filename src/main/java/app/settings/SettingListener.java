package app.settings;

/** The Me tab's host listener: the menu asks it to refresh (check-in). */
public interface SettingListener {
    void onRefresh();
}
