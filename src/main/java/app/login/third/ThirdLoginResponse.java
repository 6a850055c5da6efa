/*
 * Immutable value that holds an optional WeChat SendAuth response from a third-party login. The
 * no-argument constructor yields an instance with no response. Equality depends only on that
 * response, so two empty instances are equal.
 */
package app.login.third;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.Objects;

public final class ThirdLoginResponse {
    @Nullable
    public final SendAuth.Resp resp;

    public ThirdLoginResponse() {
        this(null);
    }

    public ThirdLoginResponse(@Nullable SendAuth.Resp resp) {
        this.resp = resp;
    }

    @Nullable
    public final SendAuth.Resp getResp() {
        return this.resp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThirdLoginResponse)) {
            return false;
        }
        ThirdLoginResponse other = (ThirdLoginResponse) o;
        return Objects.equals(resp, other.resp);
    }

    @Override
    public int hashCode() {
        // A null response hashes to 0, which keeps hashCode consistent with equals treating two
        // null responses as equal.
        return resp == null ? 0 : resp.hashCode();
    }

    @Override
    public String toString() {
        return "ThirdLoginResponse(wxResp=" + resp + ")";
    }
}
