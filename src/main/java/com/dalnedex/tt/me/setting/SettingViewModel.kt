/*
 * Holds the LiveData streams the settings screen observes and forwards its requests to services
 * from ServiceLocator or to shared models. Each request posts its callback result with setValue
 * into one private MutableLiveData, and only the read-only LiveData is exposed. When a service
 * lookup returns null, the safe call skips the request and nothing is posted.
 */
package com.dalnedex.tt.me.setting

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import callback.RequestCallback2
import service.ServiceLocator
import account.AccountModel
import app.account.UserSession
import app.account2.SmsCodeResult
import app.userconfig.UserConfigModel
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.dalnedex.tt.appbase.biz.user.pojo.UserConfigInfo
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.login.api.ILoginApiService
import com.dalnedex.tt.mix.api.IMixApiService
import com.dalnedex.tt.user.api.IUserApiService
import toast.ToastUtils2

class SettingViewModel(application: Application) : AndroidViewModel(application) {

    private val logoutResultMutable = MutableLiveData<Boolean>()
    val logoutResult: LiveData<Boolean> = logoutResultMutable

    private val userConfigsMutable = MutableLiveData<List<UserConfigInfo>>()
    val userConfigs: LiveData<List<UserConfigInfo>> = userConfigsMutable

    private val examineStateMutable = MutableLiveData<Boolean>()
    val examineState: LiveData<Boolean> = examineStateMutable

    /**
     * forceRefresh is passed on to the shared model. Null configs are posted as an empty list, and
     * the Boolean result is not used.
     */
    fun loadUserConfigs(forceRefresh: Boolean = false) {
        val callback = object : RequestCallback2<Boolean, List<UserConfigInfo>> {
            override fun onResult(
                result: Boolean,
                configs: List<UserConfigInfo>?,
                throwable: HttpErrorRsp?
            ) {
                userConfigsMutable.setValue(configs.orEmpty())
            }
        }
        UserConfigModel.INSTANCE.fetchUserConfigList(forceRefresh, callback)
    }

    fun signOut() {
        YFLog.info("SettingViewModel", "signOut")

        val service = ServiceLocator.get(IUserApiService::class.java)
        // The service's success flag becomes logoutResult, which the activity uses to hide loading
        // and to show a toast on false.
        service?.signOut { success ->
            logoutResultMutable.setValue(success)
        }
    }



    /**
     * 更新用户配置开关
     *
     * @param key 配置名
     * @param value 配置值
     */
    fun updateConfig(key: String, value: Boolean) {
        // After success or failure, the configs are reloaded with fromCache passed as
        // forceRefresh.
        UserConfigModel.INSTANCE.setUserConfigBoolean(key, value) { isSuccess, fromCache, error ->
            if (!isSuccess) {
                ToastUtils2.instance.showText("设置失败，请重试！")
            }
            loadUserConfigs(fromCache)
        }
    }

    fun requestPasswordStatus(listener: RequestCallback2<SmsCodeResult?, HttpErrorRsp?>) {
        val service = ServiceLocator.get(ILoginApiService::class.java)
        // The phone may be null when none is bound and is passed on unchanged.
        service?.checkHasPwd(AccountModel.instance.getUserInfo()?.phone, listener)
    }

    fun checkIsExamine() {
        val service = ServiceLocator.get(IMixApiService::class.java)
        // The result for the current session uid drives the price row through examineState.
        service?.isExamine(UserSession.INSTANCE.uid) {
            examineStateMutable.setValue(it)
        }
    }

    companion object
}
