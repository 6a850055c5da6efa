package callback;

import cn.com.dalnedex.network.DataFrom;
import cn.com.dalnedex.network.respon.HttpResponse;

/** An HttpCallback whose success also gets the whole answer (code, msg, page, timestamp). */
public abstract class ResponseCallback<T> extends HttpCallback<T> {
    public void onSuccess(DataFrom from, HttpResponse<T> response, T data) {
        onSuccess(from, data);
    }
}
