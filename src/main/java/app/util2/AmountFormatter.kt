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
}
