package app.util2

import com.google.gson.Gson
import java.lang.reflect.Type

/** The app's JSON reading and writing (Gson); a text that can't be read gives null. */
object JsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun toJson(obj: Any?): String? = if (obj == null) null else gson.toJson(obj)

    @JvmStatic
    fun <T> fromJson(json: String?, cls: Class<T>): T? = fromJson(json, cls as Type)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson<T>(json, type)
        } catch (e: Exception) {
            null
        }
    }

    /** A JSON array as a list of cls; empty when the text is missing or unreadable. */
    @JvmStatic
    fun <T> parseList(json: String?, cls: Class<T>): List<T> =
        fromJson(json, com.google.gson.reflect.TypeToken.getParameterized(List::class.java, cls).type) ?: emptyList()
}
