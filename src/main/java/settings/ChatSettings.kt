package settings

/** Chat display switches of this process: gift effects on received gifts (on unless switched off). */
object ChatSettings {
    @Volatile
    @JvmStatic
    var giftEffectOff: Boolean = false

    @JvmStatic
    fun isGiftEffectOff(): Boolean = giftEffectOff
}
