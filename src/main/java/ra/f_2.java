package ra;

import android.view.ViewGroup;

public interface f_2 {
    ViewGroup getLayout();

    /**
     * Returns an f_2, so the call can be chained.
     */
    f_2 a(boolean enable);
}
