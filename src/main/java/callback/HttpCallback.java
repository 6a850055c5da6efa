package callback;

import cn.com.dalnedex.network.DataFrom;
import cn.com.dalnedex.network.respon.HttpErrorRsp;

/**
 * The answer to one request sent through HttpMaster: onSuccess with the answer's data (from the
 * net or the cache), or onFailure with the error (no network, an HTTP error, or a code other than
 * 200 in the answer).
 */
public abstract class HttpCallback<T> {
    public void onSuccess(DataFrom from, T data) {
    }

    public void onFailure(DataFrom from, HttpErrorRsp error) {
    }
}
