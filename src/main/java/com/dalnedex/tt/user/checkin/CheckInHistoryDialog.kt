/*
 * Hosts the check-in history layout in an inherited dialog. The binding is inflated once and given
 * to createConfigure as a screen-wide layout. onCreate then passes its buttons and history view,
 * with the history response, to the inherited helpers.
 */
package com.dalnedex.tt.user.checkin

import android.content.Context
import android.os.Bundle
import checkin.CheckInHistoryDialog2
import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserCheckInHistoryResp
import com.dalnedex.tt.user.databinding.CheckInHistoryDialogBinding
import app.dialog.DialogConfig
import app.display.ScreenUtils

class CheckInHistoryDialog(context: Context, historyResp: UserCheckInHistoryResp) :
    CheckInHistoryDialog2(context, historyResp) {

    /**
     * The binding is inflated on first access, so createConfigure and onCreate share one instance.
     */
    private val bindingLazy: Lazy<CheckInHistoryDialogBinding> = lazy {
        CheckInHistoryDialogBinding.inflate(this.layoutInflater, null, false)
    }
    private val binding: CheckInHistoryDialogBinding
        get() = bindingLazy.value

    /**
     * Only a width is set, equal to the full screen width.
     */
    override fun createConfigure(): DialogConfig {
        return DialogConfig(
            layout = binding.root,
            width = ScreenUtils.getScreenWidth(),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindClickListeners(binding.closeButton, binding.checkInButton)
        renderHistory(binding.checkInButton, binding.checkInHistory, historyResp)
    }
}
