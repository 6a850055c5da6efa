package text

import app.text2.StringExtKt

/** Kotlin extension syntax for app.text2.StringExtKt.isNotBlankText: neither null nor blank. */
val CharSequence?.isNotBlankText: Boolean
    get() = StringExtKt.isNotBlankText(this?.toString())
