/*
 * Screen for editing a user's personality tags (type 1) or interest tags (type 2). reload()
 * requests the full tag list and the user's current selection through UserTagVM, and
 * initListener's LiveData observers route each answer to its handler. Two pending flags keep the
 * loading indicator up until both answers arrive. All tags are shown as toggle views in
 * layoutTagList, in the same order as allTags, and the chosen tags are shown as chips in
 * layoutSelectedTagList. The chips are what gets saved, and selectedPersonality from the selection
 * response sets how many may be chosen.
 */
package com.dalnedex.tt.user.tag

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.appbase.biz.user.UserTagEditItemView
import com.dalnedex.tt.appbase.biz.user.UserTagItem
import com.dalnedex.tt.appbase.service.repositories.user.pojo.GetTagListResp
import com.dalnedex.tt.appbase.service.repositories.user.pojo.GetUserSelectedTagListResp
import com.dalnedex.tt.user.R
import com.dalnedex.tt.user.databinding.UserTagEditActivityBinding
import com.dalnedex.tt.user.tag.widget.UserTagSelectedItemLayout
import app.util2.ResourceUtils
import toast.ToastUtils2
import ui.status.ActivityStatus
import status.showHttpError
import viewutil.setInvisible
import viewutil.setVisible
import viewutil.setVisibleIf
import result.ApiResult
import common.OperationResult
import titlebar.ActionBarTitleData
import statusbar.StatusBarConfig

@Route(path = "/user/userTagEdit")
class EditUserTagActivity : BaseActivity() {

    private val vb: UserTagEditActivityBinding by lazy {
        val inflater = LayoutInflater.from(this)
        UserTagEditActivityBinding.inflate(inflater, null, false)
    }

    /**
     * Null until the selection load succeeds; supplies the selection limit and the initial chips.
     */
    private var selectedTagList: GetUserSelectedTagListResp? = null
    /**
     * True while that request is pending; reload() sets both flags and each load handler clears
     * its own.
     */
    private var hasLoadTagList = false
    private var hasLoadSelectTagList = false
    val mViewModel: UserTagVM by lazy {
        ViewModelProvider(this).get(UserTagVM::class.java)
    }

    /**所有标签列表**/
    private val allTags = ArrayList<UserTagItem>()
    /**
     * 添加选中数据项
     */
    private fun addSelectedView(data: UserTagItem) {
        val selectView = UserTagSelectedItemLayout(this)
        selectView.setData(data)
        // Deleting a chip also unselects the first tag view with the same id, so the chips and the
        // tag views stay in step.
        selectView.mBtnDeleteClickCallback = { view: UserTagSelectedItemLayout,
                                               data: UserTagItem ->
            vb.layoutSelectedTagList.removeView(view)
            val childCount = vb.layoutTagList.childCount
            for (childIndex in 0 until childCount) {
                val childView = vb.layoutTagList.getChildAt(childIndex)
                if (childView is UserTagEditItemView) {
                    if (childView.mItem?.id == data.id) {
                        childView.setItemSelected(false)
                        break
                    }
                }
            }
            updateSelectedTitle()
        }
        vb.layoutSelectedTagList.addView(selectView)
        updateSelectedTitle()
    }

    private fun checkDismissLoading() {
        // If the tag list answers first, the flags are false and true, so loading stays visible
        // until the selection answer clears the second flag.
        if (!hasLoadTagList && !hasLoadSelectTagList) {
            hideLoading()
        }
    }

    /**
     * 同步选中的数据项状态
     */
    private fun syncSelectedState() {
        val tempDatas = ArrayList<UserTagItem>()
        val count = vb.layoutSelectedTagList.childCount
        for (idx in 0 until count) {
            val selectedItemView = vb.layoutSelectedTagList.getChildAt(idx)
            if (selectedItemView is UserTagSelectedItemLayout) {
                selectedItemView.mData?.apply {
                    tempDatas.add(this)
                }
            }
        }
        // Before the full list arrives there is nothing to mark; showTags calls this again once it
        // loads, so either response may come first.
        if (allTags.size <= 0) {
            return
        }
        vb.mainLayout.setVisible()
        tempDatas.forEach {
            val selectData = it
            // Each chip is compared by id against every tag, and matching tags are marked selected
            // both in data and in their view.
            allTags.forEachIndexed { index, item ->
                if (item.id == selectData.id) {
                    item.isSelected = true
                    val tagItemView = vb.layoutTagList.getChildAt(index)
                    if (tagItemView is UserTagEditItemView) {
                        tagItemView.setItemSelected(true)
                    }
                }
            }
        }
    }

    /**
     * 保存
     */
    private fun onSaveClick(view: View) {
        // The saved selection is read from the chip views, not from the isSelected flags in
        // allTags.
        val tempDatas = ArrayList<UserTagItem>()
        val count = vb.layoutSelectedTagList.childCount
        for (idx in 0 until count) {
            val selectedItemView = vb.layoutSelectedTagList.getChildAt(idx)
            if (selectedItemView is UserTagSelectedItemLayout) {
                selectedItemView.mData?.apply {
                    tempDatas.add(this)
                }
            }
        }
        showLoading()
        mViewModel.setUserSelectedTagList(
            type,
            selectedTagList?.selectedPersonality ?: 5,
            tempDatas
        )
    }

    /**
     * 刷新
     */
    private fun onRefreshClick(view: View) {
        showLoading()
        // Only the tag list is requested again; the chips stay, and showTags re-marks any new tags
        // that match them.
        mViewModel.getTagList(type, true)
    }

    private fun onTagsLoaded(result: ApiResult<GetTagListResp, HttpErrorRsp>) {
        hasLoadTagList = false
        checkDismissLoading()
        val response = result.data
        val data = response?.data
        // An empty list counts as an error; the retry action hides the status view and reloads
        // both requests.
        if (data == null || data.isEmpty()) {
            vb.mainLayout.setInvisible()
            ActivityStatus.showErrorStatus(this) {
                hideStatusView()
                reload()
            }
        } else {
            vb.tvBtnRefresh.setVisibleIf(
                (response?.totalPage ?: 0) > 1
            )
            showTags(response?.data)
        }
    }

    private fun onSelectedLoaded(result: ApiResult<GetUserSelectedTagListResp, HttpErrorRsp>) {
        hasLoadSelectTagList = false
        checkDismissLoading()
        if (!result.isSuccess) {
            vb.mainLayout.setInvisible()
            ActivityStatus.showErrorStatus(this) {
                hideStatusView()
                reload()
            }
        } else {
            selectedTagList = result.data
            // Chips are rebuilt from the server selection and replace any that are shown.
            vb.layoutSelectedTagList.removeAllViews()
            selectedTagList?.tagList?.forEach {
                addSelectedView(it)
            }
            syncSelectedState()
        }
    }

    private fun onSaveResult(result: OperationResult<*>) {
        hideLoading()
        // Failure shows the HTTP error and keeps the screen open; success closes the screen and
        // shows a toast.
        if (result.isFailure) {
            showHttpError(result.err as HttpErrorRsp)
        } else {
            finish()
            ToastUtils2.instance.showResource(R.string.user_tag_save_success)
        }
    }

    private fun reload() {
        showLoading()
        // Both flags are set before either request starts, so the first answer cannot hide the
        // loading indicator early.
        hasLoadSelectTagList = true
        hasLoadTagList = true
        mViewModel.getUserSelectedTagList(type)
        mViewModel.getTagList(type, false)
    }

    private val itemClickListener = (View.OnClickListener {
        onTagItemClick(it)
    })

    private fun onTagItemClick(view: View) {
        if (view !is UserTagEditItemView) {
            return
        }
        val item = view.mItem ?: return
        // A tap on a selected tag deselects it and removes its chip; a tap on an unselected tag
        // adds it only while there is room.
        if(item.isSelected) {
            view.setItemSelected(false)
            removeSelectedItem(item)
        } else {
            val selectableCount = selectedTagList?.selectedPersonality ?: 1
            // With a limit of 3 and 3 chips, 3 > 3 is false, so the toast shows the limit 3 and
            // nothing is added. The limit falls back to 1 while the selection is unknown.
            if(selectableCount > vb.layoutSelectedTagList.childCount) {
                view.setItemSelected(true)
                addSelectedView(item)
            } else {
                ToastUtils2.instance.showText(ResourceUtils.getString(R.string.user_tag_select_limit_tips_format, selectableCount))
            }
        }
    }

    private fun removeSelectedItem(item: UserTagItem) {
        val count = vb.layoutSelectedTagList.childCount
        for(index in 0 until count) {
            val selectedItemView = vb.layoutSelectedTagList.getChildAt(index)
            if(selectedItemView is UserTagSelectedItemLayout) {
                // Only the first chip whose id matches is removed.
                if(selectedItemView.mData?.id == item.id) {
                    vb.layoutSelectedTagList.removeView(selectedItemView)
                    updateSelectedTitle()
                    break
                }
            }
        }
    }

    private fun showTags(tags: List<UserTagItem>?) {
        if (tags != null) {
            allTags.clear()
            allTags.addAll(tags)
            // Tag views are rebuilt with the shared click listener and then marked against the
            // current chips.
            vb.layoutTagList.removeAllViews()
            tags.forEach {
                val tagView = UserTagEditItemView(this)
                tagView.bind(it, false, true)
                tagView.setOnClickListener(itemClickListener)
                vb.layoutTagList.addView(tagView)
            }
            syncSelectedState()
        }

    }

    /**1 个性标签，2 兴趣爱好**/
    @JvmField
    @Autowired(name = "type")
    var type: Int = 2

    override fun initData() {
        // The intent extra overrides the injected type; any value other than 1 or 2 closes the
        // screen before anything loads.
        val extraType = intent.getIntExtra("type", 2)
        type = extraType
        when(extraType) {
            1 -> {
                vb.tvTitle.setText(R.string.user_tag_personality_title)
                vb.tvSubTitle.setText(R.string.user_tag_personality_subtitle)
            }
            2 -> {
                vb.tvTitle.setText(R.string.user_tag_interest_title)
                vb.tvSubTitle.setText(R.string.user_tag_interest_subtitle)
            }
            else -> {
                finish()
                return
            }
        }
        reload()
    }

    override fun initListener() {
        vb.tvBtnRefresh.setOnClickListener {
            onRefreshClick(it)
        }
        mViewModel.tagListLiveData.observe(this) {
            onTagsLoaded(it)
        }
        mViewModel.userSelectedTagListLiveData.observe(this) {
            onSelectedLoaded(it)
        }
        mViewModel.operationLiveData.observe(this) {
            onSaveResult(it)
        }
    }


    override fun createStatusBarConfig(): StatusBarConfig {
        val saveClickListener = (View.OnClickListener { v -> onSaveClick(v) })
        // The title depends on type as set when this config is built, and the save action is
        // attached as the end text.
        val title = when(type) {
            1 -> "个性标签"
            2 -> "兴趣爱好"
            else -> ""
        }
        return StatusBarConfig(0, vb.root).apply {
            setTitleData(
                ActionBarTitleData(
                    title = title,
                    endText = "保存",
                    endTextColor = ResourceUtils.getColor(R.color.app_color),
                    endTextClickListener = saveClickListener
                )
            )
        }
    }

    private fun updateSelectedTitle() {
        // The counter title is written only once a limit above 0 is known; for example, 2 chips
        // with a limit of 5 show "(2/5)" after the type's label.
        val selectableCount = selectedTagList?.selectedPersonality ?: 0
        if (selectableCount > 0) {
            val count = vb.layoutSelectedTagList.childCount
            val title = when(type) {
                1 -> "我的个性标签($count/$selectableCount)"
                2 -> "我的兴趣爱好($count/$selectableCount)"
                else -> ""
            }
            vb.tvTitle.setText(title)
        }
    }

    companion object
}
