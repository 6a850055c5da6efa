/*
 * Describes a payment outcome for display. The pay clients use result code 0 for success, 1 for
 * failure and 2 for cancel. The object also carries a dialog title and message, two button labels,
 * the trade number and a canContinueCall flag. resultCode, title and message are fixed at
 * construction, while tradeNo and canContinueCall have setters that the clients call after
 * building. equals and hashCode cover all seven fields. The Companion builds the standard failure
 * result from string resources.
 */
package pay.client;

import app.util2.ResourceUtils;

import com.dalnedex.tt.pay.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ThirdPartyPayResult {
    public static final Companion Companion = new Companion(null);

    /**
     * Copied from the order's ext by the pay clients, and 0 when defaulted.
     */
    public int canContinueCall;

    public final int resultCode;

    public final String title;

    public final String message;

    public String negativeBtn;

    public String positiveBtn;

    public String tradeNo;

    public final int getResultCode() {
        return this.resultCode;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getNegativeBtn() {
        return this.negativeBtn;
    }

    public final String getPositiveBtn() {
        return this.positiveBtn;
    }

    public final String getTradeNo() {
        return this.tradeNo;
    }

    public final void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public final int getCanContinueCall() {
        return this.canContinueCall;
    }

    public final void setCanContinueCall(int canContinueCall) {
        this.canContinueCall = canContinueCall;
    }

    /**
     * Nothing is null-checked here. However, hashCode dereferences title and message, so both must
     * be non-null for hashCode to work.
     */
    public ThirdPartyPayResult(
            int resultCode,
            String title,
            String message,
            String negativeBtn,
            String positiveBtn,
            String tradeNo,
            int canContinueCall
    ) {
        this.resultCode = resultCode;
        this.title = title;
        this.message = message;
        this.negativeBtn = negativeBtn;
        this.positiveBtn = positiveBtn;
        this.tradeNo = tradeNo;
        this.canContinueCall = canContinueCall;
    }

    // Bits of mask select the defaults: 8 negativeBtn, 0x10 positiveBtn, 0x20 tradeNo, 0x40 canContinueCall
    public ThirdPartyPayResult(
            int resultCode,
            String title,
            String message,
            String negativeBtn,
            String positiveBtn,
            String tradeNo,
            int canContinueCall,
            int mask,
            DefaultConstructorMarker marker
    ) {
        // Example: mask 104 is 0x40 | 0x20 | 8, which nulls negativeBtn and tradeNo, zeroes
        // canContinueCall, and keeps positiveBtn. Lower bits are never tested, so resultCode,
        // title and message always pass through. The marker is ignored.
        this(
                resultCode,
                title,
                message,
                (mask & 8) != 0 ? null : negativeBtn,
                (mask & 0x10) != 0 ? null : positiveBtn,
                (mask & 0x20) != 0 ? null : tradeNo,
                (mask & 0x40) != 0 ? 0 : canContinueCall
        );
    }

    @Override
    public String toString() {
        // resultCode is printed under the label "result".
        return "ThirdPartyPayResult(result=" + this.resultCode + ", title=" + this.title + ", message=" + this.message + ", negativeBtn=" + this.negativeBtn + ", positiveBtn=" + this.positiveBtn + ", tradeNo=" + this.tradeNo + ", canContinueCall=" + this.canContinueCall + ')';
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31. The nullable button and trade
        // fields hash to 0 when null.
        int n = ((this.resultCode * 31 + this.title.hashCode()) * 31 + this.message.hashCode()) * 31;
        String string = this.negativeBtn;
        n = (n + (string == null ? 0 : string.hashCode())) * 31;
        string = this.positiveBtn;
        n = (n + (string == null ? 0 : string.hashCode())) * 31;
        string = this.tradeNo;
        return (n + (string == null ? 0 : string.hashCode())) * 31 + this.canContinueCall;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ThirdPartyPayResult)) {
            return false;
        }
        ThirdPartyPayResult other = (ThirdPartyPayResult) object;
        if (this.resultCode != other.resultCode) {
            return false;
        }
        // Intrinsics.areEqual is a null-safe equals, so two null fields compare equal.
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.negativeBtn, other.negativeBtn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.positiveBtn, other.positiveBtn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tradeNo, other.tradeNo)) {
            return false;
        }
        return this.canContinueCall == other.canContinueCall;
    }

    public static final class Companion {
        public final ThirdPartyPayResult createFailResultDefault(int resultCode, String customMessage) {
            // A null or empty message is replaced by the resource default. Title and both buttons
            // always come from resources.
            if (customMessage == null || customMessage.length() == 0) {
                customMessage = ResourceUtils.getString(R.string.pay_fail_dialog_content);
            }

            String title = ResourceUtils.getString(R.string.pay_fail_dialog);

            String message = customMessage;

            String negativeBtn = ResourceUtils.getString(R.string.pay_fail_dialog_close);

            String positiveBtn = ResourceUtils.getString(R.string.pay_fail_dialog_positive);

            // tradeNo and canContinueCall start as null and 0. The clients set them afterwards.
            return new ThirdPartyPayResult(
                    resultCode,
                    title,
                    message,
                    negativeBtn,
                    positiveBtn,
                    null,
                    0
            );
        }
        public static ThirdPartyPayResult createFailResultDefault$default(
                Companion companion,
                int resultCode,
                String message,
                int mask,
                Object unused) {
            // Bit 2 of the mask discards the message argument. Both pay clients pass mask 2, so
            // they always get the resource default message. The trailing Object parameter is
            // ignored.
            if ((mask & 2) != 0) {
                message = null;
            }
            return companion.createFailResultDefault(resultCode, message);
        }
        public Companion() {
        }
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
