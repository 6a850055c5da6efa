/*
 * Shows a paged history of the user's points, with a summary layout as the list header and a popup
 * for filtering by log type. initData starts the loads, and three LiveData observers on the view
 * model update the UI: history fills the list, logTypes fills the type popup, and points builds
 * the header or rebinds it. Tab clicks, type choices and scrolling to the list end send new
 * requests to the same view model. The adapter is lateinit and only set in initView, so initView
 * must run before initListener.
 */
package com.dalnedex.tt.pay.pointshistory

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import cash.log.DordaNorViewModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.pay.R
import com.dalnedex.tt.pay.databinding.DordaNorActivityBinding
import app.util2.ResourceUtils
import velteria.DordaNorType
import statusbar.StatusBarConfig
import adapter.CoinLogAdapter
import app.points.PointsPage
import app.points.UserPointsIncomeInfo
import toast.ToastUtils2

@Route(path = "/wallet/point/history")
class MyPointsLogActivity : BaseActivity() {
    /**
     * Set from the "type" intent extra by the injector, and stays -1 when that extra is missing;
     * initData passes it to the view model's reset.
     */
    @JvmField
    @Autowired(name = "type")
    var pageType = -1

    private val viewModel by lazy { ViewModelProvider(this).get(DordaNorViewModel::class.java) }

    private lateinit var adapter: CoinLogAdapter

    /**
     * Stays null until the first successful points result creates it, and is then kept so the
     * header is only added once.
     */
    private var userPointsInfoLayout: UserPointsInfoLayout? = null

    private val binding: DordaNorActivityBinding by lazy {
        DordaNorActivityBinding.inflate(
            LayoutInflater.from(this), null, false
        )
    }

    companion object {
        /**
         * Uses the "type" key, the same name the Autowired field and the injector read back.
         */
        fun start(act: Activity, type: Int) {
            act.startActivity(Intent(act, MyPointsLogActivity::class.java).putExtra("type", type))
        }
    }

    override fun createStatusBarConfig(): StatusBarConfig {
        return StatusBarConfig(contentView = binding.root).apply {
            setBackgroundColor(resources.getColor(R.color.white))
            setBackgroundColorRes(R.color.white)
            setLightStatusBar(true)
        }
    }

    override fun initData() {
        showLoading()
        // The safe call does nothing while the layout is still null, because only the points
        // observer creates it.
        userPointsInfoLayout?.type = pageType
        viewModel.resetWithPageSize(pageType)
        viewModel.loadPointsIncome(0)
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener { finish() }

        binding.tvEndTitle.setOnClickListener {
            showLoading()
            viewModel.loadLogTypes(1)
        }

        // Reaching the end of mRv asks for the next page, whose result comes back through history
        // with isTypeOne false and is appended.
        adapter.setOnLoadMoreListener({ viewModel.loadNextPage() }, binding.mRv)
        viewModel.history.observe(this) { result ->
            val list = result.items
            hideLoading()
            hideStatusView()
            // A result with isTypeOne set replaces the whole list, while any other result is a
            // further page to add at the end.
            if (result.isTypeOne) run {
                // A null list means the load failed, so the old rows are cleared and an error view
                // with a retry action is shown.
                if (list == null) {
                    if (adapter.data.isNotEmpty()) {
                        adapter.setNewData(null)
                    }

                    showStatusWithAction(
                        R.drawable.app_error_icon,
                        ResourceUtils.getString(R.string.page_status_error),
                        ResourceUtils.getString(R.string.page_status_retry)
                    ) {
                        showLoading()
                        viewModel.resetWithPageSize(viewModel.pageSize)
                    }
                    return@run
                }
                adapter.setNewData(list)
                updateLoadMoreState(result)
                // 空视图
                if (list.isEmpty()) {
                    adapter.setEmptyView(R.layout.points_log_empty_view, binding.mRv)
                }
            }
            else {
                // A failed page only marks load-more as failed, and the rows already shown stay in
                // place.
                list ?: kotlin.run {
                    adapter.loadMoreFail()
                    return@observe
                }
                updateLoadMoreState(result)
                adapter.addData(list)
            }
        }
        viewModel.logTypes.observe(this) { list ->
            hideLoading()
            // The loading indicator is hidden first, so a null type list closes the loading state
            // without opening a popup.
            list ?: return@observe
            userPointsInfoLayout?.setTypeData(list)
            userPointsInfoLayout?.showTypePopup()
        }
        viewModel.points.observe(this) { pointsResult ->
            hideLoading()
            // The tab falls back to 0, the same tab initData loads, when the result carries no tab
            // index.
            val tab = pointsResult.data ?: 0
            val info: UserPointsIncomeInfo? = pointsResult.error
            if (info == null) {
                ToastUtils2.instance.showResourceText(R.string.common_failed_to_load_data)
                return@observe
            }
            var uiPointInfoLayout = userPointsInfoLayout
            // On later results this branch is skipped and the existing header is only rebound
            // below.
            if (uiPointInfoLayout == null) {
                userPointsInfoLayout = UserPointsInfoLayout(this).also {
                    uiPointInfoLayout = it
                }
                // The summary layout is added once as the list header
                adapter.addHeaderView(uiPointInfoLayout!!)
                uiPointInfoLayout?.mTabClickListener = {
                    showLoading()
                    viewModel.loadPointsIncome(it)
                }
                uiPointInfoLayout?.filterListener = object : UserPointsInfoLayout.FilterListener {
                    override fun onTypeSelected(dordaNorType: DordaNorType?) {
                        dordaNorType?.let {
                            // Picking a type restarts the history from that type's value, and a
                            // null choice changes nothing.
                            viewModel.resetWithPageSize(it.type)
                        }
                    }

                    override fun onTypeButtonClicked() {
                        showLoading()
                        viewModel.loadLogTypes(1)
                    }

                    override fun onDateButtonClicked() {
                    }

                }
            }
            // Runs for both a new and an existing layout, so each points result refreshes the
            // header.
            uiPointInfoLayout?.bindInfo(tab, info)
        }
    }

    private fun updateLoadMoreState(res: PointsPage) {
        if (res.hasMore()) {
            adapter.loadMoreEnd(true)
        } else {
            adapter.loadMoreComplete()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvTitle.text = ResourceUtils.getString(R.string.points_history)
        // The adapter must be assigned here before initListener registers the load-more listener
        // and adds the header.
        adapter = CoinLogAdapter(1)
        binding.mRv.adapter = adapter
        adapter.setEnableLoadMore(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}
