/*
 * Holds the settings StatusDialog reads: a required title and message, an icon resource id,
 * optional button texts and jump URL, cancel flags, message gravity and an HTML switch. The
 * synthetic constructor replaces parameters whose bit is set in a mask with defaults before
 * delegating; title and message have no default bits and must be non-null. equals and hashCode
 * compare all ten fields, and the three nullable strings count as equal when both are null.
 */
package app.dialog2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StatusDialogConfig {
    public final String title;
    
    public final String message;
    
    /**
     * Drawable resource id; 0 means no icon is shown.
     */
    public final int dialogIcon;
    
    /**
     * Nullable; a null or blank value hides the positive button.
     */
    public String positiveButton;
    
    public String positiveJumpUrl;
    
    /**
     * Nullable; a null or blank value hides the negative button.
     */
    public String negativeButton;
    
    public boolean cancelable;
    
    public boolean canceledOnTouchOutside;
    
    /**
     * Passed straight to the message TextView's setGravity.
     */
    public int messageGravity;
    
    /**
     * When true, StatusDialog parses the message with Html.fromHtml.
     */
    public final boolean messageHtmlStyle;
    
    public final String getTitle() {
        return this.title;
    }
    
    public final String getMessage() {
        return this.message;
    }
    
    public final int getDialogIcon() {
        return this.dialogIcon;
    }
    
    public final String getPositiveButton() {
        return this.positiveButton;
    }
    
    public final String getPositiveJumpUrl() {
        return this.positiveJumpUrl;
    }
    
    public final String getNegativeButton() {
        return this.negativeButton;
    }
    
    public final boolean getCancelable() {
        return this.cancelable;
    }
    
    public final boolean getCanceledOnTouchOutside() {
        return this.canceledOnTouchOutside;
    }
    
    public final int getMessageGravity() {
        return this.messageGravity;
    }
    
    public final boolean getMessageHtmlStyle() {
        return this.messageHtmlStyle;
    }
    
    public StatusDialogConfig(String title, String message, int dialogIcon, String positiveButton, String positiveJumpUrl, String negativeButton, boolean cancelable, boolean canceledOnTouchOutside, int messageGravity, boolean messageHtmlStyle) {
        // Only title and message are checked; an empty title is allowed and hides the title view.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        this.title = title;
        this.message = message;
        this.dialogIcon = dialogIcon;
        this.positiveButton = positiveButton;
        this.positiveJumpUrl = positiveJumpUrl;
        this.negativeButton = negativeButton;
        this.cancelable = cancelable;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        this.messageGravity = messageGravity;
        this.messageHtmlStyle = messageHtmlStyle;
    }
    
    // Uses the default value for every parameter whose bit is set in mask
    public /* synthetic */ StatusDialogConfig(String title, String message, int dialogIcon, String positiveButton, String positiveJumpUrl, String negativeButton, boolean cancelable, boolean canceledOnTouchOutside, int messageGravity, boolean messageHtmlStyle, int mask, DefaultConstructorMarker marker) {
        // Bits 4 through 512 cover parameters three to ten in order; e.g. mask 40 (8 | 32) nulls
        // both button texts, so StatusDialog hides both buttons. A set bit 64 or 128 makes the
        // dialog cancelable.
        this(title, message, (mask & 4) != 0 ? 0 : dialogIcon, (mask & 8) != 0 ? null : positiveButton, (mask & 16) != 0 ? null : positiveJumpUrl, (mask & 32) != 0 ? null : negativeButton, (mask & 64) != 0 ? true : cancelable, (mask & 128) != 0 ? true : canceledOnTouchOutside, (mask & 256) != 0 ? 8388659 : messageGravity, (mask & 512) != 0 ? false : messageHtmlStyle);
    }
    
    @Override
    public java.lang.String toString() {
        return "CommonStatusDialogConfig(title=" + title + ", message=" + message + ", dialogIcon=" + dialogIcon + ", positiveButton=" + positiveButton + ", positiveJumpUrl=" + positiveJumpUrl + ", negativeButton=" + negativeButton + ", cancelable=" + cancelable + ", canceledOnTouchOutside=" + canceledOnTouchOutside + ", messageGravity=" + messageGravity + ", messageHtmlStyle=" + messageHtmlStyle + ')';
    }
    
    @Override
    public int hashCode() {
        int result = title.hashCode();
        result = result * 31 + message.hashCode();
        result = result * 31 + dialogIcon;
        // A null value adds 0; the same pattern repeats for positiveJumpUrl and negativeButton.
        if (this.positiveButton == null) {
            result = result * 31;
        } else {
            result = result * 31 + this.positiveButton.hashCode();
        }
        if (this.positiveJumpUrl == null) {
            result = result * 31;
        } else {
            result = result * 31 + this.positiveJumpUrl.hashCode();
        }
        if (this.negativeButton != null) {
            result = result * 31 + this.negativeButton.hashCode();
        } else {
            result = result * 31;
        }
        result = result * 31 + (cancelable ? 1 : 0);
        result = result * 31 + (canceledOnTouchOutside ? 1 : 0);
        result = result * 31 + messageGravity;
        result = result * 31 + (messageHtmlStyle ? 1 : 0);
        return result;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusDialogConfig))
            return false;
        StatusDialogConfig other = (StatusDialogConfig) obj;
        if (!title.equals(other.title))
            return false;
        if (!message.equals(other.message))
            return false;
        if (dialogIcon != other.dialogIcon)
            return false;
        // The nullable strings use a null-aware comparison, so two nulls match and a null never
        // equals a non-null value.
        if (this.positiveButton == null) {
            if (other.positiveButton != null)
                return false;
        } else if (!positiveButton.equals(other.positiveButton))
            return false;
        if (this.positiveJumpUrl == null) {
            if (other.positiveJumpUrl != null)
                return false;
        } else if (!positiveJumpUrl.equals(other.positiveJumpUrl))
            return false;
        if (this.negativeButton == null) {
            if (other.negativeButton != null)
                return false;
        } else if (!negativeButton.equals(other.negativeButton))
            return false;
        if (cancelable != other.cancelable)
            return false;
        if (canceledOnTouchOutside != other.canceledOnTouchOutside)
            return false;
        if (messageGravity != other.messageGravity)
            return false;
        if (messageHtmlStyle != other.messageHtmlStyle)
            return false;
        return true;
    }
}
