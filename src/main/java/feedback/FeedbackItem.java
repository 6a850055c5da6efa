package feedback;

import com.google.gson.annotations.SerializedName;

/** One feedback option of the feedback list (GET /api/feedback/getList): its id and text; selected is the screen's own state. */
public final class FeedbackItem {
    @SerializedName("id")
    private int id;

    @SerializedName("text")
    private String text;

    private transient boolean selected;

    /** Whether ticking this option is reported to the list's listener (SelectOptionBinder). */
    private transient boolean notifyOnChange = true;

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isNotifyOnChange() {
        return notifyOnChange;
    }
}
