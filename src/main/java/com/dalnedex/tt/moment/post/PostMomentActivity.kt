/*
 * Composes and posts a moment made of text (up to 1000 characters) and either pictures or one
 * video, shown in a grid adapter that may hold an "add media" tile. initView builds the post
 * button and the character counter. initData restores a saved draft from DataStorage into the
 * adapter. initListener wires clicks, text changes and the view model's moment and error LiveData.
 * Posting drops the add tile and chooses an upload path by the first item's type, compressing a
 * video first; leaving with sendable content asks whether to keep the draft, and otherwise clears
 * both draft keys.
 */
package com.dalnedex.tt.moment.post

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.interfaces.OnSelectFilterListener
import com.previewlibrary.GPreviewBuilder
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.appbase.image.enitity.ImagePreviewInfo
import com.dalnedex.tt.appbase.video.player.VideoPlayerActivity
import com.dalnedex.tt.appbase.video.player.pojo.VideoFile
import com.dalnedex.tt.base.db.DataStorage
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.base.thread.YFTaskExecutor
import com.dalnedex.tt.base.ui.widget.YFTextView
import com.dalnedex.tt.moment.R
import com.dalnedex.tt.appbase.R as CommonR
import com.dalnedex.tt.moment.databinding.PostMomentActivityBinding
import app.common.VideoProcessUtil
import app.moment.ProgressListener
import app.media.picker.MomentMedia
import media.PostMediaItem
import app.moment3.MomentPictureAdapter
import app.moment3.MomentPostViewModel
import app.picker.PictureConfig
import app.picker.PictureHelper
import app.recycler.GridSpacingDecoration
import app.dialog2.CommonDialog
import app.dialog2.CommonDialogConfig
import text.TextWatcherAdapter
import text.isNotBlankText
import app.util2.ResourceUtils as ResourceUtil
import app.util2.KeyboardHelper
import app.util2.MediaUtils
import app.permission2.PermissionRequester
import auth.AuthUtil
import toast.ToastUtils2
import titlebar.ActionBarTitleData
import statusbar.StatusBarConfig
import app.display.DensityUtils
import status.showHttpError
import java.io.File

/**
 * Media item types: 0 picture, 1 video, 3 the "add media" item, 4 no media.
 */
@Route(path = "/moment/post")
class PostMomentActivity : BaseActivity() {
    companion object {
        /**
         * The draft is not passed as an extra; initData reads it from storage.
         */
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, PostMomentActivity::class.java))
        }
    }

    /**
     * Inflated with no parent; vb.root becomes the screen content through StatusBarConfig in
     * createStatusBarConfig.
     */
    private val vb: PostMomentActivityBinding by lazy {
        PostMomentActivityBinding.inflate(LayoutInflater.from(this), null, false)
    }

    /**
     * The adapter's data is the only record of the chosen media: sending, preview, deletion and
     * draft saving all read mAdapter.data and skip type 3 items.
     */
    private val mAdapter = MomentPictureAdapter()

    /**
     * Stays null until initView adds the button to the action bar, so the safe calls here and in
     * initListener do nothing before that.
     */
    private var postButton: YFTextView? = null

    private val mViewModel:MomentPostViewModel by lazy {
        ViewModelProvider(this)[MomentPostViewModel::class.java]
    }

    /**
     * Runs after every text change, media selection and deletion, so the button always follows
     * canSend.
     */
    private fun refreshSendButton(){
        val canSend = canSend()
        postButton?.isEnabled = canSend
        if (canSend){
            postButton?.setTextColor(0xFFFFFFFF.toInt())
        }else{
            postButton?.setTextColor(0xFF999999.toInt())
        }
    }

    /**
     * An image gives 0 and a video gives 1; any other mime type gets 3, the same value as the add
     * tile.
     */
    private fun LocalMedia.getMediaType():Int{
        return if (PictureMimeType.isHasImage(mimeType)){
            0
        }else if (PictureMimeType.isHasVideo(mimeType)){
            1
        }else{
            3
        }
    }

    /**
     * Trimmed text alone is enough. Without text the first item decides: an add tile first means
     * no media, so false. Example: text "  " with list [add] trims to length 0 and the first type
     * is 3, giving false. An empty list returns true.
     */
    private fun canSend():Boolean{
        val textLength = vb.etMomentInput.text.toString().trim().length
        if (textLength > 0) return true

        //检查第一个item是否为添加媒体的item
        val first = mAdapter.data.getOrNull(0)
        if (first != null && first.type == 3) return false

        return true
    }

    /**
     * Called before dialogs, the picker and previews so neither the emoji panel nor the keyboard
     * stays over them.
     */
    private fun hideInputPanels(){
        //关闭菜单
        if (vb.layoutEmoji.isEmojiShown()){
            vb.layoutEmoji.reset()
        }
        //隐藏键盘
        KeyboardHelper.hideKeyboard(this,vb.etMomentInput)
    }

    override fun createStatusBarConfig(): StatusBarConfig {
        val config = StatusBarConfig(contentView = vb.root)
        config.setTitleData(ActionBarTitleData(
            title = getString(R.string.moment_post_title),
            showUnderLine = false
        ))
        // Swipe back is off: leaving goes through the back button, which asks about the draft.
        config.isSlideBack = false
        return config
    }

    /**
     * The first item's type picks the path. Example: [picture, picture, add] gives 0, [video]
     * gives 1 and an empty list gives 4.
     */
    private fun uploadMoment(text:String,list:List<PostMediaItem>){
        val mediaType = if (list.isNotEmpty()){
            list.getOrNull(0)?.type ?: 4
        }else{
            4
        }

        // Progress is shown on the main thread. Null shows 0, otherwise the fraction is scaled and
        // truncated: 0.456 gives 45. The video string is used only when mediaType is 1.
        val progressListener = object :ProgressListener{
            override fun onProgress(progress: Float?) {
                YFTaskExecutor.instance.runOnMain {
                    if (progress == null){
                        showLoadingMessage(
                            ResourceUtil.formatString(
                                if (mediaType==1) R.string.moment_video_upload_progress else R.string.moment_pic_upload_progress,
                                0
                            )
                        )
                        return@runOnMain
                    }

                    val v = (progress * 100).toInt()
                    YFLog.debug("MomentPostActivity","上传进度: $v")
                    showLoadingMessage(
                        ResourceUtil.formatString(
                            if (mediaType==1) R.string.moment_video_upload_progress else R.string.moment_pic_upload_progress,
                            v
                        )
                    )
                }
            }
        }

        // Each picture uploads compressPath when set, else realPath; items without media are
        // dropped by mapNotNull.
        if (mediaType == 0){ //上传图片动态
            mViewModel.postMoment(text,
                list.mapNotNull {
                    //上传时将压缩图传上去
                    it.media?.run {
                        MomentMedia(fileName, compressPath ?: realPath, null, 0)
                    }
                },
                mediaType,
                progressListener)
        }else if (mediaType == 1){
            // Only the first item is uploaded as the video; an item without media returns without
            // posting.
            val item = list.getOrNull(0)
            val video = item?.media
            if (video == null) return

            //压缩视频
            VideoProcessUtil.processFile(video.realPath ?: video.path, object : VideoProcessUtil.VideoProcessListener{
                override fun onError() {
                    ToastUtils2.instance.showText(ResourceUtil.getString(R.string.moment_media_file_press_error))
                    //压缩失败，上传原视频
                    mViewModel.postMoment(text,
                        listOf(MomentMedia(video.fileName, video.realPath ?: video.path, null, 1)), mediaType, progressListener)
                }

                override fun onSuccess(out: String, duration: Long, width: Int, height: Int) {
                    YFTaskExecutor.instance.runOnMain {
                        val file = File(out)

                        //压缩成功上传压缩后的视频
                        mViewModel.postMoment(text,
                            listOf(MomentMedia(file.name,file.path, null, 1)),
                            mediaType,
                            progressListener)
                    }
                }
            })

        }else{
            // Type 4 (text only) and any other value post an empty media list with no progress
            // listener.
            mViewModel.postMoment(text,mutableListOf(), mediaType, null)
        }
    }

    /**
     * Both buttons dismiss the dialog, update storage and then run onConfirm, so the caller's
     * finish happens after storage is updated.
     */
    private fun showKeepOrDiscardDialog(onConfirm:()->Unit){
        CommonDialog(
            this,
            CommonDialogConfig(
                title = ResourceUtil.getString(R.string.moment_edit_keep_or_not_keep),
                // the listener below discards on the positive button and keeps on the negative one
                negativeButton = ResourceUtil.getString(R.string.moment_edit_keep),
                positiveButton = ResourceUtil.getString(R.string.moment_edit_not_keep)
            ),
            object : CommonDialog.DialogListener {
                override fun onPositiveClick(dialog: Dialog) {
                    dialog.dismiss()
                    DataStorage.INSTANCE.clear(listOf(
                        "MOMENT_CACHE_TEXT_KEY",
                        "MOMENT_CACHE_MEDIA_KEY")) //清空数据

                    onConfirm.invoke()
                }

                override fun onNegativeClick(dialog: Dialog) {
                    dialog.dismiss()
                    // The add tile is not saved; initData adds it again when the list needs one.
                    val mediaItems = mAdapter.data.filterTo(mutableListOf()) {
                        it.type != 3
                    }
                    //保留当前的数据
                    DataStorage.INSTANCE.putList("MOMENT_CACHE_MEDIA_KEY", mediaItems) //保存数据到本地
                    DataStorage.INSTANCE.put("MOMENT_CACHE_TEXT_KEY",vb.etMomentInput.text.toString())

                    onConfirm.invoke()
                }
            },
            "KeepMomentEditDialog"
        ).show()
    }

    /**
     * The picker opens only after the gallery permission is granted; a denial does nothing.
     */
    private fun showPictureSelector(){
        KeyboardHelper.hideKeyboard(this,vb.etMomentInput)

        //申请权限
        PermissionRequester.INSTANCE.requestGalleryPermission(this, false) { granted ->
            if (granted) {
                PictureHelper.INSTANCE.openGalleryWithDefaultDir(
                    this,
                    PictureConfig(false).apply {
                        setMaxSelectNum(9)
                        setSelectionMode(SelectModeConfig.MULTIPLE)
                        // Preselects the current media so reopening the picker edits the same set
                        // instead of adding to it.
                        setSelectedData(mAdapter.data.filter {
                            it.type != 3
                        }.mapNotNull { it.media })
                        setMimeType(SelectMimeType.ofAll())
                        setDisplayCamera(true)
                        setRecordVideoMaxSecond(20)
                        setSelectMaxFileSize(100 * 1024L)
                    },
                    object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            // The callback can arrive after the screen is closing, so the list is
                            // left alone.
                            if (isDestroyed || isFinishing) return

                            // A null or empty result keeps the current list.
                            if (result.isNullOrEmpty()) return

                            // The result replaces the whole list. A frame at time 0 is requested
                            // as the thumbnail for every item, pictures included.
                            val items = result.map {
                                PostMediaItem(
                                    it,
                                    thumbnail = MediaUtils.getLocalVideoFrame(it.realPath, 0),
                                    type = it.getMediaType()
                                )
                            }.toMutableList()

                            // The add tile is added only for pictures below the limit. Example: 3
                            // pictures give 4 items, while 9 pictures or a video get no tile.
                            if (items.size < 9 && items.getOrNull(0)?.type == 0) {
                                items.add(PostMediaItem(type = 3)) //添加选择照片的按钮
                            }
                            mAdapter.setList(items)

                            refreshSendButton()
                        }

                        override fun onCancel() {
                        }
                    },
                    object : OnSelectFilterListener {
                        // Returning true rejects the media; anything that is not a video is always
                        // accepted.
                        override fun onSelectFilter(media: LocalMedia?): Boolean {
                            if (media == null) return false

                            //判断文件类型是否能接受
                            if (PictureMimeType.isHasVideo(media.mimeType)){
                                if (PictureMimeType.isMimeTypeSame(".mp4",media.mimeType)){
                                    if (media.mimeType != null){
                                        ToastUtils2.instance.showText(ResourceUtil.getString(R.string.video_format_only_can_mp4))
                                        return true
                                    }
                                }

                                //时长限制
                                if (media.duration >= 21000){
                                    ToastUtils2.instance.showText(ResourceUtil.formatString(CommonR.string.video_duration_shall_not_exceed,20))
                                    return true
                                }
                            }

                            return false
                        }

                    }
                )
            }
        }
    }

    private fun playVideo(item: PostMediaItem){
        val media = item.media
        // The compressed file is played when present; otherwise the original file is played.
        if (media == null) return
        val path = if (media.compressPath.isNotBlankText) media.compressPath else (media.realPath ?: media.path)

        VideoPlayerActivity.start(this, VideoFile(path,media.duration))
    }

    override fun initData() {
        //初始化数据
        DataStorage.INSTANCE.getString("MOMENT_CACHE_TEXT_KEY")?.let {
            // Moves the cursor to the end of the restored text.
            vb.etMomentInput.setText(it)
            vb.etMomentInput.setSelection(it.length)
        }

        // The stored list holds no add tile, because it was filtered out when the draft was kept.
        val localMediaData = DataStorage.INSTANCE.getList("MOMENT_CACHE_MEDIA_KEY", PostMediaItem::class.java).toMutableList()

        //视频的第一帧
        localMediaData.getOrNull(0)?.let {
            // For a video draft the thumbnail is taken again from realPath, and the list is cut
            // down to that one item.
            if (it.type == 1){
                it.thumbnail = MediaUtils.getLocalVideoFrame(it.media?.realPath,0)
                localMediaData.clear()
                localMediaData.add(it)
            }
        }

        // Example: an empty draft becomes [add], so canSend is false unless text was restored, and
        // 4 saved pictures become 5 items.
        if (localMediaData.isEmpty() || (localMediaData.size < 9 && localMediaData.getOrNull(0)?.type == 0)){
            localMediaData.add(PostMediaItem(type = 3))
        }
        mAdapter.setList(localMediaData)
        // BaseActivity runs initView before initData: the button state is set again now that the
        // draft (or the lone add tile) is in the list.
        refreshSendButton()

        vb.recyclerView.adapter = mAdapter
        // 8 dp spacing both ways between grid cells.
        GridSpacingDecoration(
            DensityUtils.dpToPx(8f),
            DensityUtils.dpToPx(8f),
            0
        ).also {
            it.reverse = false
        }.apply {
            vb.recyclerView.addItemDecoration(this)
        }

        //延时显示键盘
        vb.root.postDelayed({
            // Delayed 500 ms so the keyboard opens after the screen has laid out.
            KeyboardHelper.showKeyboard(this,vb.etMomentInput)
        },500)
    }

    override fun initListener() {
        // The button is enabled only when canSend is true. The loading message shows before the
        // upload starts; the moment and error observers hide it.
        postButton?.setOnClickListener {
            //上传发送内容
            showLoadingMessage(ResourceUtil.getString(R.string.moment_post_loading))
            val text = vb.etMomentInput.text.toString().trim()
            //媒体数据
            val wrapList = mAdapter.data.filter {
                it.type != 3
            }

            KeyboardHelper.hideKeyboard(this,vb.etMomentInput)
            uploadMoment(text,wrapList)
        }

        //内容输入
        vb.etMomentInput.addTextChangedListener(object :TextWatcherAdapter(){
            override fun afterTextChanged(s: Editable?) {
                refreshSendButton()
            }
        })

        //动态布局点击
        mAdapter.setOnItemClickListener { _, _, position ->
            hideInputPanels()

            val item = mAdapter.getItemOrNull(position) ?: return@setOnItemClickListener

            if (item.type == 3){ //添加媒体
                showPictureSelector()

            }else if (item.type == 0){ //浏览图片
                // The add tile can only be last, so a picture's adapter position is also its index
                // in this preview list.
                val previewList = mAdapter.data.filter {
                    it.type != 3
                }.map {
                    ImagePreviewInfo(it.media?.compressPath)
                }
                if (previewList.isNotEmpty()) {
                    GPreviewBuilder.from(this).apply {
                        setData(previewList)
                        setCurrentIndex(position)
                        setSingleFling(false)
                        setDrag(false)
                        setType(GPreviewBuilder.IndicatorType.Dot)
                        start()
                    }
                }
            }else{
                //播放视频
                playVideo(item)
            }
        }

        // A deletion removes the item and then makes the list end with an add tile. Example:
        // removing the video from [video] leaves [], which becomes [add]; removing one of 9
        // pictures gives 8 pictures plus add.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ivBtnDel){ //删除
                mAdapter.removeAt(position)

                //如果最后一个不是添加图片的item就添加
                val last = mAdapter.data.lastOrNull()
                if (last == null || last.type != 3){
                    mAdapter.addData(PostMediaItem(type = 3))
                }

                //刷新按钮
                refreshSendButton()
            }
        }

        // Success hides the loading message and closes the screen.
        mViewModel.moment.observe(this){
           hideLoading()

            finish()
        }

        // A null error only hides loading. Auth codes open the auth dialog; other errors show
        // through showHttpError with the post-failure string.
        mViewModel.error.observe(this){ error ->
            hideLoading()

            if (error == null) return@observe

            if (AuthUtil.INSTANCE.isAuthDialogCode(error.code)) { //认证弹窗
                AuthUtil.INSTANCE.showAuthDialog(this, AuthUtil.INSTANCE.getAuthDialogTitle(error.code), error.message ?: "", error.code, null, null, null, true, null)

            }else{
                showHttpError(this, error, R.string.moment_post_moment_fail)
            }
        }

        // The action bar back button follows onBackPressed, except that its confirm callback does
        // not hide loading.
        getCommonActionBar()?.apply {
            mBtnBackClickListener = {
                hideInputPanels()

                if (canSend()){
                    showKeepOrDiscardDialog { finish() }
                }else{
                    DataStorage.INSTANCE.clear(listOf("MOMENT_CACHE_TEXT_KEY", "MOMENT_CACHE_MEDIA_KEY"))
                    finish()
                }
            }
        }
    }

    /**
     * The button starts disabled and sits at the end of the action bar, 28 dp high with a 12 dp
     * end margin.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //发送按钮
        val postButton = YFTextView(this).apply {
            setText(getString(R.string.moment_post))
            textSize = 13f
            setTextColor(android.graphics.Color.WHITE)
            gravity = android.view.Gravity.CENTER
            setPadding(
                DensityUtils.dpToPx(10f),
                DensityUtils.dpToPx(4f),
                DensityUtils.dpToPx(10f),
                DensityUtils.dpToPx(4f),
            )
            setBackgroundResource(R.drawable.selector_moment_post_btn_bg)
            isEnabled = false
        }
        getCommonActionBar()?.apply {
            addEndView(postButton, ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                DensityUtils.dpToPx(28f)
            ).apply {
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                marginEnd = DensityUtils.dpToPx(12f)
            })
        }
        this.postButton = postButton

        //最大长度1000字符
        vb.etMomentInput.apply {
            // The filter caps input at 1000 characters, and the counter shows the length after
            // each change, e.g. "37/1000".
            filters = arrayOf(InputFilter.LengthFilter(1000))
            addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                @SuppressLint("SetTextI18n")
                override fun afterTextChanged(s: Editable?) {
                    vb.tvContentCount.text = "${s?.length}/1000"
                }
            })
        }

        vb.layoutEmoji.setInputEdittext(vb.etMomentInput)

        //键盘变化监听
        val r = Runnable {
            val showing = KeyboardHelper.isKeyboardShowing(this@PostMomentActivity)
            vb.layoutEmoji.setInputActive(showing)
        }
        vb.root.viewTreeObserver.addOnGlobalLayoutListener {
            vb.root.apply {
                removeCallbacks(r)
                postDelayed(r, 200)
            }
        }

        //刷新发送按钮状态
        refreshSendButton()
    }

    /**
     * Sendable content leads to the keep or discard dialog, which hides loading and finishes.
     * Otherwise both draft keys are cleared and the screen closes at once.
     */
    override fun onBackPressed() {
        hideInputPanels()
        if (canSend()){
            showKeepOrDiscardDialog {
                hideLoading()
                finish()
            }
        }else{
            DataStorage.INSTANCE.clear(listOf("MOMENT_CACHE_TEXT_KEY","MOMENT_CACHE_MEDIA_KEY"))
            finish()
        }
    }
}
