/*
 * A RecyclerView that lists moments through a MomentListAdapter and forwards item actions to an
 * externally supplied MomentActionListener proxy. The owner feeds it one page at a time through
 * onMomentListLoaded. It also pushes moment events into it: comment counts, deletions, like
 * changes and new posts, which patch the adapter's data in place. The proxy must be assigned
 * before any click, load-more or retry callback fires. Two footer-like placeholders, an empty view
 * and an error view, are built lazily and take turns in the adapter's empty-view slot.
 */
package com.dalnedex.tt.user.info.tt

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import toast.ToastUtils2
import app.moment.action.MomentActionListener
import app.moment.adapter.MomentListAdapter
import app.moment.event.MomentCommentSuccessEvent
import app.moment.event.MomentDeleteEvent
import app.moment.event.MomentPostSuccessEvent
import app.moment.like.MomentLikeStatusEvent
import com.chad.library.adapter.base.BaseQuickAdapter
import result.BatchGreetResult
import app.display.DensityUtils
import app.util2.ResourceUtils
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.dalnedex.tt.appbase.image.enitity.IThumbViewInfo
import com.dalnedex.tt.appbase.service.repositories.moment.pojo.Moment
import com.dalnedex.tt.appbase.service.repositories.moment.pojo.MomentListResp
import com.dalnedex.tt.appbase.widget.YFunEmptyView
import com.dalnedex.tt.appbase.widget.YFunErrorView
import com.dalnedex.tt.moment.api.ui.MomentItemLayout
import com.dalnedex.tt.user.R

class UserInfoMomentListLayout : androidx.recyclerview.widget.RecyclerView {
    /**
     * Accessing this before assignment throws UninitializedPropertyAccessException, so the owner
     * must set it right after construction.
     */
    lateinit var mUserInfoActivityProxy: MomentActionListener
    /**
     * Built at most once by showErrorView and then reused.
     */
    private var errorView: YFunErrorView? = null
    /**
     * Built at most once by getEmptyView and then reused.
     */
    private var emptyView: YFunEmptyView? = null

    constructor(context: Context) : super(context) {
        // Property initializers, mAdapter included, run before any secondary constructor body, so
        // the adapter already exists here.
        this.adapter = mAdapter
        initListeners()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.adapter = mAdapter
        initListeners()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        this.adapter = mAdapter
        initListeners()
    }

    /**
     * This is declared above mAdapter because initializers run top to bottom and mAdapter's
     * initializer captures this listener; swapping the two would hand the adapter a null listener.
     */
    private val momentListener = object : MomentItemLayout.MomentItemListener {
        override fun onContentClick(moment: Moment): Boolean = mUserInfoActivityProxy.canEdit(moment)

        // The list shows one user's own moments, on that user's page: their name and say-hi lead nowhere new.
        override fun onUserClick(moment: Moment) {}

        override fun onSayHiClick(moment: Moment) {}

        override fun onLikeClick(moment: Moment) {
            mUserInfoActivityProxy.onMomentCollected(moment)
        }

        override fun onMediaClick() {
            mUserInfoActivityProxy.onAttach()
        }

        override fun onCommentClick(moment: Moment) {
            mUserInfoActivityProxy.onMomentDeleted(moment)
        }

        override fun onShareClick(moment: Moment) {
            mUserInfoActivityProxy.onMomentLiked(moment)
        }

        override fun onMediaItemClick(moment: Moment, position: Int, list: List<IThumbViewInfo>, ) {
            mUserInfoActivityProxy.onImagePreview(moment, position, list)
        }
    }
    private val mAdapter = MomentListAdapter(true, false, momentListener)

    /**
     * Creates the view on first use with full width and a fixed 280dp height, then returns the
     * same instance on later calls.
     */
    private fun getEmptyView(): YFunEmptyView? {
        if (emptyView == null) {
            emptyView = YFunEmptyView(context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(280f))
                showContent(R.drawable.app_empty_icon, ResourceUtils.getString(R.string.page_status_empty))
            }
        }
        return emptyView
    }

    fun reloadMoments() {
        mUserInfoActivityProxy .onRefresh()
    }

    private fun onItemClick(holder: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        val moment = mAdapter.getItem(position) ?: return
        mUserInfoActivityProxy.onMomentReported(moment)
    }

    private fun onItemLongClick(holder: BaseQuickAdapter<*, *>?, view: View, position: Int): Boolean {
        val moment = mAdapter.getItem(position) ?: return false
        mUserInfoActivityProxy .onMomentShared(moment)
        return true
    }


    /**
     * Page 3 of 3 satisfies page >= pageCount and ends loading more, while page 2 of 3 only
     * completes the current load. A pageCount of 0 ends it for any page.
     */
    private fun updateLoadMoreState(page: Int, pageCount: Int, ) {
        if (page >= pageCount) {
            mAdapter.loadMoreEnd(true)
        } else {
            mAdapter.loadMoreComplete()
        }
    }

    fun addHeader(header: View) {
        mAdapter.setHeaderView(header)
    }

    /**
     * Counts only data items, so a header added through addHeader does not make this true.
     */
    fun hasData(): Boolean {
       return  mAdapter.data.size > 0
    }

    private fun initListeners() {
        // Binding the load-more listener to this RecyclerView lets the adapter fire it when the
        // list nears its end.
        mAdapter.setOnLoadMoreListener({ reloadMoments() }, this)
        mAdapter.setOnItemClickListener { holder, view, position ->
            onItemClick(holder, view, position)
        }
        mAdapter.setOnItemLongClickListener { holder, view, position ->
            onItemLongClick(holder, view, position)
        }
    }

    fun onCommentCountChanged(event: MomentCommentSuccessEvent) {
        // Only the first moment with a matching id is bumped; the break stops the search there.
        for (moment in mAdapter.data) {
            if (moment.id == event.momentId) {
                moment.incCommentNum()
                break
            }
        }
    }

    fun onMomentDeleted(event: MomentDeleteEvent) {
        // The labeled run lets return@outer leave forEachIndexed right after the removal, so
        // iteration never continues over the list it just shrank.
        run outer@{
            mAdapter.data.forEachIndexed { index, moment ->
                if (moment.id == event.momentId) {
                    mAdapter.remove(index)
                    // Re-registering the empty view makes it appear once the last moment is
                    // removed.
                    showEmptyView()
                    return@outer
                }
            }
        }
    }

    fun onLikeStatusChanged(event: MomentLikeStatusEvent) {
        // An id not in the list leaves the data untouched.
        val moment = mAdapter.data.firstOrNull { it.id == event.momentId } ?: return
        moment.tryUpdateLikeStatusWithOperate(event.operate)
    }

    fun onScrollToTopEvent(event: MomentPostSuccessEvent) {
        // Any successful post scrolls to the top; the event's fields are not read.
        scrollToPosition(0)
    }

    fun showEmptyView() {
        mAdapter.setEmptyView(getEmptyView())
    }

    fun onMomentListLoaded(loadMore: Boolean, result: BatchGreetResult<Int, MomentListResp, HttpErrorRsp>) {
        // The result key serves as the page number: page 1 replaces the list, and higher pages
        // append to it.
        val index = result.key
        if (result.isSuccess) {
            // Registering the empty view before setting data also evicts an error view left by an
            // earlier failure.
            showEmptyView()
            // A missing body counts as an empty list and zero pages, so updateLoadMoreState will
            // end loading more.
            val momentList = result.data?.data ?: mutableListOf()
            val pageCount = result.data?.totalPage ?: 0
            if (index == 1) {
                mAdapter.setNewData(momentList)
            } else {
                // An append into an empty adapter falls back to setNewData.
                if (mAdapter.itemCount > 0) {
                    mAdapter.addData(momentList)
                }else{
                    // 空数据，直接设置
                    mAdapter.setNewData(momentList)
                }
            }
            updateLoadMoreState(index,  pageCount)
        } else {
            if (index == 1) {
                // The server's message is preferred; without one, a generic load-failure string is
                // shown.
                ToastUtils2.instance.showText(result.error?.message?.toString() ?: ResourceUtils.getString(R.string.user_info_moment_list_load_fail))
                // The error view only replaces an empty list; moments already shown stay visible
                // after a failed refresh.
                if (mAdapter.data.isEmpty()) {
                    showErrorView()
                }
            } else {
                // A later page's failure only marks load-more as failed, leaving the loaded items
                // in place.
                mAdapter.loadMoreFail()
            }
        }
    }

    fun showErrorView() {
        if (errorView == null) {
            errorView = YFunErrorView(context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(280f))
            }
        }
        // The retry action is bound again on every call, so it always targets the current proxy.
        errorView?.showError(R.drawable.app_error_icon, ResourceUtils.getString(R.string.page_status_error),
            ResourceUtils.getString(R.string.page_status_retry)) {
            mUserInfoActivityProxy.onLoadMore()
        }
        mAdapter.setEmptyView(errorView)
    }
}
