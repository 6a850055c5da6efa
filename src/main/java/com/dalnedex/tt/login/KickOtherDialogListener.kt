/*
 * Dismisses the dialog on either button, so neither choice leads to any further action.
 */
package com.dalnedex.tt.login

import android.app.Dialog
import app.dialog2.CommonDialog

class KickOtherDialogListener : CommonDialog.DialogListener {

    override fun onNegativeClick(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onPositiveClick(dialog: Dialog) {
        dialog.dismiss()
    }
}
