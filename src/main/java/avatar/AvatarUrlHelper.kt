package avatar

import app.common.AppConfig

/** The URL an avatar loads from: absolute URLs as they are, a server path under the server's address. */
object AvatarUrlHelper {
    @JvmStatic
    fun toUrl(avatar: String?): String? {
        if (avatar.isNullOrBlank() || avatar.contains("://")) {
            return avatar
        }
        val base = AppConfig.serverUrl?.trimEnd('/') ?: return avatar
        return if (avatar.startsWith("/")) base + avatar else "$base/$avatar"
    }
}
