/*
 * Searches users by a typed keyword, shows them in a paged list, and lets the user open a profile
 * or greet someone. The search button and the keyboard's search or Enter key both go through
 * submitSearch to startSearch, which caches the keyword and asks UserSearchViewModel for page 1.
 * Later pages come from the adapter's load-more callback, which reuses the cached keyword. Results
 * arrive through pageResult: page 1 replaces the list, later pages are appended with uid
 * de-duplication, and the load-more state follows totalPage. Greeting results come back through
 * greetLive and errorLive, and an EventBus subscription kept between onCreate and onDestroy marks
 * greeted users.
 */
package com.dalnedex.tt.recommend.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import result.BatchGreetResult
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.appbase.widget.YFunEmptyView
import com.dalnedex.tt.appbase.widget.YFunErrorView
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.home.R
import com.dalnedex.tt.home.api.HomeIndexUserInfo
import com.dalnedex.tt.home.api.RecommendData
import com.dalnedex.tt.home.databinding.UserSearchActivityBinding
import com.dalnedex.tt.message.api.IMessageApiService
import com.dalnedex.tt.user.api.IUserApiService
import statusbar.StatusBarConfig
import event.GreetSendEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import service.ServiceLocator
import app.social.UserSearchResp
import ui.status.ActivityStatus
import toast.ToastUtils2
import app.usersearch.UserSearchAdapter
import app.util2.KeyboardHelper
import app.util2.ResourceUtils

class SearchUserActivity : BaseActivity() {

    companion object Launcher{

        /**
         * Starts the screen with no extras, so it always opens with an empty input.
         */
        fun start(activity: Activity) {
            val i = Intent(activity, SearchUserActivity::class.java)
            activity.startActivity(i)
        }
    }

    /**
     * Holds the last submitted keyword; while it is null, onLoadMore requests nothing.
     */
    private var searchKeyword: String? = null

    /**
     * Created on first failure and reused after that, so the retry callback is set again on each
     * showErrorView call.
     */
    private var errorView: YFunErrorView? = null

    private var emptyView: YFunEmptyView? = null

    /**
     * Inflated without a parent; its root is passed to StatusBarConfig as the content view.
     */
    private val binding: UserSearchActivityBinding by lazy {
        UserSearchActivityBinding.inflate(LayoutInflater.from(this),null,false)
    }

    private val adapter = UserSearchAdapter()

    private val viewModel:UserSearchViewModel by lazy {
        ViewModelProvider(this)[UserSearchViewModel::class.java]
    }

    override fun createStatusBarConfig(): StatusBarConfig  =  StatusBarConfig(contentView = binding.root)

    override fun initView(savedInstanceState: Bundle?) {
        binding.rv.adapter = adapter

        // Posts to the root view's queue so the keyboard opens on the input 500 ms after initView
        // runs.
        binding.root.postDelayed({
            showKeyboard()
        }, 500L)
    }

    override fun initListener() {
        adapter.setOnItemClickListener { helper, view, pos -> onUserItemClick(helper, view, pos) }

        viewModel.pageResult.observe(this){
            onSearchResult(it)
        }

        binding.tvCancel.setOnClickListener {
            onCancelClick(it)
        }

        binding.tvSearch.setOnClickListener {
            onSearchButtonClick(it)
        }

        adapter.setOnLoadMoreListener({ onLoadMore() }, binding.rv)

        binding.etInput.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v,actionId,event)
        }

        adapter.setOnItemChildClickListener { helper, view, pos ->
            onItemChildClick(helper, view, pos)
        }

        viewModel.greetLive.observe(this){
            onSendMessage(it)
        }

        viewModel.errorLive.observe(this){
            onSearchError(it)
        }
    }

    private fun showKeyboard() =  KeyboardHelper.showKeyboard(this, binding.etInput)

    private fun onUserItemClick(helper: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Returns silently when the row or its userInfo is missing, and the profile call is
        // skipped when no IUserApiService is registered.
        val data = adapter.getItem(position) ?: return
        val userInfo = data.userInfo ?: return
        val iUserApiService = ServiceLocator.get(IUserApiService::class.java)

        iUserApiService?.toUserInfoActivity(this, userInfo.uid, data.baseUserInfo)
    }

    private fun onSearchError(error: HttpErrorRsp){
        hideLoading()
        ActivityStatus.showHttpError(this,error)
    }

    private fun onSearchResult(data: BatchGreetResult<Int, UserSearchResp, HttpErrorRsp>){
        handleResult(data)
    }

    private fun onCancelClick(view: View) {
        KeyboardHelper.hideKeyboard(this, binding.etInput)
        finish()
    }

    private fun onSearchButtonClick(view: View){
        submitSearch()
    }

    private fun onLoadMore() {
        // Does nothing before the first submitted search, because searchKeyword is still null
        // then.
        searchKeyword?.apply { viewModel.loadNextPage(this)  }
    }

    private fun onEditorAction(view:TextView,actionId:Int,event:KeyEvent?):Boolean{
        // Either the IME search action or the Enter key's release submits the search. True is
        // returned in every case, so the editor action is consumed even when nothing is submitted.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP)) {
            submitSearch()
        }
        return true
    }

    private fun onItemChildClick(helper: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.getItem(position) ?: return
        // Only the greeting button is handled. The loading indicator appears only when
        // checkAndGreet reports that a check started.
        if (view.id == R.id.ivBtnGreeting) {
            val canSendMessage = viewModel.checkAndGreet(this, data)
            if (canSendMessage) {
                showLoading()
            }
        }
    }

    private fun onSendMessage(data: RecommendData) {
        val userInfo = data.baseUserInfo ?: return
        hideLoading()
        val iImApiService = ServiceLocator.get(IMessageApiService::class.java)
        // Opens chat with the user's uid and imAccId, tagged with the source "user_search".
        iImApiService?.toChat(this, userInfo.uid, userInfo.imAccId, userInfo, "user_search")
    }

    private fun appendData(users: List<RecommendData>) {
        YFLog.debug("SearchUserActivity", "before, totalSize=${adapter.itemCount}, next page data size=${users.size}")

        val data = adapter.data
        // Nothing is added while the adapter is empty; handleResult only calls this when itemCount
        // is above zero.
        if (data.isEmpty()) {
            return
        }

        var hasDup = false
        val filterList = ArrayList<RecommendData>()
        // Each incoming item is checked by uid against the rows already shown, not against other
        // items of the same page. For example, if the shown uids are 1, 2 and 3 and the next page
        // has 3 and 4, only 4 is appended. An item with null userInfo matches any shown row whose
        // userInfo is also null.
        for (item in users) {
            var existing: RecommendData? = null
            for (recommendData in data) {
                if (recommendData.userInfo?.uid == item.userInfo?.uid) {
                    existing = recommendData
                    break
                }
            }
            if (existing != null) {
                hasDup = true
                YFLog.debug("SearchUserActivity", "addData exit uid=${item.userInfo?.uid}, nick=${item.userInfo?.nickname}")
            } else {
                filterList.add(item)
            }
        }

        if (hasDup) {
            YFLog.debug("SearchUserActivity", "addData duplicate, sizes=${filterList.size}")
            adapter.addData(filterList)
        } else {
            YFLog.debug("SearchUserActivity", "addData size=${users.size}")
            adapter.addData(users)
        }

        YFLog.debug("SearchUserActivity", "after, total size=${adapter.itemCount}")
    }

    private fun handleResult(result: BatchGreetResult<Int, UserSearchResp, HttpErrorRsp>) {
        hideLoading()
        hideStatusView()
        // The key is the page number that the view model requested, so success and failure can
        // both be routed by page.
        val page = result.key
        if (result.isSuccess) {
            // Null entries are dropped and each user becomes a RecommendData with viewType 1. A
            // missing list gives an empty list, and a missing totalPage is taken as 1.
            val dataList = ArrayList<RecommendData>(result.data?.list?.filterNotNull()?.map { simpleUserInfo ->  RecommendData(HomeIndexUserInfo.fromUserInfo(simpleUserInfo), viewType = 1) }
                ?: arrayListOf())
            val totalPage = result.data?.totalPage ?: 1
            if (page == 1) {
                adapter.setNewData(dataList)
            } else {
                // A later page that arrives while the list is empty replaces the list instead of
                // being dropped by appendData.
                if (adapter.itemCount > 0) {
                    appendData(dataList)
                } else {
                    adapter.setNewData(dataList)
                }
            }
            updateLoadMore(page, totalPage)
            // Sets the empty view after every successful page, which also replaces an error view
            // set earlier.
            showEmptyView()
        } else {
            // If page 1 fails while rows are still shown, the old rows stay and only the HTTP
            // error is shown. On an empty list, the full error view with retry takes their place.
            if (page == 1) {
                if (adapter.data.isNotEmpty()) {
                    ActivityStatus.showHttpError(this, result.error)
                } else {
                    showErrorView()
                }
            } else {
                // Marks load-more as failed so the adapter can offer to load the same page again.
                adapter.loadMoreFail()
            }
        }
    }

    private fun updateLoadMore(page: Int, totalPage: Int) {
        // For example, page 3 of 3 ends load-more, and page 2 of 3 re-arms it. With totalPage
        // missing, page 1 ends it straight away.
        if (page >= totalPage) {
            adapter.loadMoreEnd(true)
        } else {
            adapter.loadMoreComplete()
        }
    }

    private fun retrySearch() {
        // Reads the current input text again rather than the cached keyword.
        submitSearch()
    }

    private fun submitSearch() {
        // 提交搜索，缺省请求第一页
        val keyword = binding.etInput.text.toString().trim()
        // The text is trimmed, so input made only of spaces shows a toast and sends no request.
        if (keyword.isEmpty()) {
            ToastUtils2.instance.showResource(R.string.search_content_cannot_empty)
        } else {
            startSearch(keyword)
        }
    }

    private fun startSearch(keyword: String) = run {
        KeyboardHelper.hideKeyboard(this, binding.etInput)
        // 开始搜索时候调用
        // 缓存关键字，用于加载更多
        searchKeyword = keyword
        showLoading()
        viewModel.search(keyword)
    }

    private fun showErrorView() = run {
        if (errorView == null) {
            errorView = YFunErrorView(this)
            errorView?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        errorView?.showError(R.drawable.app_error_icon, ResourceUtils.getString(R.string.page_status_error), ResourceUtils.getString(R.string.page_status_retry)) { retrySearch() }
        adapter.setEmptyView(errorView)
    }

    private fun getEmptyView(): View {
        if (emptyView == null) {
            emptyView = YFunEmptyView(this)
            emptyView?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // The content is set only once, when the view is created.
            emptyView!!.showContent(R.drawable.app_empty_icon, ResourceUtils.getString(R.string.page_status_empty))
        }
        return emptyView!!
    }

    private fun showEmptyView() = run { adapter.setEmptyView(getEmptyView())  }

    /**===================================事件订阅==================================== */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /*订阅事件总线*/
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        /*事件注销*/
        EventBus.getDefault().unregister(this)
    }

    /**
     * 接收发送打招呼结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGreetSendResultEvent(event: GreetSendEvent) {
        val data = adapter.data
        // Iterates over a copy of the data. Every row whose uid appears in event.uids is marked as
        // able to chat privately.
        for (item in data.toList()) {
            for (uid in event.uids) {
                if (item.userInfo?.uid == uid) {
                    // 刷新打招呼的状态
                    item.userInfo?.updateCanPrivateChat(true)
                }
            }
        }
    }
}
