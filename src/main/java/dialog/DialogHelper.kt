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

    /**
     * Asks before unfollowing user (relationship 1 or 3, followed as FollowButton shows it); a tap that
     * follows is confirmed at once. callback hears the answer. tag names the dialog.
     */
    @JvmStatic
    fun show(activity: Activity, user: UserInfo, tag: String, callback: ConfirmCallback) {
        if (user.relationship != 1 && user.relationship != 3) {
            callback.onResult(true)
            return
        }
        val config = CommonDialogConfig(titleRes = R.string.unfollow_dialog_title, negativeButtonRes = R.string.common_cancel,
            positiveButtonRes = R.string.common_confirm)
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
