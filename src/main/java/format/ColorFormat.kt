package format

/** Formats an ARGB colour int as hex text (AARRGGBB, no leading '#'). */
object ColorFormat {
    @JvmStatic
    fun toHexString(color: Int): String = String.format("%08X", color)
}
