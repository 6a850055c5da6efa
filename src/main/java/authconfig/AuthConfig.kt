package authconfig

/**
 * Whether an already verified user may open the ID or the real-person avatar verification again
 * (AuthCenterActivity). Settings, off unless the app turns them on.
 */
object AuthConfig {
    @JvmStatic
    var idAuthBypassed: Boolean = false

    @JvmStatic
    var avatarAuthBypassed: Boolean = false

    @JvmStatic
    fun isIdAuthBypassed(): Boolean = idAuthBypassed

    @JvmStatic
    fun isAvatarAuthBypassed(): Boolean = avatarAuthBypassed
}
