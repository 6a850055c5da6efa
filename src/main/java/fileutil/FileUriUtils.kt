package fileutil

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import app.common.AppConfig
import java.io.File

object FileUriUtils {
    /** A content URI for file through the manifest's FileProvider, or null when the file lies outside its paths. */
    fun getUri(context: Context, file: File): Uri? = try {
        FileProvider.getUriForFile(context, AppConfig.INSTANCE.providerAuthority, file)
    } catch (e: IllegalArgumentException) {
        null
    }
}
