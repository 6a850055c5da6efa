/*
 * Static helpers around an expand callback: isCollapsible answers false for every callback, and
 * applyExpandState leaves the text view unchanged.
 */
package expand;

import android.widget.TextView;

import com.dalnedex.tt.appbase.widget.ExpandableTextView;

public final class ExpandTextHelper {

    public static void applyExpandState(ExpandableTextView.ExpandCallback callback, TextView textView, boolean expanded) {
    }

    public static boolean isCollapsible(ExpandableTextView.ExpandCallback callback) {
        return false;
    }
}
