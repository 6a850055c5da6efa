/*
 * Shows the user's level, level score and privilege list, loaded once when the screen opens.
 * initView shows a loading state, asks UserLevelVM for the level and observes its LiveData.
 * onLevelResult hides the loading state and, on success, fills the header and the list. Avatar and
 * nickname come from the locally stored account, not from the level response.
 */
package com.dalnedex.tt.me.level

import android.os.Bundle
import account.AccountModel
import statusbar.StatusBarConfig
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.appbase.network.core.YFApiResponse
import com.dalnedex.tt.me.R
import com.dalnedex.tt.me.databinding.UserLevelActivityBinding
import image.ImageLoader2
import model.GetUserLevelResp
import app.user.level.UserLevelPrivilegeAdapter
import response.Result2

/**
 * Registered with ARouter under this path, so other modules can open the screen by route without
 * referencing the class.
 */
@Route(path = "/me/level")
class UserLevelActivity : BaseActivity() {

    /**
     * Scoped to this activity through ViewModelProvider, so the same UserLevelVM is returned
     * across configuration changes.
     */
    val mViewModel by lazy { ViewModelProvider(this).get(UserLevelVM::class.java) }

    val vb by lazy {
        UserLevelActivityBinding.inflate(LayoutInflater.from(this), null, false)
    }

    //////////////////////////////////////////////////////////////////////////////
    // 事件处理
    //////////////////////////////////////////////////////////////////////////////
    
    // 特权列表
    val mAdapter by lazy { UserLevelPrivilegeAdapter() }

    /**
     * 处理等级获取结果
     */
    fun onLevelResult(result: Result2<YFApiResponse<GetUserLevelResp>>) {
        hideLoading()
        // Loading is hidden for every result, but a failed result leaves the views as laid out. A
        // success with no data body passes null to setList, and bindUserLevel then returns early.
        // Level labels are the number plus 级, so currentLevel 3 shows as 3级.
        if (result is Result2.Success) {
            // 绑定等级数据
            bindUserLevel(result.data)
            // 绑定列表数据
            mAdapter.setList(result.data.data?.privilegeList)
        }
    }

    /**
     * 点击返回
     */
    fun onBackClicked(v: View?) {
        finish()
    }

    //////////////////////////////////////////////////////////////////////////////
    // 绑定数据
    //////////////////////////////////////////////////////////////////////////////
    
    // 绑定等级数据
    @SuppressLint("SetTextI18n")
    fun bindUserLevel(response: YFApiResponse<GetUserLevelResp>) {
        // resp 数据
        val resp = response.data ?: return
        // 用户数据
        val user = AccountModel.instance.getUserInfo()
        // 头像
        ImageLoader2.loadImage(vb.rivAvatar, user?.avatar)
        // 昵称
        vb.tvNickname.setText(user?.nickname)
        // 等级图标
        ImageLoader2.loadImage(vb.ivLevelIcon, resp.levelIcon)
        // 当前等级
        vb.tvCurLevel.setText("${resp.currentLevel}级")
        // 下一等级
        vb.tvNextLevel.setText("${resp.nextLevel}级")
        // 等级分数
        vb.tvLevelPoint.setText("等级分${resp.currentExperience}/${resp.nextLevelExperience}")
        // 进度
        vb.pbLevel.setProgress(((resp.currentExperience / resp.nextLevelExperience) * 100).toInt())
    }

    //////////////////////////////////////////////////////////////////////////////
    // 界面设置
    //////////////////////////////////////////////////////////////////////////////

    override fun createStatusBarConfig(): StatusBarConfig {
        return StatusBarConfig(contentView = vb.root).apply {
            setStatusBarColor(R.color.transparent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 加载中
        showLoading()

        // 加载数据
        mViewModel.getUserLevel()

        // 特权列表
        vb.rvPrivilege.adapter = mAdapter

        // viewModel
        mViewModel.levelResult.observe(this) {
            // Observing after the request has started loses nothing, because LiveData hands its
            // latest value to an observer once the activity is started.
            onLevelResult(it)
        }

    }

    override fun initListener() {
        // 返回按钮
        vb.ivBack.setOnClickListener {
            onBackClicked(it)
        }
    }
}
