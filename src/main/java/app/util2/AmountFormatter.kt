package app.util2

import java.math.BigDecimal
import java.math.RoundingMode

/** Shows an amount (coins, points, yuan) with at most two decimals and no trailing zeros: 12.50 -> "12.5", 3.0 -> "3". */
object AmountFormatter {
    @JvmField
    val instance: AmountFormatter = this

    @JvmStatic
    fun format(amount: Float): String =
        BigDecimal(amount.toString()).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

    /** fixedDecimals keeps both decimals (12.50), so a running count does not change width. */
    @JvmStatic
    fun format(amount: Float, fixedDecimals: Boolean): String =
        if (fixedDecimals) String.format(java.util.Locale.US, "%.2f", amount) else format(amount)

    @JvmStatic
    @JvmOverloads
    fun formatValue(value: Float, fixedDecimals: Boolean = false): String = format(value, fixedDecimals)

    /** The value shown once a count-up has ended. */
    @JvmStatic
    fun formatLevel(value: Float): String = format(value)

    /** Count-up length in ms: 100 ms per unit of change, between 500 and 3000. */
    @JvmStatic
    fun animationDuration(from: Float, to: Float): Long = ((to - from) * 100).toLong().coerceIn(500L, 3000L)
}
