/*
 * Every function here passes the page, the request's error and a fallback text (by default
 * common_failed_to_load_data) straight on to ActivityStatus or FragmentStatus.showHttpError.
 */
package status

import androidx.annotation.StringRes
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.framework.core.fragment.BaseFragment
import com.dalnedex.tt.appbase.R
import ui.status.ActivityStatus
import ui.status.FragmentStatus

/** Kotlin forms of ActivityStatus / FragmentStatus.showHttpError: the error's message, else the given text as a toast. */
fun BaseActivity.showHttpError(error: HttpErrorRsp?, @StringRes stringRes: Int = R.string.common_failed_to_load_data) =
    ActivityStatus.showHttpError(this, error, stringRes)

fun BaseFragment.showHttpError(error: HttpErrorRsp?, @StringRes stringRes: Int = R.string.common_failed_to_load_data) =
    FragmentStatus.showHttpError(this, error, stringRes)

/**
 * The JVM name keeps this from clashing with the BaseActivity extension above, which compiles to
 * the same static signature (BaseActivity, HttpErrorRsp, int).
 */
@JvmName("showActivityHttpError")
fun showHttpError(activity: BaseActivity, error: HttpErrorRsp?, @StringRes stringRes: Int = R.string.common_failed_to_load_data) =
    ActivityStatus.showHttpError(activity, error, stringRes)

/**
 * Renamed for the same reason, against the BaseFragment extension.
 */
@JvmName("showFragmentHttpError")
fun showHttpError(fragment: BaseFragment, error: HttpErrorRsp?, @StringRes stringRes: Int = R.string.common_failed_to_load_data) =
    FragmentStatus.showHttpError(fragment, error, stringRes)

/** A failed request: the same toast as showHttpError. */
fun BaseActivity.showFailure(error: HttpErrorRsp?) = showHttpError(error)
