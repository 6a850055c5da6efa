/*
 * Pairs an optional success result with an optional error result for one OSS operation; either,
 * both or neither may be set, and the no-argument constructor leaves both null. Equality and
 * hashing cover both fields and delegate to the nested types' own field-wise implementations.
 */
package app.oss.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OssResp {
    public final OssSuccessResp successResp;
    public final OssErrorResp errResp;

    public OssResp() {
        // Mask 3 sets bits 1 and 2, so both fields become null.
        this((OssSuccessResp)null, (OssErrorResp)null, 3, (DefaultConstructorMarker)null);
    }

    public OssResp(OssSuccessResp successResp, OssErrorResp errResp) {
        this.successResp = successResp;
        this.errResp = errResp;
    }

    // Default-argument constructor: each set bit in mask replaces that parameter with null
    public OssResp(OssSuccessResp successResp, OssErrorResp errResp, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : successResp, (mask & 2) != 0 ? null : errResp);
    }

    public final OssSuccessResp getSuccessResp() {
        return this.successResp;
    }

    public final OssErrorResp getErrResp() {
        return this.errResp;
    }

    @Override
    public int hashCode() {
        OssSuccessResp successResp = this.successResp;
        // A null field adds 0; for example, success hash s with no error gives s*31 + 0.
        int result = (successResp == null ? 0 : successResp.hashCode()) * 31;
        OssErrorResp errResp = this.errResp;
        return result + (errResp == null ? 0 : errResp.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OssResp)) {
            return false;
        } else {
            OssResp otherResp = (OssResp)other;
            if (!Intrinsics.areEqual(this.successResp, otherResp.successResp)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.errResp, otherResp.errResp);
            }
        }
    }

    @Override
    public String toString() {
        // The printed label is CommonOSSResp rather than the class name.
        return "CommonOSSResp(successResp=" + this.successResp + ", errResp=" + this.errResp + ')';
    }
}
