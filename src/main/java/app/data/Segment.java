/*
 * Holds a labelled range from start to end with an integer level; the constructor sets the public
 * fields, and there are no setters and no range checks.
 */
package app.data;

/**
 * 片段
 */
public class Segment {
    public String label;//别名
    public int start;
    public int end;
    public int level;//级别

    public Segment(String label, int start, int end, int level) {
        this.label = label;
        this.start = start;
        this.end = end;
        this.level = level;
    }

    public int getEnd() {
        return end;
    }

    public int getStart() {
        return start;
    }

    public String getLabel() {
        return label;
    }

    public int getLevel() {
        return level;
    }
}
