package locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Gives the application's base context the app's one language (Simplified Chinese), whatever the
 * system's, so that every string and date format comes out in it.
 */
object LocaleWrapper {
    val appLocale: Locale = Locale.SIMPLIFIED_CHINESE

    fun wrap(base: Context): Context {
        val config = Configuration(base.resources.configuration)
        config.setLocale(appLocale)
        return base.createConfigurationContext(config)
    }
}
