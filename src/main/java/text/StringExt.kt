package text

/** True when the text is neither null nor blank. */
val CharSequence?.isNotBlankText: Boolean
    get() = !this.isNullOrBlank()
