/*
 * Binds tiles from ImageItem. A null item, or one marked as the add button, shows the add icon and
 * hides the delete button. A picked picture loads its path and registers delete as a child click.
 * The list starts empty, so every tile, the add tile included, comes from the data the adapter is
 * given.
 */
package adapters

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalnedex.tt.mix.R
import image.ImageLoader2

/** The report form's picture tiles: picked pictures with a delete button, then the add button. */
class ImageAdapter : BaseQuickAdapter<ImageItem, BaseViewHolder>(R.layout.accusation_image_adapter, ArrayList()) {

    override fun convert(helper: BaseViewHolder, item: ImageItem?) {
        val photo = helper.getView<ImageView>(R.id.ivPhoto)
        if (item == null || item.isAddButton) {
            photo.setImageResource(R.drawable.moment_post_icon_picture_add)
            helper.setVisible(R.id.ivBtnDel, false)
        } else {
            ImageLoader2.load(photo, item.path)
            helper.setVisible(R.id.ivBtnDel, true)
            helper.addOnClickListener(R.id.ivBtnDel)
        }
    }
}
