/*
 * Value holder for a failed OSS operation: the SDK request plus the client-side and service-side
 * exceptions, any of which may be null, and the no-argument constructor leaves all three null. The
 * fields are final and set only by the three-argument constructor, which the other two
 * constructors call. Equality, hashing and the string form are all computed over the three fields,
 * so two instances holding equal requests and exceptions compare equal.
 */
package app.oss.model;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.OSSRequest;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OssErrorResp {
    public final OSSRequest request;
    public final ClientException clientException;
    public final ServiceException serviceException;

    public OssErrorResp() {
        // Mask 7 sets bits 1, 2 and 4, so every field becomes null.
        this((OSSRequest)null, (ClientException)null, (ServiceException)null, 7, (DefaultConstructorMarker)null);
    }

    public OssErrorResp(OSSRequest request, ClientException clientException, ServiceException serviceException) {
        this.request = request;
        this.clientException = clientException;
        this.serviceException = serviceException;
    }

    // Default-argument constructor: each set bit in mask replaces that parameter with null
    public OssErrorResp(OSSRequest request, ClientException clientException, ServiceException serviceException, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : request, (mask & 2) != 0 ? null : clientException, (mask & 4) != 0 ? null : serviceException);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OssErrorResp)) {
            return false;
        } else {
            OssErrorResp otherResp = (OssErrorResp)other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so two
            // responses both lacking an exception still match on that field.
            if (!Intrinsics.areEqual(this.request, otherResp.request)) {
                return false;
            } else if (!Intrinsics.areEqual(this.clientException, otherResp.clientException)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.serviceException, otherResp.serviceException);
            }
        }
    }

    @Override
    public int hashCode() {
        OSSRequest request = this.request;
        // Fields are combined with the multiplier 31 and a null counts as 0; for example, a
        // request hash h with both exceptions null gives (h*31 + 0)*31 + 0.
        int result = (request == null ? 0 : request.hashCode()) * 31;
        Exception clientException = this.clientException;
        result = (result + (clientException == null ? 0 : clientException.hashCode())) * 31;
        Exception serviceException = this.serviceException;
        return result + (serviceException == null ? 0 : serviceException.hashCode());
    }

    @Override
    public String toString() {
        // The printed label is CommonOSSErrResp rather than the class name, so log searches must
        // use this text.
        return "CommonOSSErrResp(request=" + this.request + ", clientException=" + this.clientException + ", serviceException=" + this.serviceException + ')';
    }
}
