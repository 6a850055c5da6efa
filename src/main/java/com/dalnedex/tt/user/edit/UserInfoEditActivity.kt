/*
 * Shows my profile from the cached account user and routes each edit to its own editor. Two
 * PhotoEditHelper instances keep the avatar and the photo grid apart: the avatar one hands the
 * picked file to the view model for upload, and the photo one adds the uploaded URLs. Every
 * onResume reloads the user and the selected tags. The loaded user, a successful avatar result and
 * saved photos each rebind the whole page, while the tag list fills the personality and interest
 * rows. Pickers and text edits read the cached user at the moment of the tap.
 */
package com.dalnedex.tt.user.edit

import account.AccountModel
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.util2.ResourceUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo
import com.dalnedex.tt.user.R
import com.dalnedex.tt.user.api.TextEditConfigure
import com.dalnedex.tt.user.databinding.UserEditActivityBinding
import com.dalnedex.tt.user.edit.bean.UserPhotoData
import com.dalnedex.tt.user.edit.contentedit.EditUserInfoTextActivity
import com.dalnedex.tt.user.edit.widget.UserPhotoEditLayout
import statusbar.StatusBarConfig
import titlebar.ActionBarTitleData
import toast.ToastUtils2
import user.info.PhotoEditHelper
import user.info.UserHelper
import user.profile.HeightWeightFormatter

/**
 * Edit my profile: avatar, photos, video show, and one row per field. Each row opens its picker
 * (UserHelper), the text editor or the tag editor; the rows follow the cached user, so every saved
 * change shows when the page comes back.
 */
class UserInfoEditActivity : BaseActivity() {

    companion object {
        /**
         * Upper bound shown in the photo tips; for example, 3 photos format the tips with 3 and 9.
         */
        private const val MAX_PHOTOS = 9

        fun start(context: Context) {
            val intent = Intent(context, UserInfoEditActivity::class.java)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Inflated with no parent on first use; the status bar config receives its root as the page
     * content.
     */
    private val binding by lazy { UserEditActivityBinding.inflate(LayoutInflater.from(this), null, false) }
    private val viewModel by lazy { ViewModelProvider(this)[UserInfoEditViewModel::class.java] }
    /**
     * Separate helpers keep the avatar's callbacks apart from the photo grid's.
     */
    private val avatarPicker = PhotoEditHelper()
    private val photoPicker = PhotoEditHelper()

    override fun createStatusBarConfig(): StatusBarConfig = StatusBarConfig(0, binding.root).apply {
        setTitleData(ActionBarTitleData(title = ResourceUtils.getString(R.string.user_info_edit)))
    }

    override fun initView(savedInstanceState: Bundle?) {
        avatarPicker.setListener(object : PhotoEditHelper.PhotoEditListener {
            // For this helper only the picked path matters; the view model uploads it and reports
            // through avatarResult.
            override fun onAvatarPicked(avatarPath: String) {
                viewModel.uploadAvatar(avatarPath)
            }

            override fun onUploadComplete(imageUrls: List<String>) {
            }
        })
        photoPicker.setListener(object : PhotoEditHelper.PhotoEditListener {
            override fun onAvatarPicked(avatarPath: String) {
            }

            override fun onUploadComplete(imageUrls: List<String>) {
                // An empty upload result adds nothing; the URLs are copied into a mutable list for
                // the view model.
                if (imageUrls.isNotEmpty()) {
                    viewModel.addPictures(imageUrls.toMutableList())
                }
            }
        })
    }

    override fun initListener() {
        // A function rather than a value, so each tap reads the account's user as it is at that
        // moment.
        val user = { AccountModel.instance.userInfo }
        // The last argument is the number of images to pick, the same slot that onAddPhoto fills
        // with addSize; the avatar takes one.
        binding.rivAvatar.setOnClickListener { PhotoEditHelper.launchPicker(avatarPicker, this, false, true, 1) }
        binding.layoutUserPhotoEdit.setMListener(object : UserPhotoEditLayout.PhotoEditListener {
            override fun onAddPhoto(addSize: Int) {
                PhotoEditHelper.launchPicker(photoPicker, this@UserInfoEditActivity, false, false, addSize)
            }

            // The grid's big tile shows the avatar: a tap there changes it.
            override fun onEditClick() {
                PhotoEditHelper.launchPicker(avatarPicker, this@UserInfoEditActivity, false, true, 1)
            }

            override fun onPhotoClick(position: Int) {
            }

            override fun onPhotoDelete(position: Int, photoData: UserPhotoData) {
                // A photo without an image URL sends no delete request.
                photoData.imgUrl?.let { viewModel.deletePicture(it) }
            }
        })
        binding.ivVideoPlayer.setOnClickListener { VideoShowPreviewActivity.start(this, user()?.videoUrl) }
        // The nickname allows up to 16 characters and the declaration up to 50; both open the
        // shared text editor.
        binding.vNickname.setOnClickListener { editText("nickname", R.string.user_info_edit_nickname, user()?.nickname, 16) }
        binding.vDeclaration.setOnClickListener { editText("declaration", R.string.user_info_edit_signature_hint, user()?.declaration, 50) }
        binding.vOccupation.setOnClickListener {
            // Without a cached user, pickers get sex 0 and numeric values of 0.
            UserHelper.INSTANCE.showOccupationSelector(this, user()?.sex ?: 0, user()?.occupation)
        }
        binding.vAge.setOnClickListener { UserHelper.INSTANCE.showAgeSelector(this, user()?.sex ?: 0, user()?.age ?: 0) }
        binding.vHeight.setOnClickListener { UserHelper.INSTANCE.showHeightSelector(this, user()?.sex ?: 0, user()?.height ?: 0f) }
        binding.vWeight.setOnClickListener { UserHelper.INSTANCE.showWeightSelector(this, user()?.sex ?: 0, user()?.weight ?: 0f) }
        binding.vHometown.setOnClickListener { UserHelper.INSTANCE.showHometownSelector(this, user()?.province, user()?.city) }
        binding.vIncome.setOnClickListener { UserHelper.INSTANCE.showIncomeSelector(this, user()?.income) }
        binding.vEmotionalState.setOnClickListener { UserHelper.INSTANCE.showEmotionalStateSelector(this, user()?.emotionalState) }
        binding.vZodiacs.setOnClickListener { UserHelper.INSTANCE.showZodiacsSelector(this, user()?.zodiacs) }
        binding.vConstellation.setOnClickListener { UserHelper.INSTANCE.showConstellationSelector(this, user()?.constellation) }
        binding.vSincere.setOnClickListener { UserHelper.INSTANCE.showAudioRecordDialog(this, user()?.audioSincereUrl) }
        // Both tag rows open the same route. Type 1 is personality and type 2 is interest,
        // matching the filters in initData.
        binding.vPersonality.setOnClickListener { ARouter.getInstance().build("/user/userTagEdit").withInt("type", 1).navigation(this) }
        binding.vInterest.setOnClickListener { ARouter.getInstance().build("/user/userTagEdit").withInt("type", 2).navigation(this) }
    }

    override fun initData() {
        // A result without data leaves the rows as they were.
        viewModel.userInfo.observe(this) { result -> result.data?.let { bind(it) } }
        viewModel.avatarResult.observe(this) { result ->
            if (result.isSuccess) {
                // The avatar result carries no user, so the page rebinds from the account cache.
                AccountModel.instance.userInfo?.let { bind(it) }
            }
        }
        viewModel.picturesSaved.observe(this) { AccountModel.instance.userInfo?.let { bind(it) } }
        viewModel.selectedTagList.observe(this) { resp ->
            binding.vPersonality.setValueText(resp.tagList.filter { it.type == 1 }.joinToString(" ") { it.title })
            binding.vInterest.setValueText(resp.tagList.filter { it.type == 2 }.joinToString(" ") { it.title })
        }
        // Binds the cached user at once, so the page is filled before the reload in onResume
        // answers.
        AccountModel.instance.userInfo?.let { bind(it) }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the page whenever an editor or picker returns to it.
        viewModel.loadUserInfo()
        viewModel.loadSelectedTagList()
    }

    private fun editText(type: String, titleRes: Int, old: String?, max: Int) {
        val title = ResourceUtils.getString(titleRes)
        // The editor gets uid 0 (the remark editor passes the viewed uid), the field type, the
        // title used twice, the old text or an empty string, and the maximum length.
        EditUserInfoTextActivity.start(this, 0, type, TextEditConfigure(title, title, old ?: "", 0, max))
    }

    private fun bind(user: UserInfo) {
        // Rebuilds every row from one user; null text fields show as empty.
        binding.layoutUserPhotoEdit.showAvatar(user.avatar, user.isAvatarInReview())
        binding.layoutUserPhotoEdit.setPhotoList(user.pictures ?: emptyList())
        binding.vNickname.setValueText(user.nickname)
        binding.vNickname.setInReviewVisible(user.isNicknameInReview())
        binding.vDeclaration.setValueText(user.declaration ?: "")
        binding.vDeclaration.setInReviewVisible(user.isDeclarationInReview())
        binding.vSincere.setInReviewVisible(user.isSincereInReview())
        binding.vGender.setValueText(if (user.isFemale()) R.string.user_info_female else R.string.user_info_male)
        // An age of 0 or less counts as unset and shows an empty value.
        binding.vAge.setValueText(if (user.age > 0) user.age.toString() else "")
        binding.vHeight.setValueText(HeightWeightFormatter.INSTANCE.formatHeight(user.height))
        binding.vWeight.setValueText(HeightWeightFormatter.INSTANCE.formatWeight(user.weight))
        // Province and city are joined with a space, and a null part is skipped.
        binding.vHometown.setValueText(listOfNotNull(user.province, user.city).joinToString(" "))
        binding.vCity.setValueText(user.currentCity ?: "")
        binding.vIncome.setValueText(user.income ?: "")
        binding.vOccupation.setValueText(user.occupation ?: "")
        binding.vEmotionalState.setValueText(user.emotionalState ?: "")
        binding.vZodiacs.setValueText(user.zodiacs ?: "")
        binding.vConstellation.setValueText(user.constellation ?: "")
        // The photo count falls back to 0 when the user has no picture list.
        binding.tvUserPhotoEditTips.text = ResourceUtils.getString(R.string.user_photo_edit_tips, (user.pictures?.size ?: 0), MAX_PHOTOS)
    }
}
