/*
 * Feeds VideoBean items into a RecyclerView, inflating a view binding per row and showing each
 * video's first frame as a cover under an operator overlay. When a bean has no cached address, the
 * resolver is asked for one asynchronously, and the result is stored on the bean so later binds
 * load it directly. Each holder remembers the bean it last bound, so a late callback cannot paint
 * a cover onto a recycled row.
 */
package com.example.video_show.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.video.VideoUrlResolver
import viewutil.setVisible
import com.bumptech.glide.Glide
import com.example.video_show.pojo.VideoBean
import com.example.video_show.widget.VideoShowOperatorView
import com.dalnedex.tt.video.show.databinding.VideoShowAdapterItemVideoBinding
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.util.ArrayList

class VideoAdapter(
    val context: Context,
    private val recyclerView: RecyclerView,
    private val operatorListener: VideoShowOperatorView.OperatorListener
) : BaseQuickAdapter<VideoBean, VideoAdapter.VideoViewHolder>(ArrayList()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewBinding = VideoShowAdapterItemVideoBinding.inflate(inflater, parent, false)
        return VideoViewHolder(viewBinding)
    }

    // Binds an item to its holder.
    override fun convert(holder: VideoViewHolder?, bean: VideoBean?) {
        // A null holder skips binding; the holder is passed to its own bind, which writes through
        // that argument.
        holder?.bind(holder, bean)
    }

    /**
     * Returns null when the row at that position is not laid out or its holder is not a
     * VideoViewHolder.
     */
    fun getItemViewAt(position: Int): View? {
        val holder = recyclerView.findViewHolderForAdapterPosition(position)
        return  if (holder is VideoViewHolder) {
            holder.itemView
        } else {
            null
        }
    }

    inner class VideoViewHolder(private val binding: VideoShowAdapterItemVideoBinding) : BaseViewHolder(binding.root)  {

        /**
         * Identity token for the resolver callback, replaced on every bind, including with null.
         */
        private var boundBean: VideoBean? = null

        fun bind(holder: VideoViewHolder, bean: VideoBean?) {
            holder.binding.run {
                ivCover.setVisible()
                holder.boundBean = bean

                bean?.let {
                    // A null or empty cacheUrl means no address has been resolved yet for this
                    // bean.
                    if (it.info.cacheUrl.isNullOrEmpty()) {
                        VideoUrlResolver.INSTANCE.getVideoFile(it.info.originalUrl) { _, proxyUrl ->
                            it.info.cacheUrl = proxyUrl
                            // The address is saved before this check so it is kept even after the
                            // row is rebound; !== compares identity, since data-class equality
                            // would match an equal but different bean.
                            if (holder.boundBean !== it) return@getVideoFile
                            // frameOf(0L) makes Glide decode the frame at time zero, the video's
                            // first frame.
                            Glide.with(context)
                                .asBitmap()
                                .load(proxyUrl)
                                .apply(RequestOptions.frameOf(0L))
                                .into(holder.binding.ivCover)

                        }
                    } else {
                        Glide.with(context)
                            .asBitmap()
                            .load(it.info.cacheUrl)
                            .apply(RequestOptions.frameOf(0L))
                            .into(holder.binding.ivCover)
                    }

                    // Data must be set before the listener, because setOperatorListener reads the
                    // current user to request the call price.
                    videoOperatorView.setVideoData(it)
                    videoOperatorView.setOperatorListener(operatorListener)
                }
            }
        }
    }
}
