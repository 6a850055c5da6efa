package app.data;

/**
 * One beauty parameter: its default value, the neutral value (0.5 for two-sided shape parameters,
 * whose slider starts in the middle), and the range of the slider.
 */
public class BeautyParam {
    public final double defaultValue;
    public final double standValue;
    public final int minValue;
    public final int maxValue;

    public BeautyParam(double defaultValue, double standValue, int minValue, int maxValue) {
        this.defaultValue = defaultValue;
        this.standValue = standValue;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }
}
