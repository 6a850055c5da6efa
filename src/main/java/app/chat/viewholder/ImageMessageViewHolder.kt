/*
 * Shows an image message as a bare thumbnail with no bubble. The thumbnail is sized from the
 * attachment's pixel dimensions within bounds derived from screen width. It loads from the remote
 * URL when one is present, otherwise from the local file path, and otherwise shows the placeholder
 * shape. Sizing runs before loading, so the loader fills a view whose layout params are already
 * set.
 */
package app.chat.viewholder

import android.net.Uri
import android.view.ViewGroup
import android.widget.FrameLayout
import app.chat.viewholder2.ChatBaseMessageViewHolder
import image.ImageLoader2
import app.display.ScreenUtils
import text.isNotBlankText
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.message.R
import com.dalnedex.tt.message.databinding.ChatVhBaseMessageBinding
import com.dalnedex.tt.message.databinding.ChatVhImageBinding
import ui.status.ImageViewLoader
import java.io.File
import kotlin.math.max

class ImageMessageViewHolder(vb: ChatVhBaseMessageBinding, bindingType: Int) :
        ChatBaseMessageViewHolder(vb, bindingType) {

    lateinit var viewBinding: ChatVhImageBinding

    /**
     * Image messages skip the chat bubble that the base holder draws.
     */
    override fun canShowBubble(): Boolean = false

    override fun initContainer(container: ViewGroup) {
        viewBinding = ChatVhImageBinding.inflate(inflater, container, true)
    }

    override fun bindMessage(message: FLIMMessage, prevTimeTag: FLIMMessage?) {
        super.bindMessage(message, prevTimeTag)
        val attachment = message.nimMessage.attachment
        // Non-image attachments leave the thumbnail exactly as the previous bind set it.
        if (attachment is ImageAttachment) {
            updateImageSize(attachment)
            YFLog.debug(
                    "ChatImageMessageViewHolder",
                    "url=${attachment.getUrl()}, path=${attachment.getPath()}")
            // The remote URL wins over a local path whenever both are present.
            if (attachment.getUrl().isNotBlankText) {
                ImageViewLoader.loadImage(viewBinding.thumbnail, attachment.getUrl(), R.drawable.shape_message_image_default_bg)
            } else if (attachment.getPath().isNotBlankText) {
                ImageLoader2.loadUri(viewBinding.thumbnail, Uri.fromFile(File(attachment.getPath())), R.drawable.shape_message_image_default_bg)
            } else {
                viewBinding.thumbnail.setImageResource(R.drawable.shape_message_image_default_bg)
            }
        }
    }

    /**
     * 显示小图宽度不小于0.25*screenWidth, 不大于0.35*screenWidth
     * 显示小图高度不大于0.5*screenWidth
     *
     * imageWidth <= 0.25*screenWidth, imageHeight相应缩放
     * => show_imageWidth = 0.25*screenWidth
     * => show_imageHeight = 0.25*screenWidth*imageHeight/imageWidth
     *
     * imageWidth >= 0.35*screenWidth, imageHeight相应缩放
     * => show_imageWidth = 0.35*screenWidth
     * => show_imageHeight = 0.35*screenWidth*imageHeight/imageWidth
     */
    private fun updateImageSize(attachment: ImageAttachment) {
        // Falls back to a 150x150 square when either reported dimension is zero.
        var (imageWidth, imageHeight) = intArrayOf(150, 150)
        if (attachment.getWidth() != 0 && attachment.getHeight() != 0) {
            imageWidth = attachment.getWidth()
            imageHeight = attachment.getHeight()
        }
        // Clamping to at least 1 keeps the scaling divisions below from dividing by zero.
        var showImageWidth = max(imageWidth, 1)
        var showImageHeight = imageHeight
        val minImageWidth: Int = (0.25f * ScreenUtils.getScreenWidth()).toInt()
        val maxImageWidth: Int = (0.35f * ScreenUtils.getScreenWidth()).toInt()
        // On a 1080 px wide screen, min is 270 and max is 378. A 100x200 image becomes 270 wide
        // and 200*270/100 = 540 tall; a 1000x500 image becomes 378 wide and 189 tall.
        if (showImageWidth < minImageWidth) {
            showImageHeight = showImageHeight * minImageWidth / max(imageWidth, 1)
            showImageWidth = minImageWidth
        } else if (showImageWidth > maxImageWidth) {
            showImageHeight = showImageHeight * maxImageWidth / max(imageWidth, 1)
            showImageWidth = maxImageWidth
        }

        val maxImageHeight: Int = (0.5 * ScreenUtils.getScreenWidth()).toInt()
        // Only the height is capped and the width is kept, so tall images change aspect ratio. For
        // example, 100x400 scales to 270x1080, then the height is cut to 540.
        if (showImageHeight > maxImageHeight) {
            showImageHeight = maxImageHeight
        }
        val layoutParams = viewBinding.thumbnail.layoutParams as FrameLayout.LayoutParams
        layoutParams.width = showImageWidth
        layoutParams.height = showImageHeight
        viewBinding.thumbnail.setLayoutParams(layoutParams)
    }

    companion object
}
