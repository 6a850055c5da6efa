/*
 * Immutable value holding a dialog's content view, width, height and dim amount, compared and
 * hashed field by field. The masked constructor supplies -2, the value of
 * ViewGroup.LayoutParams.WRAP_CONTENT, for width and height and 0.5 for dimAmount.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DialogConfig {
    public final View contentLayout;
    public final float dimAmount;
    public final int height;
    public final int width;

    // Fills in defaults for the parameters whose bits are set in mask
    public DialogConfig(View view, int width, int height, float dimAmount, int mask, DefaultConstructorMarker marker) {
        // Bits 2, 4 and 8 replace width, height and dimAmount; bit 1 is ignored, so a non-null
        // view is always required. For example, mask 6 with width 300 gives width -2, height -2
        // and the dimAmount passed in.
        this(view, (mask & 2) != 0 ? -2 : width, (mask & 4) != 0 ? -2 : height, (mask & 8) != 0 ? 0.5f : dimAmount);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DialogConfig)) {
            return false;
        }
        DialogConfig dialogConfig = (DialogConfig) other;
        // Float.equals compares bit patterns, so NaN equals NaN while 0.0f and -0.0f differ, which
        // matches floatToIntBits in hashCode.
        return Intrinsics.areEqual(this.contentLayout, dialogConfig.contentLayout) && this.width == dialogConfig.width && this.height == dialogConfig.height && Float.valueOf(this.dimAmount).equals(Float.valueOf(dialogConfig.dimAmount));
    }

    public final View getContentLayout() {
        return this.contentLayout;
    }

    public final float getDimAmount() {
        return this.dimAmount;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    public int hashCode() {
        return (((((this.contentLayout.hashCode() * 31) + this.width) * 31) + this.height) * 31) + Float.floatToIntBits(this.dimAmount);
    }

    public String toString() {
        return "YFDialogConfigure(contentLayout=" + this.contentLayout + ", width=" + this.width + ", height=" + this.height + ", dimAmount=" + this.dimAmount + ')';
    }

    public DialogConfig(View view, int width, int height, float dimAmount) {
        Intrinsics.checkNotNullParameter(view, "contentLayout");
        this.contentLayout = view;
        this.width = width;
        this.height = height;
        this.dimAmount = dimAmount;
    }
}
