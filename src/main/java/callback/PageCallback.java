package callback;

import cn.com.dalnedex.network.DataFrom;
import cn.com.dalnedex.network.respon.PageInfo;

/** An HttpCallback for paged lists: success also gets the answer's page info. */
public abstract class PageCallback<T> extends HttpCallback<T> {
    public void onPageSuccess(DataFrom from, T data, PageInfo page) {
        onSuccess(from, data);
    }
}
