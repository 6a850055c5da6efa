/*
 * Shows a fixed tips layout as a dialog 180 pixels narrower than the screen, which closes when its
 * OK label is tapped.
 */
package com.dalnedex.tt.user.wechat.dialog

import android.content.Context
import android.os.Bundle
import app.dialog.DialogConfig
import com.dalnedex.tt.base.ui.dialog.YFVBBaseDialog
import com.dalnedex.tt.user.databinding.WechatUnlockTipsDialogBinding
import app.display.ScreenUtils

class WechatUnlockTipsDialog(context: Context) : YFVBBaseDialog(context,"WechatUnlockTipsDialog") {
    /**
     * Inflated on first use, so createConfigure and onCreate share one binding and its root view.
     */
    val vb by lazy {
        WechatUnlockTipsDialogBinding.inflate(layoutInflater)
    }

    override fun createConfigure(): DialogConfig {
        return DialogConfig(
            layout = vb.root,
            width = ScreenUtils.getScreenWidth()- 180
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vb.okLabel.setOnClickListener {
            dismiss()
        }
    }
}
