package setup

import android.app.Application
import context.ContextHolder

/** Main-process IM setup: keeps the application context for IM downloads and players. */
object ImInitHelper {
    @JvmStatic
    fun init(application: Application) {
        ContextHolder.bind(application)
    }
}
