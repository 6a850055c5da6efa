package sharedata

import android.graphics.Bitmap
import com.dalnedex.share.ShareTarget
import com.dalnedex.share.ShareType

/** What ShareManager hands to a platform: where to share, what kind, and the content of that kind. */
data class ShareEntity(
    val target: ShareTarget,
    val type: ShareType,
    val title: String? = null,
    val description: String? = null,
    val url: String? = null,
    val filePath: String? = null,
    val thumb: Bitmap? = null,
    val extras: Map<String, String>? = null,
)
