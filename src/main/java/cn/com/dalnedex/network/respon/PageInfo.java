/*
 * Paging metadata carried in HttpResponse.page. It is Serializable so that responses holding it
 * serialize whole.
 */
package cn.com.dalnedex.network.respon;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class PageInfo implements Serializable {

    /**当前页*/
    public int currPage;

    /**分页大小*/
    public int count;

    /**总条数*/
    public int total;

    /**请求条数*/
    public int requestCount;
}
