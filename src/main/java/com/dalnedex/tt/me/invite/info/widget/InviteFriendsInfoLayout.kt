/*
 * Shows today's and total invite counts, with their labels, from a GetInviteProfileResp. The whole
 * view acts as one button that opens InvitedUserHomeActivity. setInviteProfileResp only writes
 * text, so it can be called again to refresh the numbers.
 */
package com.dalnedex.tt.me.invite.info.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.GetInviteProfileResp
import com.dalnedex.tt.me.databinding.InviteFriendsInfoViewBinding
import com.dalnedex.tt.me.invite.user.InvitedUserHomeActivity

class InviteFriendsInfoLayout : ConstraintLayout {
    private var inviteProfileResp: GetInviteProfileResp? = null

    fun setInviteProfileResp(inviteProfileResp: GetInviteProfileResp) {
        this.inviteProfileResp = inviteProfileResp
        inviteProfileResp.run {
            binding.tvTodayInviteNum.text = this.invitedNumOfToday
            // totalInvitedNum is converted with toString, while invitedNumOfToday is assigned to
            // the text directly.
            binding.tvTotalInviteNum.text = this.totalInvitedNum.toString()

            binding.tvTotalInviteNumLabel.text = this.totalInvitedNumLabel
            binding.tvTodayInviteNumLabel.text = this.invitedNumOfTodayLabel
        }
    }

    private val binding =
        InviteFriendsInfoViewBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    init {
        // The click is on this layout itself, so a tap anywhere not consumed by a clickable child
        // opens the screen; the context must be an Activity for the cast.
        setOnClickListener { InvitedUserHomeActivity.start(context as Activity) }
    }
}
