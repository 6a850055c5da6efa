package event;

/**
 * Asks the main page to switch to a tab (from a "/main/home?tab=..&sub_tab=.." link): pageName is
 * the main tab's id, tabId the sub tab inside that page (may be null), uri the link.
 */
public class MainTabEvent {
    private final String pageName;
    private final String tabId;
    private final String uri;

    public MainTabEvent(String pageName, String tabId, String uri) {
        this.pageName = pageName;
        this.tabId = tabId;
        this.uri = uri;
    }

    public String getPageName() {
        return pageName;
    }

    public String getTabId() {
        return tabId;
    }

    public String getUri() {
        return uri;
    }
}
