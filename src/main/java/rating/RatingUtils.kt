package rating

import kotlin.math.roundToInt

/** The feedback score the server takes: the number of stars chosen. */
object RatingUtils {
    fun toScore(stars: Float): Int = stars.roundToInt()
}
