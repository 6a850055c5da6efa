package app.dialog;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dalnedex.tt.base.ui.R$style;

import vp.f_2;
import vp.i_2;

public class AppBottomSheetDialog extends BottomSheetDialog {
    /**
     * Companion has no members; the f_2 overload only forwards to the no-argument constructor.
     */
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(f_2 marker) {
            this();
        }
    }

    public AppBottomSheetDialog(Context context, int themeResId) {
        super(context, themeResId);
        i_2.f(context, "context");
    }

    /**
     * Without an explicit theme the dialog uses Theme_Dialog_BSDTranslucent.
     */
    public AppBottomSheetDialog(Context context) {
        this(context, R$style.Theme_Dialog_BSDTranslucent);
        i_2.f(context, "context");
    }
}
