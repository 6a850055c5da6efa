package media

import android.graphics.Bitmap
import com.luck.picture.lib.entity.LocalMedia

/**
 * One tile of the post page's media grid (PostMomentActivity / MomentPictureAdapter): the picked
 * file and its kind — 0 picture, 1 video, 3 the "add media" tile (no media). The list without the
 * add tile is the draft kept under MOMENT_CACHE_MEDIA_KEY (Gson), so the video frame is not stored:
 * it is taken again from the file when the draft is read.
 */
class PostMediaItem(
    var media: LocalMedia? = null,
    @Transient var thumbnail: Bitmap? = null,
    var type: Int = 0,
)
