package event;

/** Posted when the user taps the main tab that is already shown (pageName = that tab's id). */
public class TabReselectEvent {
    private final String pageName;

    public TabReselectEvent(String pageName) {
        this.pageName = pageName;
    }

    public String getPageName() {
        return pageName;
    }
}
