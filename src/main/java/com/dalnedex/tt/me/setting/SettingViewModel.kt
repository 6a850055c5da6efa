package com.dalnedex.tt.me.setting

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.w_2
import callback.RequestCallback2
import service.ServiceLocator
import sms.SmsCodeResult
import app.userconfig.UserConfigModel
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.dalnedex.tt.appbase.biz.user.pojo.UserConfigInfo
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.login.api.ILoginApiService
import com.dalnedex.tt.mix.api.IMixApiService
import com.dalnedex.tt.user.api.IUserApiService
import toast.ToastUtils2

class SettingViewModel(application: Application) : AndroidViewModel(application) {

    private val logoutResultMutable = w_2<Boolean>()
    val logoutResult: LiveData<Boolean> = logoutResultMutable

    private val userConfigsMutable = w_2<List<UserConfigInfo>>()
    val userConfigs: LiveData<List<UserConfigInfo>> = userConfigsMutable

    private val examineStateMutable = w_2<Boolean>()
    val examineState: LiveData<Boolean> = examineStateMutable

    fun loadUserConfigs(forceRefresh: Boolean = false) {
        val callback = object : RequestCallback2<Boolean, List<UserConfigInfo>?> {
            override fun onResult(
                result: Boolean,
                configs: List<UserConfigInfo>?,
                throwable: HttpErrorRsp?
            ) {
                // The result flag and error are not checked. Whatever list arrives is published,
                // or an empty one if it is null, so observers never receive null from here.
                userConfigsMutable.n(configs.orEmpty())
            }
        }
        UserConfigModel.fetchUserConfigList(forceRefresh, callback)
    }

    fun signOut() {
        YFLog.info("SettingViewModel", "signOut")

        val service = ServiceLocator.getService(IUserApiService::class.java)
        // The result is posted as it arrives and drives hiding the loading indicator on the page.
        service?.signOut { success ->
            logoutResultMutable.n(success)
        }
    }



    /**
     * 更新用户配置开关
     *
     * @param key 配置名
     * @param value 配置值
     */
    fun updateConfig(key: String, value: Boolean) {
        UserConfigModel.setUserConfigBoolean(key, value) { isSuccess, fromCache, error ->
            if (!isSuccess) {
                ToastUtils2.showText("设置失败，请重试！")
            }
            // The reload runs whether or not the update succeeded, so observers receive the list
            // again after every toggle. The fromCache value is passed as forceRefresh.
            loadUserConfigs(fromCache)
        }
    }

    fun requestPasswordStatus(listener: RequestCallback2<SmsCodeResult?, HttpErrorRsp?>) {
        val service = ServiceLocator.getService(ILoginApiService::class.java)
        // The listener is passed through unchanged. If the service is absent, it is never called.
        service?.passwordStatus(listener = listener)
    }

    fun checkIsExamine() {
        val service = ServiceLocator.getService(IMixApiService::class.java)
        // Each result replaces examineState. The page reacts only to a false value.
        service?.isExamine(onResultListener = {
            examineStateMutable.n(it)
        })
    }

    companion object
}
