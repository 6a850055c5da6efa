/*
 * Collects a name and an ID number, then runs one of two verification paths through
 * IdAuthViewModel, chosen by idOnly. When idOnly is 1 it runs a direct ID-card check and closes on
 * success. Otherwise it requests a face-auth URL and opens it in a web view. On return, via
 * onResume with resumeFromAliAuth set or via a FaceAuthEvent, it shows loading and asks the view
 * model to re-fetch the user, closing if the certificate is complete. initData closes the screen
 * at once for users who are already verified, and EventBus registration lasts from onCreate to
 * onDestroy.
 */
package com.dalnedex.tt.me.idauth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater

import account.AccountModel

import androidx.lifecycle.ViewModelProvider

import apk.ApkInstallHelper

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.appbase.service.ICommonApiService
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.me.R
import com.dalnedex.tt.me.databinding.NameAuthActivityBinding

import events.FaceAuthEvent

import service.ServiceLocator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import response.Result2

import status.showHttpError

import text.isNotBlankText

import titlebar.ActionBarTitleData
import statusbar.StatusBarConfig

import toast.ToastUtils2

import app.activity.ActivityTracker

import app.util2.KeyboardHelper
import app.util2.ResourceUtils

import viewutil.setVisibleIf

import watcher.SimpleTextWatcher

@Route(path = "/setting/idAuth")
class IdCardAuthActivity : BaseActivity() {
  /**
   * Scoped to this activity, so the same view model and its LiveData survive configuration
   * changes.
   */
  private val mViewModel by lazy {
    ViewModelProvider(this).get(IdAuthViewModel::class.java)
  }
  /**
   * Inflated on first access; createStatusBarConfig and initData both go through this same
   * instance.
   */
  private val vb by lazy {
    NameAuthActivityBinding.inflate(LayoutInflater.from(this), null, false)
  }


  /**
   * Set before leaving for face auth and cleared in onResume, so the user-info check runs once per
   * return.
   */
  private var resumeFromAliAuth: Boolean = false
  //1: id card check only, otherwise Alipay face auth
  @JvmField
  @Autowired(name = "id_only")
  var idOnly: Int = 0
  /**
   * True only when a complete stored certificate prefilled and locked the fields. It skips the
   * 18-character length check and makes faceAuth send empty strings.
   */
  private var idNoFixed = false


  /**
   * Both fields must be non-blank, and whitespace-only input counts as blank, so "  " keeps the
   * button disabled.
   */
  private fun updateConfirmButton() {
    val name = vb.etNameInput.text.toString()
    val idNo = vb.etIdInput.text.toString()
    vb.tvBtnNext.isEnabled = !name.isBlank() && !idNo.isBlank()
  }

  override fun createStatusBarConfig(): StatusBarConfig {
    val titleConfig = StatusBarConfig(vb.root)
    val titleData = ActionBarTitleData(getString(R.string.name_auth_title))
    titleConfig.setTitleData(titleData)
    return titleConfig
  }

  /**
   * Runs on the main thread. It marks the return from face auth and, after 100 ms, asks
   * ActivityTracker to go back to this activity so that onResume starts the check.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun aliIdAuthResp(resp: FaceAuthEvent) {
    YFLog.debug("IdCardAuthActivity", "aliIdAuthResp")
    resumeFromAliAuth = true
    vb.root.postDelayed({
      ActivityTracker.instance.backTo(this@IdCardAuthActivity)
    }, 100)
  }


  override fun initData() {
    val userInfo = AccountModel.instance.getUserInfo()
    if (userInfo != null) {
      // Closing here needs both the isIdAuth flag and a complete certificate; either alone leaves
      // the form open.
      if (userInfo.isIdAuth() && userInfo.idAuthCert?.isComplete() == true) {
        //already id auth
        finish()
        ToastUtils2.instance.showText("已完成实名认证")
        return
      }
      // In face-auth mode, a complete certificate prefills the fields, greys them with 0xffaaaaaa
      // and disables editing.
      if (idOnly == 0) {
        val idAuthCert = userInfo.idAuthCert
        if (idAuthCert != null && idAuthCert.isComplete()) {
          vb.etIdInput.setText(idAuthCert.idNo)
          vb.etNameInput.setText(idAuthCert.name)
          val normalColor = 0xffaaaaaa.toInt()
          vb.etIdInput.setTextColor(normalColor)
          vb.etNameInput.setTextColor(normalColor)
          vb.etIdInput.isEnabled = false
          vb.etNameInput.isEnabled = false
          idNoFixed = true
        }
      } else {
        // In ID-only mode a complete certificate is enough to close, whatever isIdAuth returns.
        if (userInfo.idAuthCert?.isComplete() == true) {
          //已经实名
          finish()
          ToastUtils2.instance.showText("已完成实名认证")
          return
        }
      }
    }
    // The Alipay install tip only matters for face auth, so it is shown only when idOnly is 0.
    vb.tvZfbInstallTips.setVisibleIf(idOnly == 0)
    val btnNextText = if (idOnly == 1) "立即认证" else ResourceUtils.getString(R.string.name_auth_face_auth)
    vb.tvBtnNext.text = btnNextText
  }

  override fun initListener() {
    // Every ID-check result clears the loading shown by the click handler; success closes the
    // screen.
    mViewModel.idAuthResult.observe(this) {
      hideLoading()
      when (it) {
        is Result2.Failure -> {
          showHttpError(this, it.toHttpErrorRsp())
        }
        is Result2.Success -> {
          finish()
          ToastUtils2.instance.showResource(R.string.me_id_auth_success)
        }
      }
    }
    mViewModel.faceAuthResult.observe(this) {
      hideLoading()
      when (it) {
        is Result2.Success -> {
          val aliAuth = it.data.data
          val url = aliAuth?.url
          // A missing or blank URL is reported as a failed auth instead of opening an empty page.
          if (url != null && url.isNotBlankText) {
            this.resumeFromAliAuth = true
            ServiceLocator.get(ICommonApiService::class.java)?.toWebView(this, null, url)
          } else
            ToastUtils2.instance.showResource(R.string.me_id_auth_fail)
        }
        is Result2.Failure -> {
          // A non-empty server message is shown as is. An empty message with code 403 shows the
          // limit string, any other empty message shows the fail string, and a null message also
          // falls back to the fail string.
          ToastUtils2.instance.showText(it.errorMessage?.let { msg -> if (msg.isEmpty()) { if (it.err.code == 403) ResourceUtils.getString(R.string.me_id_auth_limit) else ResourceUtils.getString(R.string.me_id_auth_fail) } else msg } ?: ResourceUtils.getString(R.string.me_id_auth_fail))
        }
      }
    }
    // Fed by scheduleIdAuthCheck and ends the loading that onResume started.
    mViewModel.authSuccessLive.observe(this) { result ->
      hideLoading()
      if (result) {
        finish()
        ToastUtils2.instance.showResource(R.string.me_id_auth_success)
      } else
        ToastUtils2.instance.showResource(R.string.me_id_auth_fail)
    }

    vb.etNameInput.requestFocus()
    vb.etNameInput.addTextChangedListener(object : SimpleTextWatcher() {
      override fun afterTextChanged(s: Editable?) {
        updateConfirmButton()
      }
    })
    vb.etIdInput.addTextChangedListener(object : SimpleTextWatcher() {
      override fun afterTextChanged(s: Editable?) {
        updateConfirmButton()
      }
    })
    //定时加载的
    vb.etNameInput.postDelayed({
      // Opens the keyboard on the name field 500 ms after the listeners are set up.
      KeyboardHelper.showKeyboard(this, vb.etNameInput)
    }, 500)
    vb.tvBtnNext.setOnClickListener {
      vb.etNameInput.let {
        KeyboardHelper.hideKeyboard(this, it)
      }
      val idNo = vb.etIdInput.text.toString().trim()
      val name = vb.etNameInput.text.toString().trim()
      // The trimmed ID number must be exactly 18 characters unless the fields are locked, so a
      // 17-character entry only shows the wrong-ID toast.
      if (!idNoFixed && idNo.length != 18) {
        ToastUtils2.instance.showResource(R.string.id_auth_wrong_id)
        return@setOnClickListener
      }
      if (idOnly == 1) {
        showLoading()
        mViewModel.idAuth(idNo, name)
      } else {
        // Face auth goes through Alipay, so the app's package must be installed before any request
        // is sent.
        if (!ApkInstallHelper.isInstalled(this, "com.eg.android.AlipayGphone")) {
          ToastUtils2.instance.showResource(R.string.id_auth_plz_install_alipay)
        } else {
          if (idNoFixed)
            mViewModel.faceAuth("", "")
          else
            mViewModel.faceAuth(idNo, name)
        }
      }
    }
  }

  override fun canExitOnBack(isBackGestrue: Boolean): Boolean {
    // Hides the keyboard before the default back handling decides whether to exit.
    vb.etNameInput.let {
      KeyboardHelper.hideKeyboard(this, it)
    }
    return super.canExitOnBack(isBackGestrue)
  }

  fun onRestoreState(it: Bundle?) {

  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Paired with unregister in onDestroy, so FaceAuthEvent is only delivered while this activity
    // exists.
    EventBus.getDefault().register(this)
  }

  override fun onDestroy() {
    super.onDestroy()
    EventBus.getDefault().unregister(this)
  }

  override fun onResume() {
    super.onResume()
    YFLog.debug("IdCardAuthActivity", "onResume resumeFromAliAuth=$resumeFromAliAuth")
    // The flag is cleared before the check starts, so later resumes don't start it again; loading
    // stays until authSuccessLive fires.
    if (resumeFromAliAuth) {
      resumeFromAliAuth = false
      showLoading()
      mViewModel.scheduleIdAuthCheck()
    }
  }

  companion object {
    fun start(act: Activity, idOnly: Int) {
      val intent = Intent(act, IdCardAuthActivity::class.java)
      intent.putExtra("id_only", idOnly)
      act.startActivity(intent)
    }
  }
}
