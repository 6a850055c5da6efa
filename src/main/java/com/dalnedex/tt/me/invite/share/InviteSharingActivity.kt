/*
 * Shows an invite-sharing screen in one of two modes. In image mode the user swipes a gallery
 * banner of share cards; in web mode a row of link-style share buttons is shown. The companion
 * start writes the invite code into every share item before launching, and initData reads the
 * intent extras, fills the banner and picks the mode. Share taps go through the view model, and
 * its shareResult LiveData either hands the result to ShareManager or shows a failure toast.
 * Poster actions capture the current banner page as a JPEG in a cache directory and can also
 * insert it into the gallery.
 */
package com.dalnedex.tt.me.invite.share

import app.cache.CacheTypes
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import bitmap.BitmapCapture
import app.call6.CallEventListener
import app.util2.ClipboardHelper
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.share.ShareManager
import com.dalnedex.share.ShareTarget
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.GetInviteInfoResp
import com.dalnedex.tt.base.media.MediaUtil
import com.dalnedex.tt.me.R
import com.dalnedex.tt.me.databinding.InviteShareActivityBinding
import storage.AppFileDirs
import common.ContextProvider
import extras.IntentParamReader
import app.invite.share.InviteShareBannerAdapter
import app.invite.share.InviteShareViewModel
import sharedata.ShareEntity as ShareResult
import statusbar.StatusBarConfig
import toast.ToastUtils2
import viewutil.setGone
import viewutil.setVisible
import java.io.File
import java.io.FileOutputStream

class InviteSharingActivity : BaseActivity(), CallEventListener {

    /**
     * Inflated lazily with no parent, so the status-bar config and every view lookup share one
     * instance.
     */
    private val binding: InviteShareActivityBinding by lazy {
        InviteShareActivityBinding.inflate(LayoutInflater.from(this), null, false)
    }

    private val viewModel by lazy { ViewModelProvider(this)[InviteShareViewModel::class.java] }

    private val adapter = InviteShareBannerAdapter()
    /**
     * Assigned only in initData, and only when the invite_info extra can be read; centerBanner and
     * the web share branches read it.
     */
    lateinit var inviteInfo: GetInviteInfoResp
    /**
     * 1 selects image mode in switchShareType; any other value selects web mode.
     */
    private var shareType = 1

    override fun createStatusBarConfig(): StatusBarConfig {
        return StatusBarConfig(contentView = binding.root).apply {
            setLightStatusBar(false)
            setBackgroundColor(0x8F000000.toInt())
            setBackgroundColorRes(R.color.transparent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fade animations for entering; finish applies the same pair after super.finish() so that
        // they cover closing.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun initData() {
        // With no readable extra, initData stops here: the banner stays empty and no mode is
        // switched in.
        inviteInfo = IntentParamReader.read(intent, "invite_info", GetInviteInfoResp::class.java) ?: return
        // A null intent or a missing extra both fall back to image mode.
        shareType = intent?.getIntExtra("share_type", 1) ?: 1
        binding.vBanner.setAdapter(adapter, false)
        binding.vBanner.setDatas(inviteInfo.shareList)
        binding.vBanner.setBannerGalleryEffect(22, 16, 0.75f)
        // Runs after setDatas, so centerBanner, when posted, can see the filled list.
        switchShareType(shareType)
    }

    private fun switchShareType(type: Int) {
        shareType = type
        if (shareType == 1) {
            binding.layoutTypeImage.setVisible()
            binding.ivClose.setVisible()
            binding.layoutWeb.setGone()
            // Posted to the root view's queue with a 20 ms delay instead of being called directly,
            // so the jump happens after the current setup pass.
            binding.root.postDelayed({ centerBanner() }, 20)
        } else {
            binding.layoutWeb.setVisible()
            binding.layoutTypeImage.setGone()
            binding.ivClose.setGone()
        }
    }

    override fun initListener() {
        // Any tap that reaches the root layout closes the screen.
        binding.rootLayout.setOnClickListener { onBackClick(it) }
        // One shared listener; onShareClick tells the buttons apart by view identity.
        val clickListener = View.OnClickListener { v -> onShareClick(v) }
        binding.tvShareWeChatSession.setOnClickListener(clickListener)
        binding.tvShareWeChatTimeLine.setOnClickListener(clickListener)
        binding.tvShareLink.setOnClickListener(clickListener)
        binding.tvShareSave.setOnClickListener(clickListener)
        binding.tvShareWebWeChatSession.setOnClickListener(clickListener)
        binding.tvShareWebWeChatTimeLine.setOnClickListener(clickListener)
        binding.tvShareWebCopy.setOnClickListener(clickListener)
        binding.tvShareWebPoster.setOnClickListener(clickListener)
        binding.ivClose.setOnClickListener(clickListener)
        binding.ivWebClose.setOnClickListener(clickListener)
        // A null value from shareResult is treated as a failed share.
        viewModel.shareResult.observe(this, ::onShareResult)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onShareClick(view: View) {
        // Taken from the banner page currently shown, even for branches that don't use it; the
        // copy branch copies its copyWeb field in both modes.
        val shareData = adapter.getData(binding.vBanner.currentItem)
        when (view) {
            binding.tvShareWeChatSession -> {
                // The poster path can be null if capture or writing fails; it is still passed to
                // the view model.
                viewModel.share(ShareTarget.WeChatSession, shareData, shareType, generatePoster())
            }
            binding.tvShareWebWeChatSession -> {
                // The web branches share the invite's randomShareData without a poster; if it is
                // null, the method returns silently with no toast.
                val luckyShareData = inviteInfo.randomShareData ?: return
                viewModel.share(ShareTarget.WeChatSession, luckyShareData, shareType)
            }
            binding.tvShareWeChatTimeLine -> {
                viewModel.share(ShareTarget.WeChatTimeline, shareData, shareType, generatePoster())
            }
            binding.tvShareWebWeChatTimeLine -> {
                val luckyShareData = inviteInfo.randomShareData ?: return
                viewModel.share(ShareTarget.WeChatTimeline, luckyShareData, shareType)
            }
            binding.tvShareLink, binding.tvShareWebCopy -> {
                ClipboardHelper.create(this).copyText(shareData.copyWeb)
                ToastUtils2.instance.showResourceText(R.string.app_copy_success_tips)
            }
            binding.tvShareWebPoster -> {
                // In web mode the poster button only switches to image mode; nothing is shared
                // yet.
                switchShareType(1)
            }
            binding.ivClose, binding.ivWebClose -> {
                finish()
            }
            binding.tvShareSave -> {
                // Writes the poster and inserts it into the gallery; the returned path is not used
                // here.
                generatePoster(true)
            }
        }
    }

    private fun onShareResult(result: ShareResult?) {
        if (result == null) {
            ToastUtils2.instance.showResource(R.string.invite_share_failed_tips)
            return
        }
        ShareManager.share(this, result)
    }

    /**
     * Returns the poster's absolute path, or null after a failure toast (or silently if no view
     * holder is found). Every call overwrites share_poster.jpg, so each share or save replaces the
     * previous poster.
     */
    fun generatePoster(save: Boolean = false): String? {
        // Takes viewPager2's first child as its RecyclerView and finds the holder at the current
        // item's layout position; for example, currentItem 1 gives position 1. If that page is not
        // laid out, the result is null.
        val vh = (binding.vBanner.viewPager2.getChildAt(
            0
        ) as RecyclerView).findViewHolderForLayoutPosition(binding.vBanner.currentItem) ?: return null
        val view = vh.itemView
        val bmp = BitmapCapture.capture(view)
        if (bmp == null) {
            ToastUtils2.instance.showResource(R.string.invite_share_poster_generate_failed_tips)
            return null
        }
        val dir = AppFileDirs.getDir(CacheTypes.instance.primaryCache)
        val posterFile = File(dir, "share_poster.jpg")
        // use closes the stream even if compress throws; compress reports an unsuccessful write by
        // returning false.
        val success =
            FileOutputStream(posterFile).use { bmp.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        if (!success) {
            ToastUtils2.instance.showResource(R.string.invite_share_poster_generate_failed_tips)
            return null
        }
        if (save) {
            // Only when saving: the cached file is also inserted into the gallery, and either
            // result is reported by toast.
            val insert = MediaUtil.insertPhotoToGallery(posterFile.absolutePath)
            if (!insert) {
                ToastUtils2.instance.showResource(R.string.invite_share_poster_generate_failed_tips)
                return null
            } else {
                ToastUtils2.instance.showResourceText(R.string.invite_share_poster_generate_success_tips)
            }
        }
        return posterFile.absolutePath
    }

    private fun centerBanner() {
        // Only with three or more cards does it start on index 1; for example, with three cards
        // the middle one is shown, so the gallery effect has a neighbour on each side. With one or
        // two cards it stays at 0.
        if (inviteInfo.shareList.size > 2) {
            binding.vBanner.setCurrentItem(1, false)
        }
    }

    companion object {

        fun start(
            act: Activity,
            inviteProfileResp: GetInviteInfoResp,
            inviteCode: String,
            shareType: Int,
        ) {
            // 先将邀请码写入每条分享数据
            for (item in inviteProfileResp.shareList) {
                // This mutates the caller's object, and the mutated object is the one placed in
                // the intent.
                item.inviteLink = inviteCode
            }
            // The whole response object travels as the invite_info extra, and shareType as
            // share_type, which initData reads back.
            act.startActivity(Intent(
                act,
                InviteSharingActivity::class.java
            ).putExtra("invite_info", inviteProfileResp)
                .putExtra("share_type", shareType))
        }
    }
}
