/*
 * Shows the commission rates, headcount reward and invite code from a GetInviteInfoResp. It also
 * lets the user copy the code and opens InviteSharingActivity in mode 0 (web button) or mode 1
 * (image button). setInviteInfoResp fills the views and stores the response. The share listeners
 * set in init read that stored response, so a share tap before any response is set passes through
 * the protocol helper but starts nothing. Both share paths cast the context to Activity, so the
 * view must be hosted in an Activity.
 */
package com.dalnedex.tt.me.invite.info.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.invite.share.InviteProtocolHelper
import app.util2.ClipboardHelper
import app.util2.ResourceUtils
import viewutil.setVisible
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.GetInviteInfoResp
import com.dalnedex.tt.me.R
import com.dalnedex.tt.me.databinding.InviteActivityInfoViewBinding
import com.dalnedex.tt.me.invite.share.InviteSharingActivity
import toast.ToastUtils2

class InviteActivityInfoLayout : ConstraintLayout {

    private var inviteInfoResp: GetInviteInfoResp? = null

    fun setInviteInfoResp(resp: GetInviteInfoResp) {
        inviteInfoResp = resp
        resp.run {
            // The same rechargeCommissionRatio is shown raw here and also formatted into the
            // description string on the next line.
            binding.tvRechargeSharingRate.text = this.commissionTips.rechargeCommissionRatio
            binding.tvRechargeSharingRateDesc.text = ResourceUtils.getString(
                R.string.invite_info_recharge_sharing, this.commissionTips.rechargeCommissionRatio
            )
            binding.tvIncomingSharingRate.text = this.commissionTips.earningCommissionRatio
            binding.tvPointsAward.text = this.commissionTips.headcountReward
            binding.tvPoints.setVisible()

            binding.tvMyInviteCode.text = ResourceUtils.getString(
                R.string.invite_info_my_invite_code_format,
                this.inviteCode
            )
            binding.ivCopy.setVisible()

            // The listener is replaced on every call and copies the inviteCode of the response
            // passed in that call.
            binding.layoutMyInviteCode.setOnClickListener {
                // copy your invite code
                ClipboardHelper.create(context).copyText(this.inviteCode)
                ToastUtils2.instance.showResource(R.string.invite_info_invite_code_copy_tips)
            }

        }
    }

    /**
     * Property initializers and init blocks run in textual order, so this inflation into this view
     * happens before init wires listeners on the bound views.
     */
    private val binding = InviteActivityInfoViewBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    init {
        binding.tvBtnShareWeb.setOnClickListener {
            // The sharing screen opens only from inside this callback, so it depends on the helper
            // deciding when to invoke it.
            InviteProtocolHelper.instance.showProtocolIfNeeded(context) {
                inviteInfoResp?.let { info ->
                    InviteSharingActivity.start(context as Activity, info, info.inviteCode, 0)
                }
            }
        }

        binding.tvBtnShareImage.setOnClickListener {
            InviteProtocolHelper.instance.showProtocolIfNeeded(context) {
                inviteInfoResp?.let { info ->
                    InviteSharingActivity.start(context as Activity, info, info.inviteCode, 1)
                }
            }
        }
    }
}
