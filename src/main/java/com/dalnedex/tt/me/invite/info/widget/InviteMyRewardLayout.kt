/*
 * Shows invite earnings for one period, chosen from five tabs. One shared click listener sends tab
 * taps to mTabSelectListener as codes 1 to 5. Taps on the detail link, any earning figure or
 * label, or the root open the points log through IPayApiService. A tab tap does not restyle the
 * tabs itself: the highlight changes only when setType or bindEarningDetail is called, and
 * bindEarningDetail also fills the four earning texts.
 */
package com.dalnedex.tt.me.invite.info.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.util2.ResourceUtils
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.GetInviteEarningDetailResp
import com.dalnedex.tt.base.ui.widget.YFTextView
import com.dalnedex.tt.me.R
import com.dalnedex.tt.me.databinding.InviteMyRewardViewBinding
import com.dalnedex.tt.pay.api.IPayApiService
import service.ServiceLocator

class InviteMyRewardLayout : ConstraintLayout {
    /**
     * Declared before init, so the layout is inflated into this view before the listeners below
     * reference its children.
     */
    private val binding = InviteMyRewardViewBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    init {
        // One listener serves all fifteen views and picks the action by comparing the clicked view
        // against the binding's views.
        val tabSelectClickListener: View.OnClickListener = View.OnClickListener {
            when (it) {
                // 今日
                binding.tvTypeToday -> {
                    // With no listener set, tab taps do nothing.
                    mTabSelectListener?.invoke(1)
                }
                // 昨日
                binding.tvTypeYesterday -> {
                    mTabSelectListener?.invoke(2)
                }
                // 本周
                binding.tvTypeThisWeek -> {
                    mTabSelectListener?.invoke(3)
                }
                // 上周
                binding.tvTypeLastWeek -> {
                    mTabSelectListener?.invoke(4)
                }
                // 全部
                binding.tvTypeTotal -> {
                    mTabSelectListener?.invoke(5)
                }
                else -> {
                    // Views not matched by either when fall through with no action.
                    when (it) {
                        binding.tvInviteRewardDetail, binding.tvTotalPoints, binding.tvTotalPointsLabel,
                        binding.tvRechargeEarning, binding.tvRechargeEarningLabel, binding.tvIncomeSharingEarning,
                        binding.tvIncomeSharingEarningLabel, binding.tvRegisterEarning, binding.tvRegisterEarningLabel,
                        binding.root -> {
                            // 查看详情
                            val payApiService = ServiceLocator.get(
                                IPayApiService::class.java
                            )
                            // If the service locator returns no IPayApiService, the safe call
                            // skips navigation; 9 is passed through unchanged.
                            payApiService?.toPointsLogActivity(
                                context as Activity, 9
                            )
                        }
                    }
                }
            }
        }
        binding.tvTypeToday.setOnClickListener(tabSelectClickListener)
        binding.tvTypeYesterday.setOnClickListener(tabSelectClickListener)
        binding.tvTypeThisWeek.setOnClickListener(tabSelectClickListener)
        binding.tvTypeLastWeek.setOnClickListener(tabSelectClickListener)
        binding.tvTypeTotal.setOnClickListener(tabSelectClickListener)

        binding.tvInviteRewardDetail.setOnClickListener(tabSelectClickListener)
        binding.tvTotalPoints.setOnClickListener(tabSelectClickListener)
        binding.tvTotalPointsLabel.setOnClickListener(tabSelectClickListener)
        binding.tvRechargeEarning.setOnClickListener(tabSelectClickListener)
        binding.tvRechargeEarningLabel.setOnClickListener(tabSelectClickListener)
        binding.tvIncomeSharingEarning.setOnClickListener(tabSelectClickListener)
        binding.tvIncomeSharingEarningLabel.setOnClickListener(tabSelectClickListener)
        binding.tvRegisterEarning.setOnClickListener(tabSelectClickListener)
        binding.tvRegisterEarningLabel.setOnClickListener(tabSelectClickListener)
        // The root only receives taps that land outside children with their own click handling.
        binding.root.setOnClickListener(tabSelectClickListener)
    }

    /**
     * The selected tab is set before the texts. For example, type 3 highlights the this-week tab
     * and then shows that response's four earnings.
     */
    fun bindEarningDetail(type: Int, earningDetailResp: GetInviteEarningDetailResp) {
        setType(type)

        binding.tvTotalPoints.text = earningDetailResp.totalEarning
        binding.tvRechargeEarning.text = earningDetailResp.rechargeEarning
        binding.tvIncomeSharingEarning.text = earningDetailResp.earningCommission
        binding.tvRegisterEarning.text = earningDetailResp.headcountEarning
    }

    /**
     * Applies the selected text color and rounded background; setType relies on it after clearing
     * every tab.
     */
    fun setSelectedStyle(tv: YFTextView) {
        tv.setTextColor(ResourceUtils.getColor(R.color.invite_info_type_selected))
        tv.setBackgroundResource(R.drawable.shape_invite_info_second_tab_item_selected)
    }

    fun setType(type: Int) {
        // All five tabs are reset to the normal color and no background first, so only one tab
        // stays highlighted after a type change.
        binding.tvTypeToday.setTextColor(ResourceUtils.getColor(R.color.invite_info_type_normal))
        binding.tvTypeYesterday.setTextColor(ResourceUtils.getColor(R.color.invite_info_type_normal))
        binding.tvTypeThisWeek.setTextColor(ResourceUtils.getColor(R.color.invite_info_type_normal))
        binding.tvTypeLastWeek.setTextColor(ResourceUtils.getColor(R.color.invite_info_type_normal))
        binding.tvTypeTotal.setTextColor(ResourceUtils.getColor(R.color.invite_info_type_normal))

        binding.tvTypeToday.setBackgroundDrawable(null)
        binding.tvTypeYesterday.setBackgroundDrawable(null)
        binding.tvTypeThisWeek.setBackgroundDrawable(null)
        binding.tvTypeLastWeek.setBackgroundDrawable(null)
        binding.tvTypeTotal.setBackgroundDrawable(null)

        // Codes outside 1 to 5, such as 0 or 6, fall to else and highlight today.
        when (type) {
            1 -> setSelectedStyle(binding.tvTypeToday)
            2 -> setSelectedStyle(binding.tvTypeYesterday)
            3 -> setSelectedStyle(binding.tvTypeThisWeek)
            4 -> setSelectedStyle(binding.tvTypeLastWeek)
            5 -> setSelectedStyle(binding.tvTypeTotal)
            else -> setSelectedStyle(binding.tvTypeToday)
        }
    }

    /**
     * tab item select listener
     * 1.today
     * 2.yesterday
     * 3.this week
     * 4.last week
     * 5.total
     */
    var mTabSelectListener: ((type: Int) -> Unit)? = null
}
