/*
 * Shows a moment's videos or, when it has none, its images as a wrapping row of tiles, and passes
 * taps and load failures to a MediaClickListener. setImageInfo is the entry point: it stores the
 * moment, clears the children and builds the tiles, and every tile gets the one size that
 * computeItemSize returns. Each tile's click goes to the companion's onMediaClick, which uses the
 * stored moment and the tile's tag to build the preview list. setShowSurfaceType affects only
 * tiles built by a later setImageInfo call.
 */
package com.dalnedex.tt.moment.api.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.dalnedex.tt.appbase.image.enitity.IThumbViewInfo
import com.dalnedex.tt.appbase.image.enitity.ImagePreviewInfo
import com.dalnedex.tt.appbase.service.repositories.moment.pojo.Moment
import com.dalnedex.tt.appbase.service.repositories.moment.pojo.MomentImageInfo
import com.dalnedex.tt.appbase.service.repositories.moment.pojo.MomentVideoInfo
import com.dalnedex.tt.appbase.video.preview.VideoPreviewLayout
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView
import com.dalnedex.tt.moment.api.R
import image.ImageLoader2
import app.display.DensityUtils
import app.display.ScreenUtils
import app.video.VideoUrlResolver
import viewutil.setVisible
import kotlin.math.max
import kotlin.math.min

class MomentMediaLayout : FlexboxLayout  {

        /**
         * Callback for the host: onItemClick gets the moment, the tapped index and the preview
         * entries, and onMediaLoadFailed fires when an image load or a video cover load fails.
         */
        interface MediaClickListener {
                fun onItemClick(moment: Moment,position: Int, ext : List<IThumbViewInfo>)
                fun onMediaLoadFailed()
        }

        /**
         * Right and bottom margin of every tile, so tiles in a row and wrapped rows sit 5dp apart.
         */
        private val spacing: Int = DensityUtils.dpToPx(5f)
        /**
         * Last moment passed to setImageInfo; onMediaClick reads its image list and passes it back
         * in onItemClick.
         */
        private var moment: Moment? = null
        var mImageClickListener: MediaClickListener? = null

        /**
         * A value of 0 makes video tiles clickable and calls setShowType(false) on them; any other
         * value skips both. It is read only while video tiles are built.
         */
        private var showSurfaceType: Int = 0

        /**
         * All three constructors apply the same flex settings: rows that wrap, packed from the
         * start and centred across each line.
         */
        constructor(context: Context) : super(context) {
                alignItems = AlignItems.CENTER
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START

        }

        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

                alignItems = AlignItems.CENTER
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
        }

        constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
                alignItems = AlignItems.CENTER
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
        }

        /**
         * Returns one width-to-height pair in pixels that every tile uses. A single item keeps its
         * aspect ratio inside a 200dp box. Two or more items get squares sized so three fit in the
         * screen width less 93dp. No items gets a square of 138/360 of the screen width.
         */
        private fun computeItemSize(imagesInfo: List<MomentImageInfo>): Pair<Int, Int> {
                return when (imagesInfo.size) {
                        0 -> {
                                val default = ScreenUtils.getScreenWidth() * 138 / 360
                                default to default
                        }

                        1 -> {
                                // A zero width or height falls back to 1080*3 or 1920*3 dp, which
                                // keeps the ratio defined.
                                val imgWidth = if(imagesInfo[0].width == 0) DensityUtils.dpToPx(1080 * 3f) else DensityUtils.dpToPx(imagesInfo[0].width.toFloat())
                                val imgHeight = if(imagesInfo[0].height == 0) DensityUtils.dpToPx( 1920 * 3f) else DensityUtils.dpToPx(imagesInfo[0].height.toFloat())
                                val defaultWidth = min(imgWidth, DensityUtils.dpToPx(200f))
                                val defaultHeight = min(imgHeight, DensityUtils.dpToPx(200f))

                                YFLog.debug("MomentMediaLayout", "imgWidth = $imgWidth, imgHeight = $imgHeight, defaultWidth = $defaultWidth, defaultHeight = $defaultHeight ")

                                // An exact 1:1 ratio, or a zero width, uses the capped width and
                                // height as they are.
                                return if (1.0f == (imgWidth / imgHeight.toFloat())) {
                                        // 1:1
                                        defaultWidth to defaultHeight
                                } else if (0.0f == (imgWidth / imgHeight.toFloat()) ) {
                                        //除0
                                        defaultWidth to defaultHeight
                                } else {
                                        // For a landscape image, the width is the capped width and
                                        // the height follows the ratio, which is capped at 3:1.
                                        // For example, with 200dp = 400px, an 800x400px image
                                        // gives ratio 2 and a 400x200 tile, while a 1200x200 image
                                        // gives ratio 6, capped to 3, so a 400x133 tile.
                                        if((imgWidth / imgHeight.toFloat()) > 1.0f){
                                                val ratio = (imgWidth.toFloat() / imgHeight)
                                                val viewRatio = min(3.0f, ratio)
                                                defaultWidth to (defaultWidth / viewRatio).toInt()
                                        } else {
                                                // For a portrait image, the height is capped at
                                                // 200dp and the width follows the ratio. For
                                                // example, with 200dp = 600px, a 300x900px image
                                                // gives ratio 1/3 and a 200x600 tile.
                                                val ratio =  (imgWidth.toFloat() / imgHeight)
                                                val viewRatio = max(ratio, 0.0f)
                                                val defaultWidth = min(imgHeight, DensityUtils.dpToPx(200f))
                                                val defaultHeight = min(imgHeight, DensityUtils.dpToPx(200f))
                                                return (defaultHeight  * viewRatio).toInt() to defaultHeight ;
                                        }

                                }
                        }
                        else -> {
                                // For example, a 1080px wide screen at density 3 leaves 1080 - 279
                                // = 801px, which gives 267px squares.
                                val itemSize = (ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(93f)) / 3
                                itemSize to itemSize
                        }
                }
        }

        /**
         * One listener is shared by all tiles of a moment. It captures the first video (null when
         * there is none) when it is created, so when a video exists onMediaClick treats every tap
         * as a tap on that video.
         */
        private fun createClickListener(): OnClickListener {
                setVisible(this)
                val videoInfo = moment?.video?.getOrNull(0)
                return OnClickListener { v ->
                        onMediaClick(videoInfo, this@MomentMediaLayout, v)
                }
        }

        private fun addImageItems(moment: Moment) {
                val listener: OnClickListener = createClickListener()

                // The listener is created before this check, so setVisible still runs when the
                // image list is null.
                val imageList = moment.imageList ?: return
                val itemSize = computeItemSize(imageList)
                val w = itemSize.first
                val h = itemSize.second


                // Each tile reuses the child at its index if that child is a RoundedImageView and
                // otherwise creates a new one; setImageInfo has already cleared all children
                // before this runs. The tag stores the index that onMediaClick reads back as the
                // tapped position.
                imageList.forEachIndexed { index, imageInfo ->
                        val v = (getChildAt(index) as? RoundedImageView) ?: RoundedImageView(context)
                        v.adjustViewBounds = true
                        v.tag = index
                        v.setCornerRadius(DensityUtils.dpToPx(10f).toFloat())
                        v.setOnClickListener(listener)
                        v.scaleType = ImageView.ScaleType.CENTER_CROP
                        val lp = LayoutParams(w, h)
                        lp.setMargins(0,0,spacing, spacing)
                        // Both callbacks return false, so Glide still applies its own result or
                        // error handling to the view; a failure also reports onMediaLoadFailed.
                        ImageLoader2.load(v, imageInfo.url, R.drawable.shape_image_default_bg,object: RequestListener<Drawable>{
                                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                                        mImageClickListener?.onMediaLoadFailed()
                                        return false
                                }

                                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                        return false

                                }
                                
                        })
                        addView(v, lp)

                }
        }

        private fun initVideoItem(moment: Moment) {
                val listener: OnClickListener = createClickListener()


                val videoInfoList = moment.video

                // Each video becomes an image info built from only its cover and size, so
                // computeItemSize sizes videos the same way it sizes images.
                val imageList: List<MomentImageInfo> = videoInfoList?.map {
                        MomentImageInfo(
                                it.cover,it.width, it.height, false
                        )
                } ?: emptyList()

                val itemSize = computeItemSize(imageList)
                val w = itemSize.first
                val h = itemSize.second

                videoInfoList?.forEachIndexed { index, momentVideoInfo ->
                        val v = (getChildAt(index) as? VideoPreviewLayout) ?: VideoPreviewLayout(context)
                        v.tag = index

                        // With a nonzero type the tile gets no click listener, so taps on it never
                        // reach onItemClick.
                        if (showSurfaceType == 0){
                                v.setOnClickListener(listener)
                                v.setShowType(false)
                        }

                        val lp = LayoutParams(w, h)
                        lp.setMargins(0,0,spacing, spacing)
                        lp.setMargins(0,0,spacing, spacing)

                        // The resolved url is bound together with the moment id and the tile
                        // height, and the resolver's success flag is ignored. Cover load failures
                        // are reported through onMediaLoadFailed.
                        VideoUrlResolver.INSTANCE.getVideoFile(momentVideoInfo.url) { _: Boolean, url: String ->
                                v.bindVideo(moment.id, url, h, momentVideoInfo.cover, object : VideoPreviewLayout.CoverLoadListener{
                                        override fun onCoverLoadFailed() {
                                                mImageClickListener?.onMediaLoadFailed()
                                        }

                                })
                                


                        }
                        addView(v, lp)
                }

        }

        /**
         * Videos take priority over images: a moment with at least one video shows only video
         * tiles. A moment with neither leaves the layout empty after removeAllViews.
         */
        fun setImageInfo(momentData: Moment) {
                this.moment = momentData
                removeAllViews()
                if (!momentData.video.isNullOrEmpty()){
                        initVideoItem(momentData)
                } else if (!momentData.imageList.isNullOrEmpty()){
                        addImageItems(momentData)
                }

        }


        companion object {
                private fun onMediaClick(videoInfo: MomentVideoInfo? , layout: MomentMediaLayout, view: View) {

                        // A video tap always uses index 0; an image tap uses the tag set in
                        // addImageItems, which must be an Int.
                        val imageIndex:Int = if (videoInfo != null) 0 else view.tag as Int

                        val list = mutableListOf<ImagePreviewInfo>()

                        // let returns the non-null result of add, so the elvis branch runs only
                        // when there is no video, and it then adds every image of the stored
                        // moment.
                        videoInfo?.let {
                                list.add(ImagePreviewInfo(it.cover, it.url, null))

                        } ?: layout.moment?.imageList?.forEach {
                                list.add(
                                        ImagePreviewInfo(it.url, null, null)
                                )
                        }
                        // An empty list means no callback, for example for a moment whose image
                        // list is null.
                        if (list.isEmpty()){
                                return
                        }
                        layout.moment?.let {
                                layout.mImageClickListener?.onItemClick(it, imageIndex, list)
                        }
                }
        }

        /**
         * Takes effect only on the next setImageInfo call, because the value is read only while
         * video tiles are built.
         */
        fun setShowSurfaceType(type: Int) {
                this.showSurfaceType = type
        }
}
