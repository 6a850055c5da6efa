/*
 * Runs the decoding and loading on the IO dispatcher inside viewModelScope. It then sets the
 * finished ShareEntity, or null, on shareResult. A poster share decodes the poster file and scales
 * it down to a thumbnail. A web share fetches its thumbnail through Glide, blocking the IO thread
 * until the picture arrives or fails.
 */
package app.invite.share

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.env.AppEnv
import com.bumptech.glide.Glide
import com.dalnedex.share.ShareTarget
import com.dalnedex.share.ShareType
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.InviteShareData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sharedata.ShareEntity

/**
 * Builds what the invite share page hands to ShareManager: the poster picture (shareType 1) or the
 * web link with its thumbnail. shareResult gets null when the poster or the thumbnail is missing.
 */
class InviteShareViewModel : ViewModel() {
    val shareResult = MutableLiveData<ShareEntity?>()

    fun share(target: ShareTarget, data: InviteShareData, shareType: Int, posterPath: String? = null) {
        viewModelScope.launch {
            // value is assigned after withContext returns, back on the main thread that
            // viewModelScope runs on.
            shareResult.value = withContext(Dispatchers.IO) {
                if (shareType == 1) {
                    // The result is null when posterPath is null or the file can't be decoded as a
                    // bitmap.
                    posterPath?.let { path ->
                        BitmapFactory.decodeFile(path)?.let {
                            ShareEntity(target, ShareType.Picture, data.title, data.desc, filePath = path, thumb = thumbOf(it))
                        }
                    }
                } else {
                    // The result is null when the thumbnail can't be loaded, so a web share
                    // without a thumbnail is never built.
                    loadThumb(data.thumbImage)?.let {
                        ShareEntity(target, ShareType.Web, data.title, data.desc, url = data.web, thumb = it)
                    }
                }
            }
        }
    }

    /**
     * Produces a 150 px wide thumbnail with the height kept in proportion; for example, 1080x1920
     * becomes 150x266. The width is taken as at least 1 so the division can't fail.
     */
    private fun thumbOf(bmp: Bitmap): Bitmap = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE * bmp.height / bmp.width.coerceAtLeast(1), true)

    private fun loadThumb(url: String?): Bitmap? = try {
        // submit().get() waits for Glide's bitmap at up to 150x150; any exception becomes null.
        Glide.with(AppEnv.INSTANCE.appContext).asBitmap().load(url).submit(THUMB_SIZE, THUMB_SIZE).get()
    } catch (e: Exception) {
        null
    }

    private companion object {
        const val THUMB_SIZE = 150
    }
}
