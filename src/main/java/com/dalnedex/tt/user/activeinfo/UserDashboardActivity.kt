/*
 * Shows the user's active-info entries in a RecyclerView and keeps their countdowns ticking.
 * initData shows loading and asks UserActiveInfoVM to load. The observer hides loading and then
 * either shows an error status whose retry reloads, or stores the list and hands it to the
 * adapter. A one-second Runnable posted on the root view updates items still cooling down and
 * removes ended ones. It is cancelled in onStop and restarted in onResume.
 */
package com.dalnedex.tt.user.activeinfo

import android.view.LayoutInflater

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserActiveInfoItem
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.user.R
import com.dalnedex.tt.user.databinding.UserActiveInfoActivityBinding

import app.user.activeinfo.ActiveInfoAdapter
import titlebar.ActionBarTitleData
import statusbar.StatusBarConfig
import app.util2.ResourceUtils
import ui.status.ActivityStatus

@Route(path = "/user/activeInfo")
class UserDashboardActivity : BaseActivity() {

    private val vb by lazy { UserActiveInfoActivityBinding.inflate(LayoutInflater.from(this), null, false) }
    private val mViewModel by lazy { ViewModelProvider(this)[UserActiveInfoVM::class.java] }
    private val mAdapter by lazy { ActiveInfoAdapter() }
    /**
     * Local copy of the shown items; countdownTask reads it and prunes it alongside the adapter,
     * so both must keep the same order.
     */
    private val activeInfoItems = mutableListOf<UserActiveInfoItem>()

    /**
     * Posts the countdown once if any item's collingTimestampMs is still in the future; removing
     * first stops onResume or a reload from starting a second one-second chain.
     */
    private fun startCountdown(list: List<UserActiveInfoItem>) {
        for (item in list) {
            if (item.collingTimestampMs > System.currentTimeMillis()) {
                vb.root.removeCallbacks(countdownTask)
                vb.root.postDelayed(countdownTask, 1000)
                break
            }
        }
    }

    private fun updateItems(list: List<UserActiveInfoItem>?) {
        // A null or empty result leaves the current items and adapter unchanged.
        if (list.isNullOrEmpty()) {
            return
        }
        startCountdown(list)

        activeInfoItems.clear()
        activeInfoItems.addAll(list)
        mAdapter.setNewData(list)
    }

    private val countdownTask = object : Runnable {
        override fun run() {
            YFLog.debug(TAG, "CountdownTask")
            var actived = false
            val list = activeInfoItems.toList()
            // Walks backwards so removing adapter position i does not shift positions still to
            // visit; with items 0 and 2 ended, row 2 goes first and index 0 still points at the
            // right row.
            for (i in list.size - 1 downTo 0) {
                val item = list[i]
                // Future items tick down; past items with collingTimestamp above zero are removed,
                // while past items with zero or less stay.
                if (item.collingTimestampMs > System.currentTimeMillis()) {
                    item.updateCountdownTime()
                    actived = true
                } else if (item.collingTimestamp > 0) {
                    activeInfoItems.remove(item)
                    mAdapter.remove(i)
                }
            }
            // Reposts only while some item is still counting down, so the chain stops by itself
            // once all have ended.
            if (actived) {
                vb.root.postDelayed(this, 1000)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        startCountdown(activeInfoItems)
    }

    override fun onStop() {
        super.onStop()
        // Ticking stops while the screen is not visible; onResume restarts it from
        // activeInfoItems.
        vb.root.removeCallbacks(countdownTask)
    }

   override fun createStatusBarConfig(): StatusBarConfig {
        return StatusBarConfig(contentView = vb.root).apply {
            setTitleData(ActionBarTitleData(ResourceUtils.getString(R.string.user_active_info_title)))
        }
    }

    override fun initData() {
        showLoading()
        vb.recyclerView.adapter = mAdapter
        mViewModel.getUserActiveInfo()
    }

    override fun initListener() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)

        }

        mViewModel.activeInfoResult.observe(this) {
            hideLoading()
            if (!it.isSuccess) {
                ActivityStatus.showErrorStatus(this) {
                    showLoading()
                    mViewModel.getUserActiveInfo()
                }
            } else {
                updateItems(it.data)
            }
        }


    }

    companion object {
        private const val TAG = "UserActiveInfoActivity"

    }
}
