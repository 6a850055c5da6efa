/*
 * Shows the user's verification status for ID, phone, avatar and bank card, and opens each
 * verification page on tap. User data reaches the rows along two paths: the userInfoLiveData
 * answer to viewModel.getUserInfo from initView, and any UserInfoUpdateEvent from EventBus. Both
 * paths call refreshUserInfo, which rebinds userInfoHelper to that UserInfo, and the
 * KvoMethodAnnotation methods receive the id-auth, avatar, bank-card and phone values. The show
 * methods paint a verified row green without its arrow, offer a positive reward from
 * viewModel.rewardInfo, or fall back to grey not-verified text. EventBus registration lasts from
 * onCreate to onDestroy, where the KVO binding is also dropped.
 */
package com.dalnedex.tt.me.auth

import account.AccountModel
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import authconfig.AuthConfig
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.appbase.biz.auth.AuthRewardInfoResp
import com.dalnedex.tt.appbase.biz.user.pojo.IdAuthCert
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo
import com.dalnedex.tt.base.event.kvo.KvoMethodAnnotation
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.base.ui.widget.SettingItemView
import com.dalnedex.tt.me.R
import com.dalnedex.tt.me.avatarauth.AvatarAuthActivity
import com.dalnedex.tt.me.bankauth.BankCardAuthActivity
import com.dalnedex.tt.me.databinding.AuthCenterActivityBinding
import com.dalnedex.tt.me.idauth.IdCardAuthActivity
import com.dalnedex.tt.me.phoneauth.PhoneAuthActivity
import app.common.AppConfig
import event.UserInfoUpdateEvent
import kvoevent.KvoEvent
import kvo.KvoHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import titlebar.ActionBarTitleData
import statusbar.StatusBarConfig
import toast.ToastUtils2
import tools.PhoneMasker
import app.util2.ResourceUtils

@Route(path = "/setting/authCenter")
class AuthCenterActivity : BaseActivity() {
    /**
     * Filled from the id_only extra by the injector and only passed on to
     * IdCardAuthActivity.start.
     */
    @Autowired(name = "id_only")
    @JvmField
    var idOnly: Int = 0
    private val binding: AuthCenterActivityBinding by lazy { AuthCenterActivityBinding.inflate(LayoutInflater.from(this), null, false) }
    private val viewModel: AuthCenterViewModel by lazy {
        ViewModelProvider(this)
            .get(AuthCenterViewModel::class.java)
    }

    override fun createStatusBarConfig(): StatusBarConfig {
        // Version type 5 uses a transparent bar without a title
        return if (AppConfig.INSTANCE.getVersionType() == 5) {
            val config = StatusBarConfig(contentView = binding.root)
            config.setFullScreen(false)
            config.setStatusBarColor(R.color.color_transparent)
            config
        } else {
            // Other version types get the titled bar on a light grey 0xFFF4F4F4 background.
            val config = StatusBarConfig(contentView = binding.root)
            config.setTitleData(ActionBarTitleData(getString(R.string.my_auth)))
            config.setBackgroundColor(0xFFF4F4F4.toInt())
            config
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The answer arrives through userInfoLiveData, observed in initListener.
        viewModel.getUserInfo()
    }

    @KvoMethodAnnotation(name = "kvo_id_auth_cert", sourceClass = UserInfo::class)
    fun idAuthUpdate(event: KvoEvent) {
        // A null or incomplete cert shows the reward text or the not-verified text.
        showIdAuthStatus(event.value as IdAuthCert?)
    }

    @KvoMethodAnnotation(name = "kvo_avatar_auth", sourceClass = UserInfo::class)
    private fun avatarAuthUpdate(event: KvoEvent) {
        // A missing value counts as 0, so the row shows as not verified.
        showAvatarAuthStatus((event.value as Int?) ?: 0)
    }

    @KvoMethodAnnotation(name = "kvo_bank_card", sourceClass = UserInfo::class)
    private fun bankCardBind(event: KvoEvent) {
        showBankCardStatus(event.value as String?)
    }

    @KvoMethodAnnotation(name = "kvo_phone", sourceClass = UserInfo::class)
    private fun phoneAuthUpdate(event: KvoEvent) {
        // A null phone becomes empty and takes the unverified branch.
        showPhoneAuthStatus((event.value as String?) ?: "")
    }

    override fun initListener() {
        binding.ivBtnBack.setOnClickListener { onBackClick(binding.ivBtnBack) }
        viewModel.userInfoLiveData.observe(this, Observer { this.onUserInfoChanged(it) })
        binding.vIdAuth.setOnClickListener { this.onIdAuthClick(it) }
        binding.vPhoneAuthentication.setOnClickListener { onPhoneAuthClick(it) }
        binding.vAvatarAuth.setOnClickListener { onAvatarAuthClick(it) }
        binding.vBankCardBind.setOnClickListener { onBankCardClick(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy; needed for onUserInfoUpdateEvent to receive events.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Drops the binding made in refreshUserInfo, so KVO values stop reaching this activity's
        // rows.
        userInfoHelper.unbindAll()
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun onUserInfoChanged(userInfo: UserInfo) {
        refreshUserInfo(userInfo)
    }

    private fun onIdAuthClick(view: View) {
        // Unless ID checks are bypassed, a user whose idAuth is 1 gets a toast and stays here;
        // with no cached user info the ID page still opens.
        if (!AuthConfig.isIdAuthBypassed()) {
            val userInfo = AccountModel.instance.getUserInfo()
            if (userInfo != null && userInfo.idAuth.toInt() == 1) {
                ToastUtils2.instance.showResource(R.string.me_id_had_auth)
                return
            }
        }

        IdCardAuthActivity.start(this, idOnly)
    }

    private fun onPhoneAuthClick(v: View) {
        PhoneAuthActivity.launch(this)
    }

    private fun onAvatarAuthClick(view: View) {
        // Same guard as onIdAuthClick, using avatarAuth and its own bypass switch.
        if (!AuthConfig.isAvatarAuthBypassed()) {
            val userInfo = AccountModel.instance.getUserInfo()
            if (userInfo != null && userInfo.avatarAuth.toInt() == 1) {
                ToastUtils2.instance.showResource(R.string.me_avatar_had_auth)
                return
            }
        }
        AvatarAuthActivity.start(this)
    }

    private fun onBankCardClick(v: View) {
        val userInfo = AccountModel.instance.getUserInfo()
        // Without cached user info the tap does nothing; the bank card page needs idAuth 1 and a
        // non-empty phone, otherwise a toast asks for both.
        if (userInfo != null) {
            if (userInfo.idAuth.toInt() == 1 && !TextUtils.isEmpty(userInfo.phone)) {
                BankCardAuthActivity.start(this)
            } else {
                ToastUtils2.instance.showText("请先完成手机号和实名认证")
            }
        }
    }

    fun showIdAuthStatus(idAuthRecord: IdAuthCert?) {
        if (idAuthRecord != null && idAuthRecord.isComplete()) {
            val name = idAuthRecord.getName()
            val builder = StringBuilder()
            var index = 0
            // Keeps the first and last characters and stars the rest, so 'ABCD' becomes 'A**D';
            // with two or fewer characters every one is kept, since index 1 already reaches length
            // - 1.
            val sarr = name.toCharArray()
            for (c in sarr) {
                if (index == 0 || index >= name.length - 1) {
                    builder.append(c)
                } else {
                    builder.append("*")
                }
                index++
            }
            binding.vIdAuth.setValueText(builder.toString())
            markVerified(binding.vIdAuth)
        } else {
            // The coin reward wins over points: with idAuthReward 0 and idAuthRewardPoints 20 the
            // row reads 奖励20积分, and a null rewardInfo or both values at 0 or below give grey
            // not-verified text.
            val baReward = viewModel.rewardInfo?.idAuthReward ?: 0
            val ptReward = viewModel.rewardInfo?.idAuthRewardPoints ?: 0
            when {
                baReward > 0 -> {
                    binding.vIdAuth.setValueText("奖励${baReward}金币")
                    binding.vIdAuth.setValueTextColor(ResourceUtils.getColor(R.color.app_color))
                }
                ptReward > 0 -> {
                    binding.vIdAuth.setValueText("奖励${ptReward}积分")
                    binding.vIdAuth.setValueTextColor(ResourceUtils.getColor(R.color.app_color))
                }
                else -> {
                    binding.vIdAuth.setValueText(getString(R.string.me_not_auth))
                    binding.vIdAuth.setValueTextColor(0xFF999999.toInt())
                }
            }
        }
    }

    fun showPhoneAuthStatus(phoneNum: String) {
        // An empty number means unverified; otherwise the masked number is shown in verified
        // style.
        if (phoneNum.isEmpty()) {
            val baReward = viewModel.rewardInfo?.phoneAuthReward ?: 0
            when {
                baReward > 0 -> {
                    binding.vPhoneAuthentication.setValueText("奖励${baReward}金币")
                    binding.vPhoneAuthentication.setValueTextColor(ResourceUtils.getColor(R.color.app_color))
                }
                else -> {
                    binding.vPhoneAuthentication.setValueText(getString(R.string.me_not_auth))
                    binding.vPhoneAuthentication.setValueTextColor(0xFF999999.toInt())
                }
            }
        } else {
            binding.vPhoneAuthentication.setValueText(PhoneMasker.mask(phoneNum))
            markVerified(binding.vPhoneAuthentication)
        }
    }

    fun showAvatarAuthStatus(status: Int) {
        if (status == 1) {
            binding.vAvatarAuth.setValueText(getString(R.string.me_had_auth))
            markVerified(binding.vAvatarAuth)
        } else {
            // Points are checked before diamonds here, the reverse of the ID row's order.
            val baReward = viewModel.rewardInfo?.avatarAuthRewardPoints ?: 0
            val zbReward = viewModel.rewardInfo?.avatarAuthRewardDiamonds ?: 0
            when {
                baReward > 0 -> {
                    binding.vAvatarAuth.setValueText("奖励${baReward}积分")
                    binding.vAvatarAuth.setValueTextColor(ResourceUtils.getColor(R.color.app_color))
                }
                zbReward > 0 -> {
                    binding.vAvatarAuth.setValueText("奖励${zbReward}金币")
                    binding.vAvatarAuth.setValueTextColor(ResourceUtils.getColor(R.color.app_color))
                }
                else -> {
                    binding.vAvatarAuth.setValueText(getString(R.string.me_not_auth))
                    binding.vAvatarAuth.setValueTextColor(0xFF999999.toInt())
                }
            }
        }
    }

    fun showBankCardStatus(text: String?) {
        // Null or empty text leaves the row's color and arrow untouched and shows the unbound
        // label.
        if (text.isNullOrEmpty()) {
            binding.vBankCardBind.setValueText("未绑定")
        } else {
            binding.vBankCardBind.setValueText(text)
            markVerified(binding.vBankCardBind)
        }
    }

    fun markVerified(item: SettingItemView?) {
        // Throws on null; every caller passes a binding view. Verified rows lose the arrow and
        // turn green 0xFF52C41A.
        item!!.hideArrow()
        item.setValueTextColor(0xFF52C41A.toInt())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoUpdateEvent(e: UserInfoUpdateEvent) {
        YFLog.debug("AuthHomeActivity", "onUserInfoUpdateEvent")
        // The event is ignored when AccountModel holds no user info; otherwise the cached info is
        // rebound.
        val userInfo = AccountModel.instance.getUserInfo() ?: return
        refreshUserInfo(userInfo)
    }

    fun refreshUserInfo(userInfo: UserInfo) {
        // Unbinding first leaves only the newest UserInfo bound, so a stale object cannot repaint
        // the rows.
        userInfoHelper.unbindAll()
        userInfoHelper.bind(userInfo)
    }

    /**
     * Owns the KVO binding between the current UserInfo and the annotated methods; it is
     * initialized with the activity.
     */
    private val userInfoHelper = KvoHelper(this)

    companion object {
        fun start(act: Activity, idOnly: Int) {
            // Puts idOnly under id_only, the key the injector reads back.
            act.startActivity(Intent(act, AuthCenterActivity::class.java).putExtra("id_only", idOnly))
        }
    }
}
