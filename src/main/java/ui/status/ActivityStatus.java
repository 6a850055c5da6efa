/*
 * Static helpers called on a BaseActivity, which is checked as the receiver "<this>", to show
 * empty or error status views and to toast HTTP failures. showHttpError and its $default form turn
 * a string resource into a fallback message and pass it to showErrorToast. showErrorToast then
 * chooses between the server's message and that fallback. showErrorStatus wraps an optional retry
 * callback in a Function0 that is handed to showStatusWithAction.
 */
package ui.status;

import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.dalnedex.framework.core.activity.BaseActivity;
import com.dalnedex.tt.appbase.R;

import toast.ToastUtils2;

import app.util2.ResourceUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityStatus {
    public static final void showEmptyStatus(BaseActivity baseActivity) {
        Intrinsics.checkNotNullParameter(baseActivity, "<this>");
        baseActivity.showStatus(R.drawable.app_empty_icon, ResourceUtils.getString(R.string.page_status_empty));
    }

    /**
     * function0 may be null. The wrapper always returns Unit and calls it only when it is
     * non-null, so tapping retry with no callback does nothing.
     */
    public static final void showErrorStatus(BaseActivity baseActivity, final Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(baseActivity, "<this>");
        baseActivity.showStatusWithAction(R.drawable.app_error_icon, ResourceUtils.getString(R.string.page_status_error), ResourceUtils.getString(R.string.page_status_retry), new Function0() {
            @Override
            public Object invoke() {
                retry();
                return Unit.INSTANCE;
            }

            public final void retry() {
                Function0<Unit> function02 = function0;
                if (function02 != null) {
                    function02.invoke();
                }
            }
        });
    }

    // Default-argument variant of showHttpError: bit 2 of the mask selects the default message.
    public static void showHttpError$default(BaseActivity baseActivity, final HttpErrorRsp httpErrorRsp, int stringRes, int mask, Object obj) {
        Intrinsics.checkNotNullParameter(baseActivity, "<this>");
        // When the caller left out stringRes, the passed value is ignored and
        // common_failed_to_load_data is used instead.
        if ((mask & 2) != 0) {
            stringRes = R.string.common_failed_to_load_data;
        }
        String defaultMessage = ResourceUtils.getString(stringRes);
        Intrinsics.checkNotNullExpressionValue(defaultMessage, "getString(default)");
        showErrorToast(baseActivity, httpErrorRsp, defaultMessage);
    }

    public static final void showErrorToast(BaseActivity baseActivity, HttpErrorRsp httpErrorRsp, String defaultMessage) {
        CharSequence charSequence;
        Intrinsics.checkNotNullParameter(baseActivity, "<this>");
        Intrinsics.checkNotNullParameter(defaultMessage, "default");
        // The server message is shown only when the response, its message and its length are all
        // present and code is not negative. For example, code 200 with "busy" shows "busy", while
        // code -1 with "timeout", or a null response, shows defaultMessage.
        if (httpErrorRsp != null && (charSequence = httpErrorRsp.message) != null && charSequence.length() != 0) {
            if (httpErrorRsp.code < 0) {
                // The mask 30 sets the bits for the four arguments after the text, so the zero
                // placeholders are replaced by ToastUtils2's own defaults.
                ToastUtils2.showTextDefault(ToastUtils2.instance, defaultMessage, 0, 0L, 0, 0, 30, null);
                return;
            } else {
                ToastUtils2.showTextDefault(ToastUtils2.instance, httpErrorRsp.message, 0, 0L, 0, 0, 30, null);
                return;
            }
        }
        ToastUtils2.showTextDefault(ToastUtils2.instance, defaultMessage, 0, 0L, 0, 0, 30, null);
    }

    /**
     * stringRes is a string resource id, and it is resolved before the choice in showErrorToast is made.
     */
    public static final void showHttpError(BaseActivity baseActivity, HttpErrorRsp httpErrorRsp, int stringRes) {
        Intrinsics.checkNotNullParameter(baseActivity, "<this>");
        String defaultMessage = ResourceUtils.getString(stringRes);
        Intrinsics.checkNotNullExpressionValue(defaultMessage, "getString(default)");
        showErrorToast(baseActivity, httpErrorRsp, defaultMessage);
    }

    /** With the default message (the $default form's bit 2). */
    public static final void showHttpError(BaseActivity baseActivity, HttpErrorRsp httpErrorRsp) {
        showHttpError$default(baseActivity, httpErrorRsp, 0, 2, null);
    }
}
