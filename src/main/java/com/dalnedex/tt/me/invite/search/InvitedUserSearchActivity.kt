/*
 * Searches the user's invited users by keyword and shows the results as a paged list. Searches
 * from the button, the keyboard action or the error-view retry all go through search(), which asks
 * InvitedUserSearchViewModel for page 1. Scrolling to the end asks for the next page using the
 * last searched keyword. The view model tags each response with its page number and posts it to
 * resultLiveData, and the one observer here uses that number to replace the list, append to it or
 * report a failure, then sets the load-more state from totalPage.
 */
package com.dalnedex.tt.me.invite.search

import android.os.Bundle
import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.InviteUserInfo
import com.dalnedex.tt.appbase.widget.YFunEmptyView
import com.dalnedex.tt.appbase.widget.YFunErrorView
import com.dalnedex.tt.auth.UserGender
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.me.R
import com.dalnedex.tt.me.databinding.InvitedUserSearchActivityBinding
import com.dalnedex.tt.user.api.IUserApiService
import invite.InvitedUserAdapter
import response.Result2
import service.ServiceLocator
import status.showFailure
import statusbar.StatusBarConfig
import toast.ToastUtils2
import app.util2.KeyboardHelper
import app.util2.ResourceUtils

class InvitedUserSearchActivity : BaseActivity() {

    /**
     * Inflated with no parent, and the same root is handed to the status bar config as the content
     * view.
     */
    val binding: InvitedUserSearchActivityBinding by lazy {
        val layoutInflater = LayoutInflater.from(this)
        InvitedUserSearchActivityBinding.inflate(layoutInflater, null, false)
    }

    val viewModel: InvitedUserSearchViewModel by lazy {
        ViewModelProvider(this).get(InvitedUserSearchViewModel::class.java)
    }

    val adapter: InvitedUserAdapter = InvitedUserAdapter(1)

    companion object {
        private const val TAG = "InvitedUserSearchActivity"

        fun start(activity: Activity) {
            val intent = Intent(activity, InvitedUserSearchActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Last submitted keyword, so load-more pages query the same text even if the input has been
     * edited since. It is null until the first search.
     */
    private var keyword: String? = null

    /**
     * The error and empty views are built on first use and reused for later states.
     */
    private var errorView: YFunErrorView? = null

    private var emptyView: YFunEmptyView? = null

    override fun createStatusBarConfig(): StatusBarConfig = StatusBarConfig(contentView = binding.root)

    override fun initView(savedInstanceState: Bundle?) {
        binding.rv.adapter = adapter
        binding.root.postDelayed({
            showKeyboard()
        }, 500)
    }

    override fun initListener() {

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            if (item != null) {
                val gender = item.sex
                // Users whose sex equals UserGender.UNSET's value get a toast instead of opening a
                // profile.
                if (gender == UserGender.UNSET.value) {
                    ToastUtils2.instance.showText("暂不支持查看")
                } else {
                    ServiceLocator.get(IUserApiService::class.java)?.openUserProfile(this, item.uid)
                }
            }
        }

        viewModel.resultLiveData.observe(this) {
            hideLoading()
            // The view model writes the request's page into value before posting, so this cast
            // holds for every result it sends. Page 1 means a fresh search.
            val page = it.value as Int
            when (it) {
                is Result2.Failure -> {
                    if (page == 1) {
                        // 第一页加载失败
                        if (adapter.data.isEmpty()) {
                            showErrorView()
                        }
                        else {
                            showFailure(it.toHttpErrorRsp())
                        }
                    }
                    else {
                        // A failed later page leaves the view model's page unchanged, so the next
                        // load-more requests the same page again.
                        adapter.loadMoreFail()
                    }
                }

                is Result2.Success -> {
                    // A missing list counts as empty and a missing totalPage as 1, which ends
                    // paging for that response.
                    val items = it.data.data?.list ?: ArrayList()
                    val totalPage = it.data.data?.totalPage ?: 1
                    if (page == 1) {
                        adapter.setList(items)
                    }
                    else {
                        val adapterItemCount = adapter.itemCount
                        // If the list is empty here, appendNewUsers would return without adding
                        // anything, so the page is set as the whole list instead.
                        if (adapterItemCount > 0) {
                            appendNewUsers(items)
                        }
                        else {
                            adapter.setList(items)
                        }
                    }
                    updateLoadMoreState(page, totalPage)
                    showEmptyView()
                }
            }
        }

        binding.tvCancel.setOnClickListener {
            KeyboardHelper.hideKeyboard(this, binding.etInput)
            finish()
        }

        binding.tvSearch.setOnClickListener {
            val keyword = binding.etInput.text.toString().trim()
            if (keyword.isEmpty()) {
                ToastUtils2.instance.showResource(R.string.search_content_cannot_empty)
            }
            else {
                search(keyword)
            }
        }

        // Uses the stored keyword, not the input text, and does nothing before the first search.
        adapter.setOnLoadMoreListener({
            val keyword = keyword
            if (keyword != null) {
                viewModel.searchNextPage(keyword)
            }
        }, binding.rv)

        binding.etInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP)) {
                val keyword = binding.etInput.text.toString().trim()
                if (keyword.isEmpty()) ToastUtils2.instance.showResource(R.string.search_content_cannot_empty)
                else search(keyword)
            }
            // Every editor action is reported as handled, whether or not it started a search.
            true
        }
    }

    private fun search(keyword: String) {
        KeyboardHelper.hideKeyboard(this, binding.etInput)
        // Stored before the request so later load-more calls continue this search.
        this.keyword = keyword
        showLoading()
        viewModel.searchFirstPage(keyword)
    }

    private fun getEmptyView(): View? {
        if (emptyView == null) {
            emptyView = YFunEmptyView(this).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                showContent(R.drawable.app_empty_icon, ResourceUtils.getString(R.string.page_status_empty))
            }
        }
        return emptyView
    }

    private fun showEmptyView() {
        adapter.setEmptyView(getEmptyView())
    }

    private fun showErrorView() {
        if (errorView == null) {
            errorView = YFunErrorView(this)
            errorView?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // Retry reads the input field again rather than reusing the stored keyword.
        errorView?.showError(com.dalnedex.tt.appbase.R.drawable.app_empty_icon, ResourceUtils.getString(R.string.page_status_error), ResourceUtils.getString(R.string.page_status_retry)) {
            searchFromInput()
        }
        adapter.setEmptyView(errorView)
    }

    private fun showKeyboard() {
        KeyboardHelper.showKeyboard(this, binding.etInput)
    }

    private fun updateLoadMoreState(curPage: Int, totalPage: Int) {
        // Example: page 3 of 3 ends load-more, while page 2 of 3 marks it complete so scrolling
        // can request page 3.
        if (curPage >= totalPage) {
            adapter.loadMoreEnd(true)
        }
        else {
            adapter.loadMoreComplete()
        }
    }

    /**
     * Appends a later page but drops users whose uid is already listed. Example: listed uids 1, 2,
     * 3 and incoming 3, 4 give newItems [4], so only 4 is added. Each incoming item scans the
     * whole current list.
     */
    private fun appendNewUsers(items: List<InviteUserInfo>) {
        YFLog.debug(TAG, "before, totalSize=${adapter.itemCount}, next page data size=${items.size}")

        val data = adapter.data
        if (data.isEmpty()) {
            return
        }

        val newItems = mutableListOf<InviteUserInfo>()
        var dupDataExist = false
        for (item in items) {
            val exist = data.firstOrNull { it?.uid == item.uid }
            if (exist != null) {
                YFLog.debug(TAG, "addData exit uid=${item.uid}, nick=${item.username}")
                dupDataExist = true
                continue
            }
            newItems.add(item)
        }

        // When there are no duplicates, newItems holds the same items, so the incoming list is
        // added directly.
        if (dupDataExist) {
            YFLog.debug(TAG,"addData duplicate, sizes=${newItems.size}")
            adapter.addData(newItems)
        }
        else {
            YFLog.debug(TAG,"addData size=${items.size}")
            adapter.addData(items)

        }
        YFLog.debug(TAG, "after, total size=${adapter.itemCount}")
    }

    private fun searchFromInput() {
        val keyword = binding.etInput.text.toString().trim()
        if (keyword.isEmpty()) {
            ToastUtils2.instance.showResource(R.string.search_content_cannot_empty)
        }
        else {
            search(keyword)
        }
    }
}
