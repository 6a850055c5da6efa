/*
 * Generic envelope for a server reply: status code, message, timestamp, a typed payload and
 * optional paging info.
 */
package cn.com.dalnedex.network.respon;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class HttpResponse<T> implements Serializable {

    public int code;

    public long timestamp = 0;

    public String msg;

    /**数据*/
    public T data;

    public PageInfo page;
}
