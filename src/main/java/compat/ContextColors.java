package compat;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

/** A colour resource as its state list, so a selector colour follows the view's states (the tag views' labels). */
public final class ContextColors {
    private ContextColors() {
    }

    public static ColorStateList getColor(Context context, int colorRes) {
        return ContextCompat.getColorStateList(context, colorRes);
    }
}
