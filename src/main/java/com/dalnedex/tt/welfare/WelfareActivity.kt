/*
 * Shows a RecyclerView of welfare tasks fetched through WelfareViewModel. initView starts the
 * request. The taskListResult observer either shows an error and empty status or hands the
 * response to renderTaskList. That method rebuilds the view model's taskList in place and then
 * reassigns it, so the taskList observer passes the list to the adapter. UserInfoUpdateEvent from
 * EventBus marks matching tasks finished in the same way, with registration in onCreate and
 * removal in onDestroy.
 */
package com.dalnedex.tt.welfare

import account.AccountModel
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.router.FMRouter
import app.util2.ResourceUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.welfare.data.WelfareTask
import com.dalnedex.tt.welfare.databinding.WelfareActivityBinding
import com.dalnedex.tt.welfare.pojo.GetWelfareTaskListResp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import titlebar.ActionBarTitleData
import statusbar.StatusBarConfig
import org.greenrobot.eventbus.ThreadMode
import viewmodel.WelfareViewModel
import event.UserInfoUpdateEvent
import ui.status.ActivityStatus
import adapter.WelfareTaskAdapter

@Route(path = "/welfare/welfareCenter")
class WelfareActivity : BaseActivity() {
    /**
     * Inflated with no parent; its root becomes the content view of the status bar config.
     */
    private val vb by lazy { WelfareActivityBinding.inflate(LayoutInflater.from(this),null,false) }
    private val viewModel by lazy {
        ViewModelProvider(this)[WelfareViewModel::class.java]
    }
    override fun createStatusBarConfig(): StatusBarConfig {
        return StatusBarConfig(contentView = vb.root).apply {
            setTitleData(ActionBarTitleData(ResourceUtils.getString(R.string.free_welfare)))
        }
    }

    private val adapter by lazy {
        // Tapping a task routes to that task's path.
        WelfareTaskAdapter{
            FMRouter.instance.routeByUrl(it.path, null, 0)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.recyclerView.adapter = adapter
        // hideLoading is only called from renderTaskList; the failure branch shows a status page
        // instead.
        showLoading()
        viewModel.loadTaskList()
    }

    override fun initListener() {
        viewModel.taskListResult.observe(this){ result ->
            if (result.isFailure){
                ActivityStatus.showHttpError(this,result.error)
                showStatus(R.drawable.app_empty_icon,ResourceUtils.getString(R.string.page_status_empty))
            } else {
                (result.data as GetWelfareTaskListResp?)?.let {
                    renderTaskList(it)
                }
            }
        }

        viewModel.taskList.observe(this) {
            adapter.setItems(it)
        }
    }

    private fun renderTaskList(resp: GetWelfareTaskListResp){

        // If taskList holds no list yet, no entries are built, but hideLoading and the
        // reassignment below still run.
        viewModel.taskList.value?.let { list ->
            list.clear()
            AccountModel.instance.let { accountModel ->
                accountModel.userInfo?.let { info ->
                    if (info.isFemale()){
                        list.add(WelfareTask(type = 2))
                    }
                }
            }

            // This loop only clears the flag and never sets it to true. For statuses [1, 0] it
            // ends false and the newcomer section is shown; if every task is finished, the view
            // model's existing value decides.
            resp.regTask.forEach {
                if (it.taskNotFinish()) {
                    viewModel.isRegTaskCompleted = false
                }
            }
            if (!viewModel.isRegTaskCompleted){
                // Type 0 entries act as section headers, because type is also the adapter's
                // itemType.
                list.add(
                    WelfareTask(
                        type = 0,
                        desc = ResourceUtils.getString(R.string.new_comer_task)
                    )
                )
                // apply flags the last task of the section as its edge item before adding it; an
                // empty section flags nothing.
                list.addAll(resp.regTask.apply {
                    this.lastOrNull()?.isEdgeItem = true
                })
            }
            list.add(
                WelfareTask(
                    type = 0,
                    desc = ResourceUtils.getString(R.string.daily_task)
                )
            )
            list.addAll(resp.dailyTask.apply {
                this.lastOrNull()?.isEdgeItem = true
            })
        }
        hideLoading()
        // Assigning the same list back makes LiveData notify the taskList observer, which in-place
        // changes alone do not.
        viewModel.taskList.value = viewModel.taskList.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering lets taskStatuUpdate receive events on the main thread until onDestroy
        // unregisters.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }



    //UserInfoUpdateEvent
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun taskStatuUpdate(event:UserInfoUpdateEvent){
        // Every entry whose task string equals the event's task is marked finished and relabelled.
        viewModel.taskList.value?.let {
            it.forEach { state ->
                if (state.task == event.task){
                    state.hasFinished()
                    state.buttonText = ResourceUtils.getString(R.string.task_has_finished)
                }
            }
        }
        viewModel.taskList.value = viewModel.taskList.value
    }

    companion object

}
