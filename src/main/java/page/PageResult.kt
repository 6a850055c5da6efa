package page

import com.dalnedex.tt.home.api.RecommendData

/**
 * One loaded page of a recommend sub-tab: the page asked for and its rows (null when the request
 * failed). An empty page is the last one.
 */
class PageResult(val page: Int, val data: List<RecommendData>?) {
    val isFirstPage: Boolean get() = page == 1
    val isLastPage: Boolean get() = data.isNullOrEmpty()

    fun data(): MutableList<RecommendData>? = data?.toMutableList()
}
