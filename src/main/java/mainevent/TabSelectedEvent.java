package mainevent;

/** Posted when the user selects another main tab (tabId = its id). */
public class TabSelectedEvent {
    private final String tabId;

    public TabSelectedEvent(String tabId) {
        this.tabId = tabId;
    }

    public String getTabId() {
        return tabId;
    }
}
