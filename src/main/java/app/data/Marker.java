/*
 * Holds a labelled range from start to end with a ratio; the three-argument constructor keeps the
 * 0.4 default, while the four-argument one sets ratio directly.
 */
package app.data;

/**
 * 标记
 */
public class Marker {
    public String label;//别名
    public int start;
    public int end;
    /**
     * Any value is accepted, since neither constructor nor setRatio limits it to a range.
     */
    public double ratio = 0.4;

    public Marker(String label, int start, int end) {
        this.label = label;
        this.start = start;
        this.end = end;
    }

    public int getEnd() {
        return end;
    }

    public int getStart() {
        return start;
    }

    public double getRatio() {
        return ratio;
    }

    public String getLabel() {
        return label;
    }

    /**
     * 设置标记占比
     */
    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public Marker(String label, int start, int end, double ratio) {
        this.label = label;
        this.start = start;
        this.end = end;
        this.ratio = ratio;
    }
}
