package app.util2

import java.util.Locale

/** The Accept-Language of the app's requests: the current locale as a language tag (zh-CN). */
object LanguageUtil {
    fun getAcceptLanguage(): String = Locale.getDefault().toLanguageTag()
}
