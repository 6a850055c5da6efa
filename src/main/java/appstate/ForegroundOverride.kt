package appstate

/** While active, the app reports itself as in the background (the heartbeat's foreground flag), whatever its lifecycle. */
object ForegroundOverride {
    @Volatile
    var isActive: Boolean = false
}
