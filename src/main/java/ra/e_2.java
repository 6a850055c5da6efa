package ra;

import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * Most members return an e_2, which lets calls be chained.
 */
public interface e_2 {
    f_2 d();

    e_2 c(a_2 component, int value);

    ValueAnimator b(int offset);

    e_2 e(int offset, boolean dragging);

    e_2 a();

    e_2 f(RefreshState newState);
}
