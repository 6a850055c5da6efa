package adapter

import android.view.View
import android.widget.ImageView
import app.media.selection.SelectedMedia
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalnedex.tt.me.R
import image.ImageLoader2

/**
 * The picture tiles of a report form (order complaint): chosen pictures (index 1) with a delete
 * button, and the add tile (index 0, no media) that opens the picker; it starts with the add tile.
 */
class ImageAdapter : BaseQuickAdapter<SelectedMedia, BaseViewHolder>(R.layout.accusation_image_adapter, arrayListOf(SelectedMedia(0, null))) {

    override fun convert(helper: BaseViewHolder, item: SelectedMedia?) {
        val photo = helper.getView<ImageView>(R.id.ivPhoto)
        val media = item?.media
        if (media == null) {
            photo.setImageResource(R.drawable.moment_post_icon_picture_add)
            helper.setVisible(R.id.ivBtnDel, false)
        } else {
            ImageLoader2.load(photo, media.compressPath ?: media.path)
            helper.setVisible(R.id.ivBtnDel, true)
            helper.addOnClickListener(R.id.ivBtnDel)
        }
    }

    fun setOnItemChildClick(listener: (BaseQuickAdapter<*, *>, View, Int) -> Unit) =
        setOnItemChildClickListener { a, v, p -> listener(a, v, p) }

    fun setOnItemClick(listener: (BaseQuickAdapter<*, *>, View, Int) -> Unit) =
        setOnItemClickListener { a, v, p -> listener(a, v, p) }

    fun addItem(item: SelectedMedia) = addData(item)
}
