package dialog

import android.app.Activity
import android.app.Dialog
import app.dialog2.CommonDialog
import app.dialog2.CommonDialogConfig
import callback.ConfirmCallback
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo
import com.dalnedex.tt.user.R

/** The user screens' confirm dialogs. */
object DialogHelper {

    /** Asks before unfollowing user; callback hears the answer. tag names the dialog. */
    @JvmStatic
    fun show(activity: Activity, user: UserInfo, tag: String, callback: ConfirmCallback) {
        val config = CommonDialogConfig("", R.string.unfollow_dialog_title, "", 0, false, "", R.string.common_cancel,
            "", null, R.string.common_confirm, true, true, 0, 0, 0)
        CommonDialog(activity, config, object : CommonDialog.DialogListener {
            override fun onPositiveClick(dialog: Dialog) {
                dialog.dismiss()
                callback.onResult(true)
            }

            override fun onNegativeClick(dialog: Dialog) {
                dialog.dismiss()
                callback.onResult(false)
            }
        }, tag).show()
    }
}
