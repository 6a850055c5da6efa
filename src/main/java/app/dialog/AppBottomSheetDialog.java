/*
 * BottomSheetDialog subclass whose one-argument constructor applies the
 * Theme_Dialog_BSDTranslucent style from the base UI resources, while the two-argument form passes
 * any theme through unchanged.
 */
package app.dialog;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dalnedex.tt.base.ui.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class AppBottomSheetDialog extends BottomSheetDialog {
    /**
     * Companion has no members; the DefaultConstructorMarker overload only forwards to the no-argument constructor.
     */
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public AppBottomSheetDialog(Context context, int themeResId) {
        super(context, themeResId);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public AppBottomSheetDialog(Context context) {
        // Both constructors reject a null context through the Kotlin intrinsic check, which runs
        // only after the superclass constructor has already used the context.
        this(context, R.style.Theme_Dialog_BSDTranslucent);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
