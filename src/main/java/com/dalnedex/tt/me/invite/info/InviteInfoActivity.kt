/*
 * Shows an invite screen with activity info, a friends panel built from the invite profile, and a
 * reward panel with earning detail tabs. Profile and info come from intent extras when supplied
 * and are otherwise fetched through InviteInfoVM, while earning detail is always fetched, starting
 * with type 1. Results come back through the view model's LiveData observers registered in
 * initListener. These observers either show the HTTP error or pass the data to the show methods
 * that bind the child layouts. Two header buttons switch between the reward and friends panels.
 */
package com.dalnedex.tt.me.invite.info

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import viewutil.setGone
import viewutil.setVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.appbase.network.core.YFApiResponse
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.GetInviteEarningDetailResp
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.GetInviteInfoResp
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.GetInviteProfileResp
import com.dalnedex.tt.me.R
import com.dalnedex.tt.me.databinding.InviteInfoActivityBinding
import app.text.AppTextFormatter
import statusbar.StatusBarConfig
import response.Result2
import status.showHttpError
import app.display.ScreenUtils
import extras.IntentParamReader

@Route(path = "/setting/inviteInfo")
class InviteInfoActivity : BaseActivity() {
    /**
     * Lazy, so createStatusBarConfig, initView and the listeners all share one inflated binding,
     * whose root is also passed as the status bar content view.
     */
    private val binding by lazy { InviteInfoActivityBinding.inflate(LayoutInflater.from(this), null, false) }
    private val viewModel by lazy { ViewModelProvider(this).get<InviteInfoVM>(InviteInfoVM::class.java) }
    override fun createStatusBarConfig(): StatusBarConfig? {
        return StatusBarConfig(contentView = binding.root).apply {
            setLightStatusBar(false)
            setStatusBarColor(R.color.transparent)
        }
    }

    private var inviteInfoResp: GetInviteInfoResp? = null

    override fun initData() {
        // Extras spare a request: the view model fetches a part only when read returns null for
        // it, so start(act, null, info) fetches just the profile.
        IntentParamReader.read(intent, "invite_profile",
                GetInviteProfileResp::class.java)?.also {
            showInviteProfile(it)
        } ?: let {
            viewModel.getInviteProfile()
        }
        IntentParamReader.read(intent, "invite_info", GetInviteInfoResp::class.java)?.also {
            showInviteInfo(it)
        } ?: let {
            viewModel.getInviteInfo()
        }

        // The first earning request below also uses type 1, so the reward layout and its initial
        // data start on the same type.
        binding.layoutMyRewardInfo.setType(1)
        binding.layoutMyRewardInfo.mTabSelectListener = {
            showLoading()
            viewModel.getInviteEarningDetail(it)
        }
        showLoading()
        viewModel.getInviteEarningDetail(1)
        binding.tvRule.text = AppTextFormatter.INSTANCE.loadAppText(R.string.invite_info_rule_detail)
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        viewModel.infoResult.observe(this) {
            if (it is Result2.Failure) {
                showHttpError(it.toHttpErrorRsp())
            } else if (it is Result2.Success){
                // A success whose payload data is null leaves the panel as it was.
                val data = (it.data as YFApiResponse<GetInviteInfoResp>).data ?: return@observe
                showInviteInfo(data)
            }
        }

        viewModel.profileResult.observe(this) {
            if (it is Result2.Failure) {
                showHttpError(it.toHttpErrorRsp())
            } else if (it is Result2.Success){
                val data = (it.data as YFApiResponse<GetInviteProfileResp>).data ?: return@observe
                showInviteProfile(data)
            }
        }

        // hideLoading runs before the branch, so each showLoading before a request is matched on
        // failure as well as on success.
        viewModel.earningDetailResult.observe(this){
            hideLoading()
            if (it is Result2.Failure) {
                showHttpError(it.toHttpErrorRsp())
            } else if (it is Result2.Success){
                // The type comes from InviteInfoVM, which stamps it on the result before posting.
                val type = it.value as Int
                val data = (it.data as YFApiResponse<GetInviteEarningDetailResp>).data ?: return@observe
                showEarningDetail(type, data)
            }
        }

        // The disabled button marks the selected tab, and enabling the other one while swapping
        // visibility keeps exactly one panel shown.
        binding.tvMyReward.setOnClickListener {
            it.isEnabled = false

            binding.tvMyInvite.isEnabled = true
            binding.layoutMyRewardInfo.setVisible()
            binding.layoutFriendsInfo.setGone()
        }


        binding.tvMyInvite.setOnClickListener {
            it.isEnabled = false

            binding.tvMyReward.isEnabled = true
            binding.layoutMyRewardInfo.setGone()
            binding.layoutFriendsInfo.setVisible()
        }
    }

    /**
     * Moves the back button down by the status bar height, since createStatusBarConfig makes the
     * status bar transparent.
     */
    override fun initView(state: Bundle?) {
        val height = ScreenUtils.getStatusBarHeight(this)
        (binding.ivBack.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = height
        }
    }

    private fun showInviteInfo(resp: GetInviteInfoResp) {
        inviteInfoResp = resp
        binding.layoutActivityInfo.setInviteInfoResp(resp)
    }

    private fun showInviteProfile(resp: GetInviteProfileResp) {
        binding.layoutFriendsInfo.setInviteProfileResp(resp)
    }

    private fun showEarningDetail(type: Int, resp: GetInviteEarningDetailResp) {
        binding.layoutMyRewardInfo.bindEarningDetail(type, resp)
        binding.layoutMyRewardInfo.mTabSelectListener = {
            showLoading()
            viewModel.getInviteEarningDetail(it)
        }
    }

    companion object {
        /**
         * Either argument may be null, and initData then fetches that part instead.
         */
        fun start(act: Activity, inviteProfile: GetInviteProfileResp?, inviteInfo: GetInviteInfoResp?) {
            act.startActivity(
                    Intent(act, InviteInfoActivity::class.java)
                            .putExtra("invite_profile", inviteProfile)
                            .putExtra("invite_info", inviteInfo)
            )
        }
    }
}
