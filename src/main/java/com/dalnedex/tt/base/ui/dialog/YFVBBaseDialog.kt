/*
 * Builds a dialog from a DialogConfig that the subclass creates once, lazily, on first access of
 * dialogConfigure. onCreate applies its content layout, window size and dim amount over a
 * transparent window background, so only the layout's own drawing is visible.
 */
package com.dalnedex.tt.base.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import app.dialog.BaseDialog
import app.dialog.DialogConfig

abstract class YFVBBaseDialog(context: Context, name: String) : BaseDialog(context, name) {

    val dialogConfigure by lazy {
        createConfigure()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(dialogConfigure.contentLayout)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(dialogConfigure.width, dialogConfigure.height)
        window?.setDimAmount(dialogConfigure.dimAmount)
    }

    abstract fun createConfigure():DialogConfig
}
