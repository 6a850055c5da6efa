/*
 * Holds one titled range from start to end with a note and a scale; every field is public and
 * readable by a getter, and only scale also has a setter.
 */
package app.data;

/**
 * 注解
 */
public class Annotation {
    public String title;//标题
    public String note;//注解说明
    /**
     * start and end are stored as given, and nothing here checks that start is not past end.
     */
    public int start;
    public int end;
    public double scale = 1;

    public Annotation(String title, int start, int end, String note) {
        this.title = title;
        this.start = start;
        this.end = end;
        this.note = note;
    }

    public String getNote() {
        return note;
    }

    public int getEnd() {
        return end;
    }

    public int getStart() {
        return start;
    }

    public double getScale() {
        return scale;
    }

    public String getTitle() {
        return title;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }
}
