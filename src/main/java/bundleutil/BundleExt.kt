package bundleutil

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

/** The Parcelable under key, read with the typed getter where the platform has it (API 33+). */
fun <T : Parcelable> Bundle.getParcelableCompat(key: String, cls: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= 33) getParcelable(key, cls) else @Suppress("DEPRECATION") getParcelable(key)
