/*
 * Holds the display settings CommonDialog reads: title, message and two buttons, each as literal
 * text plus a string-resource fallback, an optional jump URL for the positive button, cancel
 * flags, button colors and a cap on the message height. An empty string or a 0 resource id marks a
 * part as unset, and CommonDialog uses that to pick between text, resource and hiding. The
 * synthetic constructor replaces each parameter whose bit is set in a mask with its default, and
 * the no-argument constructor sets every bit. equals, hashCode and toString cover all 15 fields;
 * positiveJumpUrl is the only one that may be null.
 */
package app.dialog2;

import com.dalnedex.tt.appbase.R;

import app.util2.ResourceUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommonDialogConfig {
    /**
     * Literal title; when blank, CommonDialog uses titleRes instead.
     */
    public final String title;
    
    public final int titleRes;
    
    /**
     * Literal message; when empty, CommonDialog uses messageRes.
     */
    public final String message;
    
    public final int messageRes;
    
    /**
     * When true, CommonDialog parses the message with Html.fromHtml and skips the line-break
     * replacement.
     */
    public final boolean messageHtmlStyle;
    
    public String negativeButton;
    
    public int negativeButtonRes;
    
    public String positiveButton;
    
    /**
     * Nullable; when non-blank, a positive click routes to it instead of calling the listener.
     */
    public String positiveJumpUrl;
    
    public int positiveButtonRes;
    
    public boolean cancelable;
    
    public boolean canceledOnTouchOutside;
    
    /**
     * Color values passed straight to setTextColor; the defaults come from color resources.
     */
    public final int negativeButtonColor;
    
    public final int positiveButtonColor;
    
    /**
     * Passed to TextView.setMaxHeight only when it is greater than 0.
     */
    public int messageMaxHeight;
    
    public final String getTitle() {
        return this.title;
    }
    
    public final int getTitleRes() {
        return this.titleRes;
    }
    
    public final String getMessage() {
        return this.message;
    }
    
    public final int getMessageRes() {
        return this.messageRes;
    }
    
    public final boolean getMessageHtmlStyle() {
        return this.messageHtmlStyle;
    }
    
    public final String getNegativeButton() {
        return this.negativeButton;
    }
    
    public final int getNegativeButtonRes() {
        return this.negativeButtonRes;
    }
    
    public final String getPositiveButton() {
        return this.positiveButton;
    }
    
    public final String getPositiveJumpUrl() {
        return this.positiveJumpUrl;
    }
    
    public final int getPositiveButtonRes() {
        return this.positiveButtonRes;
    }
    
    public final boolean getCancelable() {
        return this.cancelable;
    }
    
    public final boolean getCanceledOnTouchOutside() {
        return this.canceledOnTouchOutside;
    }
    
    public final int getNegativeButtonColor() {
        return this.negativeButtonColor;
    }
    
    public final int getPositiveButtonColor() {
        return this.positiveButtonColor;
    }
    
    public final int getMessageMaxHeight() {
        return this.messageMaxHeight;
    }
    
    public CommonDialogConfig(
        String title,
        int titleRes,
        String message,
        int messageRes,
        boolean messageHtmlStyle,
        String negativeButton,
        int negativeButtonRes,
        String positiveButton,
        String positiveJumpUrl,
        int positiveButtonRes,
        boolean cancelable,
        boolean canceledOnTouchOutside,
        int negativeButtonColor,
        int positiveButtonColor,
        int messageMaxHeight
    ) {
        // The four text fields are rejected if null, so unset text must be "" rather than null;
        // positiveJumpUrl is exempt.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(negativeButton, "negativeButton");
        Intrinsics.checkNotNullParameter(positiveButton, "positiveButton");
        this.title = title;
        this.titleRes = titleRes;
        this.message = message;
        this.messageRes = messageRes;
        this.messageHtmlStyle = messageHtmlStyle;
        this.negativeButton = negativeButton;
        this.negativeButtonRes = negativeButtonRes;
        this.positiveButton = positiveButton;
        this.positiveJumpUrl = positiveJumpUrl;
        this.positiveButtonRes = positiveButtonRes;
        this.cancelable = cancelable;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        this.negativeButtonColor = negativeButtonColor;
        this.positiveButtonColor = positiveButtonColor;
        this.messageMaxHeight = messageMaxHeight;
    }
    
    // Uses the default value for every parameter whose bit is set in mask
    public /* synthetic */ CommonDialogConfig(
        String title,
        int titleRes,
        String message,
        int messageRes,
        boolean messageHtmlStyle,
        String negativeButton,
        int negativeButtonRes,
        String positiveButton,
        String positiveJumpUrl,
        int positiveButtonRes,
        boolean cancelable,
        boolean canceledOnTouchOutside,
        int negativeButtonColor,
        int positiveButtonColor,
        int messageMaxHeight,
        int mask,
        DefaultConstructorMarker marker
    ) {
        // One bit per parameter in declaration order, from 1 for title up to 16384 for
        // messageMaxHeight; e.g. mask 5 (1 | 4) turns both title and message into "". The default
        // colors are looked up through ResourceUtils each time a defaulted instance is built.
        this(
            (mask & 1) != 0 ? "" : title,
            (mask & 2) != 0 ? 0 : titleRes,
            (mask & 4) != 0 ? "" : message,
            (mask & 8) != 0 ? 0 : messageRes,
            (mask & 16) != 0 ? false : messageHtmlStyle,
            (mask & 32) != 0 ? "" : negativeButton,
            (mask & 64) != 0 ? 0 : negativeButtonRes,
            (mask & 128) != 0 ? "" : positiveButton,
            (mask & 256) != 0 ? null : positiveJumpUrl,
            (mask & 512) != 0 ? 0 : positiveButtonRes,
            (mask & 1024) != 0 ? true : cancelable,
            (mask & 2048) != 0 ? true : canceledOnTouchOutside,
            (mask & 4096) != 0 ? ResourceUtils
                .getColor(R.color.dialog_btn_normal_color) : negativeButtonColor,
            (mask & 8192) != 0 ? ResourceUtils
                .getColor(R.color.dialog_btn_highlight_color) : positiveButtonColor,
            (mask & 16384) != 0 ? 0 : messageMaxHeight
        );
    }
    
    public CommonDialogConfig() {
        // 32767 is 2^15 − 1, so all 15 bits are set and every null or zero passed here is
        // replaced: the text fields become "", the jump URL stays null, both cancel flags become
        // true, the colors come from resources, and the rest become 0 or false.
        this(null, 0, null, 0, false, null, 0, null, null, 0, false, false, 0, 0, 0, 32767, null);
    }
    
    @Override
    public java.lang.String toString() {
        return "CommonDialogConfig(title=" + title + ", titleRes=" + titleRes + ", message=" + message + ", messageRes=" + messageRes + ", messageHtmlStyle=" + messageHtmlStyle + ", negativeButton=" + negativeButton + ", negativeButtonRes=" + negativeButtonRes + ", positiveButton=" + positiveButton + ", positiveJumpUrl=" + positiveJumpUrl + ", positiveButtonRes=" + positiveButtonRes + ", cancelable=" + cancelable + ", canceledOnTouchOutside=" + canceledOnTouchOutside + ", negativeButtonColor=" + negativeButtonColor + ", positiveButtonColor=" + positiveButtonColor + ", messageMaxHeight=" + messageMaxHeight + ')';
    }
    
    @Override
    public int hashCode() {
        int result = title.hashCode();
        result = result * 31 + titleRes;
        result = result * 31 + message.hashCode();
        result = result * 31 + messageRes;
        result = result * 31 + (messageHtmlStyle ? 1 : 0);
        result = result * 31 + negativeButton.hashCode();
        result = result * 31 + negativeButtonRes;
        result = result * 31 + positiveButton.hashCode();
        // A null URL adds 0, the same as an empty contribution, so equal configs with no URL hash
        // alike.
        if (this.positiveJumpUrl != null) {
            result = result * 31 + this.positiveJumpUrl.hashCode();
        } else {
            result = result * 31;
        }
        result = result * 31 + positiveButtonRes;
        result = result * 31 + (cancelable ? 1 : 0);
        result = result * 31 + (canceledOnTouchOutside ? 1 : 0);
        result = result * 31 + negativeButtonColor;
        result = result * 31 + positiveButtonColor;
        result = result * 31 + messageMaxHeight;
        return result;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommonDialogConfig))
            return false;
        CommonDialogConfig other = (CommonDialogConfig) obj;
        // title is never null after the constructor check, so equals is called on it directly; the
        // same holds for message and the two button texts.
        if (!title.equals(other.title))
            return false;
        if (titleRes != other.titleRes)
            return false;
        if (!message.equals(other.message))
            return false;
        if (messageRes != other.messageRes)
            return false;
        if (messageHtmlStyle != other.messageHtmlStyle)
            return false;
        if (!negativeButton.equals(other.negativeButton))
            return false;
        if (negativeButtonRes != other.negativeButtonRes)
            return false;
        if (!positiveButton.equals(other.positiveButton))
            return false;
        // positiveJumpUrl may be null, so two nulls count as equal, and a null never equals a
        // non-null value.
        if (this.positiveJumpUrl == null) {
            if (other.positiveJumpUrl != null)
                return false;
        } else if (!positiveJumpUrl.equals(other.positiveJumpUrl))
            return false;
        if (positiveButtonRes != other.positiveButtonRes)
            return false;
        if (cancelable != other.cancelable)
            return false;
        if (canceledOnTouchOutside != other.canceledOnTouchOutside)
            return false;
        if (negativeButtonColor != other.negativeButtonColor)
            return false;
        if (positiveButtonColor != other.positiveButtonColor)
            return false;
        if (messageMaxHeight != other.messageMaxHeight)
            return false;
        return true;
    }
}
