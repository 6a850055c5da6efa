/*
 * Acts as the me module's service implementation, opening its screens (dev page, phone binding, ID
 * and avatar auth, auth center, accost settings, customer service) and passing feedback and
 * greeting-audio loads to MeModel and AmrFileCache. Opening customer service also sends an
 * automatic feedback with a fresh log file, throttled by a stored timestamp that MeModel writes
 * only after a successful feedback whose log URL is not blank. Each instance registers with
 * EventBus when constructed and only logs the login events it receives.
 */
package com.dalnedex.tt.me.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo
import com.dalnedex.tt.base.db.DataStorage
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.dev.DevActivity
import com.dalnedex.tt.me.R
import com.dalnedex.tt.me.api.IMeApiService
import com.dalnedex.tt.me.auth.AuthCenterActivity
import com.dalnedex.tt.me.avatarauth.AvatarAuthActivity
import com.dalnedex.tt.me.home.MeFragment
import com.dalnedex.tt.me.idauth.IdCardAuthActivity
import com.dalnedex.tt.me.phoneauth.PhoneAuthActivity
import com.dalnedex.tt.me.sayhisetting.AccostSettingActivity
import app.customerservice.CustomerServiceManager
import app.cache.XlogPaths
import app.voice.AmrFileCache
import account.AccountModel
import event.LoginEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Keep
class MeApiService : IMeApiService {
    companion object {
        private const val TAG = "MeApiService"
    }

    /**
     * Created on first use, so a MeModel exists only once feedback or customer service is used.
     */
    private val mMeModel: MeModel by lazy { MeModel() }

    init {
        // Registering here is what lets onLoginEvent receive posts; EventBus rejects a class with
        // no @Subscribe method, which onLoginEvent supplies.
        EventBus.getDefault().register(this)
    }

    override fun meFragmentName(): String {
        return MeFragment::class.java.name
    }

    override fun toDev(activity: BaseActivity) {
        activity.startActivity(Intent(activity, DevActivity::class.java))
    }

    override fun goBindPhone(activity: Activity, type: Int) {
        PhoneAuthActivity.launch(activity, type)
    }


    /**
     * Maps request codes to screens: 10005 binds the phone with type 3 and 10009 with type 1,
     * 10006 opens ID auth with id_only 1 and 10007 with 0, 10008 opens avatar auth, 10010 the auth
     * center with type 1; any other code does nothing.
     */
    override fun toAuth(activity: Activity, type: Int) {
        when (type) {
            10005 -> goBindPhone(activity, 3)
            10006 -> toIdAuth(activity, 1)
            10007 -> toIdAuth(activity, 0)
            10008 -> toAvatarAuth(activity)
            10009 -> goBindPhone(activity, 1)
            10010 -> toAuthCenter(activity, 1)
        }
    }

    override fun toAuthCenter(activity: Activity, type: Int) {
        AuthCenterActivity.start(activity, type)
    }

    override fun toIdAuth(context: Context, type: Int) {
        context.startActivity(Intent(context, IdCardAuthActivity::class.java).apply {
            putExtra("id_only", type)
            // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK
            // makes Android throw, so the flag is added only in that case.
            if (context !is Activity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        })
    }

    override fun toAvatarAuth(context: Context) {
        context.startActivity(Intent(context, AvatarAuthActivity::class.java).apply {
            if (context !is Activity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        })
    }

    override fun toCustomerService(context: Context) {
        // Does nothing when no user info is loaded.
        AccountModel.instance.userInfo?.let { toCustomerService(context, it) }
    }

    override fun toCustomerService(context: Context, user: UserInfo) {
        openServiceActivity(context, user)
    }

    override fun toAccostEdit(context: Context) {
        context.startActivity(Intent(context, AccostSettingActivity::class.java).apply {
            if (context !is Activity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        })
    }

    override fun feedback(
        content: String,
        contact: String,
        logPath: String?,
        type: Int,
        listener: ((Boolean) -> Unit)?
    ) {
        mMeModel.feedback(content, contact, logPath, type, listener)
    }

    override fun loadGreetingFilePath(url: String, listener: ((String?) -> Unit)?) {
        AmrFileCache.INSTANCE.loadAmrFile(url, listener)
    }

    /**
     * With the default of 0, the first visit always uploads; if the stored time is 10:00 and now
     * is 10:20, 20 minutes is under 30 and nothing is sent. A failed feedback stores no time, so
     * the next visit tries again.
     */
    private fun openServiceActivity(context: Context, info: UserInfo) {
        CustomerServiceManager.instance.openChat(context, info)
        val local = DataStorage.INSTANCE.getLong(R.string.db_last_auto_feedback_time, 0L)
        // Upload the local log automatically at most once every 30 minutes
        if (System.currentTimeMillis() - local > 30 * 60 * 1000) {
            val logPath = XlogPaths.instance.createXlogPath()
            // Sent as type 1 with no listener, so the result is never reported back here.
            mMeModel.feedback("进入客服自动反馈", "", logPath, 1)
        } else {
            YFLog.debug(TAG, "30m内再次进入客服界面不上报日志")
        }
    }

    /**
     * Delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        YFLog.debug(TAG, "onLoginEvent ${event.type}")
    }
}
