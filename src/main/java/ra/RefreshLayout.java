package ra;

import android.view.ViewGroup;

public interface RefreshLayout {
    ViewGroup getLayout();

    /**
     * Returns an RefreshLayout, so the call can be chained.
     */
    RefreshLayout a(boolean enable);
}
