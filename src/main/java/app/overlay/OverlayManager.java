package app.overlay;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows overlays (such as the call-pair invite card) over the current page's content, at the top,
 * and takes them away again: dismiss hides them (all when given null), remove detaches one.
 */
public final class OverlayManager {
    public static final OverlayManager instance = new OverlayManager();

    private static final List<OverlayController> shown = new ArrayList<>();

    private OverlayManager() {
    }

    public static void show(Activity activity, OverlayController overlay, ViewGroup.LayoutParams params) {
        if (activity == null || overlay == null || overlay.getView() == null) {
            return;
        }
        View view = overlay.getView();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        if (params == null) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        }
        content.addView(view, params);
        if (!shown.contains(overlay)) {
            shown.add(overlay);
        }
    }

    /** Hides the overlay, or every overlay shown when it is null. */
    public static void dismiss(OverlayController overlay) {
        for (OverlayController o : new ArrayList<>(shown)) {
            if (overlay == null || o == overlay) {
                o.hide();
            }
        }
    }

    /** Takes the overlay off the page. */
    public static void remove(OverlayController overlay) {
        if (overlay == null) {
            return;
        }
        shown.remove(overlay);
        View view = overlay.getView();
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static boolean isShowing() {
        return !shown.isEmpty();
    }
}
