/*
 * Static helpers over Android views: they set or test visibility, detach a view from its parent,
 * and put one view into another view's slot. inflateInto places a ready-made view where a ViewStub
 * sits, giving it the stub's inflated id. It then hands off to replaceView, which keeps the old
 * child's position and layout params. Each helper first checks its receiver with Intrinsics, which
 * throws on null.
 */
package app.viewutil;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class ViewUtilsKt {

    public static final void setVisible(@NonNull final View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(View.VISIBLE);
    }

    public static final void setInvisible(@NonNull final View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(View.INVISIBLE);
    }

    public static final void setGone(@NonNull final View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(View.GONE);
    }

    /**
     * False maps to GONE, so the hidden view also gives up its layout space.
     */
    public static final void setVisibleIf(@NonNull final View view, final boolean condition) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (condition) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * False maps back to VISIBLE; true keeps the view's space while hiding it.
     */
    public static final void setInvisibleIf(@NonNull final View view, final boolean condition) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (condition) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static final void setGoneIf(@NonNull final View view, final boolean condition) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (condition) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads only this view's own flag, so a view inside a hidden parent still counts as visible.
     */
    public static final boolean isVisible(@NonNull final View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return view.getVisibility() == View.VISIBLE;
    }

    public static final boolean isGone(@NonNull final View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return view.getVisibility() == View.GONE;
    }

    public static final void removeFromParent(@NonNull final View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        final ViewParent parent = view.getParent();
        if (parent != null) {
            // A parent that is not a ViewGroup is left alone, and the view stays attached to it.
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        }
    }

    public static final void inflateInto(@NonNull final ViewStub stub, @NonNull final View view) {
        Intrinsics.checkNotNullParameter(stub, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        final ViewParent parent = stub.getParent();
        // A stub with no parent, for example one already replaced, is left as it is and nothing
        // happens.
        if (parent != null) {
            if (parent instanceof ViewGroup) {
                // NO_ID means the stub declared no inflated id, and then the new view keeps its
                // own id.
                if (stub.getInflatedId() != View.NO_ID) {
                    view.setId(stub.getInflatedId());
                }
                replaceView(stub, view, (ViewGroup) parent);
            }
        }
    }

    public static final void replaceView(@NonNull final View oldView, @NonNull final View view, @NonNull final ViewGroup parent) {
        Intrinsics.checkNotNullParameter(oldView, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Read before removal, so the new view takes the same slot. For example, an old child at
        // index 2 of 4 is replaced at index 2. A view not in the parent gives -1, which addView
        // treats as append.
        final int index = parent.indexOfChild(oldView);
        // The layout request skipped here is made by the addView call below.
        parent.removeViewInLayout(oldView);
        final ViewGroup.LayoutParams layoutParams = oldView.getLayoutParams();
        if (layoutParams != null) {
            // Removal does not clear the old view's params, so the new view inherits its size
            // rules; with none, addView generates defaults.
            parent.addView(view, index, layoutParams);
        } else {
            parent.addView(view, index);
        }
    }

}
