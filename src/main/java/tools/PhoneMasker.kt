package tools

/** A phone number for display: the middle digits hidden (13812345678 -> 138****5678). */
object PhoneMasker {
    @JvmStatic
    fun mask(phone: String?): String {
        if (phone == null || phone.length < 7) {
            return phone ?: ""
        }
        return phone.substring(0, 3) + "****" + phone.substring(maxOf(phone.length - 4, 4))
    }
}
