/*
 * Shows the intimacy level between the current account and remoteUser in a full-width dialog 580dp
 * tall. onCreate sets the window's position and animation, then calls loadData. loadData wires the
 * close button, loads both avatars and requests intimacy data through IUserApiService, with
 * bindIntimacy as the callback. bindIntimacy fills the labels, progress bar and level list. The
 * adapter's currentIndex, set in bindIntimacy, marks the current level and decides where the list
 * scrolls.
 */
package com.dalnedex.tt.user.intimacy

import account.AccountModel
import app.common.AppConfig
import app.dialog.DialogConfig
import app.social.GetUserIntimacyResp
import app.social.IntimacyLevelConfig
import app.social.UserIntimacyData
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo
import com.dalnedex.tt.base.ui.dialog.YFVBBaseDialog
import com.dalnedex.tt.user.R
import com.dalnedex.tt.user.api.IUserApiService
import com.dalnedex.tt.user.databinding.UserIntimacyDialogBinding
import image.ImageLoader2
import intimacy.IntimacyAdapter
import service.ServiceLocator
import app.display.DensityUtils
import app.display.ScreenUtils
import app.util2.ResourceUtils

/***
 * 亲密度等级页面
 *
 * */
class IntimacyDialog(private val remoteUser: UserInfo,context: Context) :
    YFVBBaseDialog(context, "IntimacyDialog"){

    private val mAdapter: IntimacyAdapter by lazy { IntimacyAdapter() }

     val vb: UserIntimacyDialogBinding by lazy {
        UserIntimacyDialogBinding.inflate(layoutInflater,null,false)
    }

    override fun createConfigure(): DialogConfig {
        return DialogConfig(vb.root,ScreenUtils.getScreenWidth(), DensityUtils.dpToPx(580f))
    }

    private fun loadData() {
        vb.rvIntimacy.adapter = mAdapter
        vb.tvClose.setOnClickListener { dismiss() }
        ImageLoader2.loadImage(vb.ivAvatarRemote, remoteUser.avatar, R.drawable.shape_user_avatar_default_bg)
        ImageLoader2.loadImage(vb.ivAvatarSelf, AccountModel.instance.userInfo?.avatar, R.drawable.shape_user_avatar_default_bg)

        val callback: (GetUserIntimacyResp?) -> Unit = ::bindIntimacy
        // Only the remote user's id is passed, and the result comes back through bindIntimacy,
        // which returns early on a null response.
        ServiceLocator.get(IUserApiService::class.java)?.getUserIntimacyList(emptyList(), listOf(remoteUser.imAccId), 0, callback)

    }

    fun bindIntimacy(resp: GetUserIntimacyResp?) {
        if (resp == null) return

        // Only the first intimacy entry is read; with an empty list, intimacy stays null and the
        // description below is formatted with null.
        val intimacy: UserIntimacyData? = if (resp.intimacyList.isNotEmpty()) resp.intimacyList[0] else null

        val current = resp.intimacyLevel
        val configList = resp.intimacyConfigList

        // Without a current level or any level configs no intimacy data is bound.
        if (current == null || configList.isEmpty()) return

        var nextLevelConfig : IntimacyLevelConfig? = null

        // 找到当前等级，记录下一等级
        for ((index,item) in configList.withIndex()) {
            // Configs are matched on the current level. With no match,
            // currentIndex keeps its previous value and there is no next level.
            if (item.level == current.level) {
                mAdapter.currentIndex = index
                // E.g. levels [1, 2, 3] with current level 2 give currentIndex 1 and the level-3
                // config as next; at level 3 the last index has no successor, so the right-hand
                // label is left blank.
                if (mAdapter.currentIndex < configList.size - 1) {
                    nextLevelConfig = configList[index+1]
                }
                break
            }
        }

        vb.tvCurrentIntimacyLevel.text = ResourceUtils.getString(R.string.user_intimacy_dialog_current,current.level)
        vb.tvCurrentIntimacyDes.text = ResourceUtils.getString(R.string.user_intimacy_desc,intimacy?.intimacy,current.intimacyGapToNextLevel)
        vb.tvProgressLeft.text = current.level.toString()

        if (nextLevelConfig == null) {
            vb.tvProgressRight.text = ""
        } else {
            vb.tvProgressRight.text = nextLevelConfig!!.desc
        }

        // Both values are scaled by 100 before truncation to Int; e.g. nextLevelGap 50 with 12.5
        // still to go gives max 5000 and progress 3750, a bar three quarters full.
        vb.pbIntimacy.max = ((current.nextLevelGap) * 100).toInt()
        vb.pbIntimacy.progress = ((current.nextLevelGap.minus(current.intimacyGapToNextLevel)) * 100).toInt()

        if (configList.isNotEmpty()) {
            mAdapter.setNewData(configList)
            // Scrolls so the level before the current one is first in view, clamped at 0:
            // currentIndex 3 scrolls to 2, and currentIndex 0 stays at 0.
            vb.rvIntimacy.scrollToPosition((mAdapter.currentIndex - 1).coerceAtLeast(0))
        }

        vb.tvClose.setOnClickListener { dismiss() }

        vb.tvCurrentTitle.text = current.title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = getWindow()
        window?.run {
            // A versionType of 5 slides the dialog up from the bottom; any other value drops it
            // from the top.
            if (AppConfig.versionType == 5) {
                setGravity(Gravity.BOTTOM)
                setWindowAnimations(R.style.DialogAnimation_BottomToTop)
            } else {
                setGravity(Gravity.TOP)
                setWindowAnimations(R.style.DialogAnimation_TopToBottom)
            }
            // Content is laid out behind a translucent status bar.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        loadData()
    }

    companion object
}
