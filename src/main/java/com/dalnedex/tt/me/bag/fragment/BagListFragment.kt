/*
 * Shows one tab of the user's bag as a paged card list. onCreateView reads the tab from the
 * arguments and turns it into a card type. onLazyLoad then builds the adapter, hooks up the view
 * model's LiveData and the adapter's load-more callback, and asks for the first page. Every
 * response passes through handleResponse, which uses the lastId sent back with the result to
 * either replace or append the list, then sets the load-more state from hasMore. mAdapter is
 * lateinit, so setupListeners and handleResponse depend on onLazyLoad having run first.
 */
package com.dalnedex.tt.me.bag.fragment

import app.bag.BagCardAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import cancel.Cancellable
import model.CardPage
import com.dalnedex.framework.core.fragment.LazyFragment
import com.dalnedex.tt.appbase.network.core.YFApiResponse
import com.dalnedex.tt.me.bag.model.BagCardVM
import com.dalnedex.tt.me.databinding.MeBagListFragmentBinding
import statusbar.StatusBarConfig
import response.Result2
import ui.status.FragmentStatus

class BagListFragment: LazyFragment(), Cancellable {
    /**
     * Inflated with no parent on first access, from createConfigure or onLazyLoad, so the fragment
     * must be attached to an activity by then.
     */
    private val vb by lazy { MeBagListFragmentBinding.inflate(LayoutInflater.from(requireActivity()), null, false) }

    override fun createConfigure(): StatusBarConfig {
        var sbConfig = StatusBarConfig(contentView = vb.root)
        sbConfig.setStatusBarColor(0)
        return sbConfig
    }

    private var type = 0
    private var tabId: Int = 1
    private lateinit var mAdapter: BagCardAdapter
    private val mViewModel: BagCardVM by lazy {
        ViewModelProvider(this).get(BagCardVM::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If arguments is null the tab defaults to 1. If the key is missing, getInt returns 0,
        // which mapTabType also maps to type 0.
        this.tabId = arguments?.getInt("tab_id") ?: 1
        this.type = mapTabType(this.tabId)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onLazyLoad() {
        // Built here rather than at construction because type is only known once onCreateView has
        // run.
        mAdapter = BagCardAdapter(type)
        vb.rv.adapter = mAdapter

        setupListeners()
        showLoading()
        mViewModel.loadFirstPage(type)
    }

    fun setupListeners() {
        mViewModel.result.observe(this) { rsp -> handleResponse(rsp) }
        // Each load-more request goes out with the lastId the view model kept from its last
        // successful page.
        mAdapter.setOnLoadMoreListener({ mViewModel.loadNextPage(type) }, vb.rv)
    }

    private fun handleResponse(rsp: Result2<YFApiResponse<CardPage>>) {
        // Clears loading and any earlier empty or error status so each response starts from a
        // clean screen.
        hideLoading()
        hideStatusLayout()

        when(rsp) {
            is Result2.Success -> {
                // the lastId the request was made with; 0 marks the first page
                var requestType = rsp.value as Int
                var model = rsp.data.data
                var models = model?.list ?: ArrayList()
                // For example, a first-page request with lastId 0 replaces the list. A later
                // request with lastId 20 while items are shown appends to it. A non-zero lastId
                // with an empty adapter replaces the list, like the first page.
                if(requestType == 0) {
                    if(models.isEmpty()) {
                        FragmentStatus.showEmptyStatus(this)
                    }
                    mAdapter.setNewData(models)
                }
                else if(mAdapter.itemCount > 0) {
                    mAdapter.addData(models)
                }
                else {
                    if(models.isEmpty()) {
                        FragmentStatus.showEmptyStatus(this)
                    }
                    mAdapter.setNewData(models)
                }
                // A missing page body counts as no more data, which ends load-more.
                updateLoadMoreState(rsp.data.data?.hasMore ?: false)
            }
            is Result2.Failure -> {
                // Any failure shows the empty status, even when earlier pages are still listed,
                // and marks the pending load-more as failed.
                FragmentStatus.showEmptyStatus(this)
                mAdapter.loadMoreFail()
            }
        }
    }

    override fun isCancelled(): Boolean {
        return false
    }

    // maps the tab id from the arguments to the card type sent to the server
    private fun mapTabType(tabId: Int): Int {
        // For example, tab 2 gives type 1, and any unlisted tab id gives type 0.
        return when(tabId) {
            1 -> 0
            2 -> 1
            3 -> 3
            else -> 0
        }
    }

    private fun updateLoadMoreState(hasMore: Boolean) {
        if(hasMore) {
            mAdapter.loadMoreComplete()
        }
        else {
            mAdapter.loadMoreEnd(true)
        }
    }

    companion object {}
}
