/*
 * Converts dp and sp values to pixels using the system display metrics rather than an app context.
 */
package app.display;

import android.content.res.Resources;

public class DensityUtils {

    /**
     * Zero means the density has not been read yet; the dp methods fill it on first use.
     */
    public static float density;

    public static int dipToPx(float dpValue) {
        if (density == 0) {
            density = Resources.getSystem().getDisplayMetrics().density;
        }
        // Adding 0.5 before truncating rounds positive values, so 10dp at density 2.75 gives 27.5
        // + 0.5, truncated to 28.
        return (int) (dpValue * density + 0.5f);
    }

    public static int dpToPx(float dpValue) {
        if (density == 0) {
            density = Resources.getSystem().getDisplayMetrics().density;
        }
        return (int) (dpValue * density + 0.5f);
    }

    public static float spToPx(float spValue) {
        return spValue * Resources.getSystem().getDisplayMetrics().scaledDensity;
    }

}
