/*
 * Records a completed OSS operation as its SDK request and result, both nullable, with equality,
 * hashing and a string form computed over the two fields.
 */
package app.oss.model;

import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;

import kotlin.jvm.internal.Intrinsics;

public final class OssSuccessResp {
    public final OSSRequest request;
    public final OSSResult result;

    public OssSuccessResp(OSSRequest request, OSSResult result) {
        this.request = request;
        this.result = result;
    }

    @Override
    public int hashCode() {
        OSSRequest request = this.request;
        // With both fields null the hash is 0*31 + 0 = 0.
        int hash = (request == null ? 0 : request.hashCode()) * 31;
        OSSResult result = this.result;
        return hash + (result == null ? 0 : result.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OssSuccessResp)) {
            return false;
        } else {
            OssSuccessResp otherResp = (OssSuccessResp)other;
            if (!Intrinsics.areEqual(this.request, otherResp.request)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.result, otherResp.result);
            }
        }
    }

    @Override
    public String toString() {
        // The printed label is CommonOSSSuccessResp rather than the class name.
        return "CommonOSSSuccessResp(request=" + this.request + ", result=" + this.result + ')';
    }
}
