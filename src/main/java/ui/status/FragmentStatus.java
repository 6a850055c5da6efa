/*
 * Fragment counterparts of the activity helpers: each takes a BaseFragment receiver, checked as
 * "<this>", and shows a status view or an error toast. showHttpError and showHttpError$default
 * resolve a string resource into a fallback and delegate to showErrorToast. That method decides
 * whether the response's own message or the fallback reaches the user. showErrorStatus adapts a
 * nullable retry callback into the Function0 that showStatusWithAction expects.
 */
package ui.status;

import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.dalnedex.framework.core.fragment.BaseFragment;
import com.dalnedex.tt.appbase.R;

import toast.ToastUtils2;

import app.util2.ResourceUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentStatus {
    public static final void showEmptyStatus(BaseFragment baseFragment) {
        Intrinsics.checkNotNullParameter(baseFragment, "<this>");
        baseFragment.showStatus(R.drawable.app_empty_icon, ResourceUtils.getString(R.string.page_status_empty));
    }

    /**
     * A null function0 is allowed. Pressing retry then only returns Unit, because the wrapper
     * checks for null before it invokes anything.
     */
    public static final void showErrorStatus(BaseFragment baseFragment, final Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(baseFragment, "<this>");
        baseFragment.showStatusWithAction(R.drawable.app_error_icon, ResourceUtils.getString(R.string.page_status_error), ResourceUtils.getString(R.string.page_status_retry), new Function0() {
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
    public static void showHttpError$default(BaseFragment baseFragment, final HttpErrorRsp httpErrorRsp, int stringRes, int mask, Object obj) {
        Intrinsics.checkNotNullParameter(baseFragment, "<this>");
        // An omitted stringRes is replaced by common_failed_to_load_data, whatever value was
        // actually passed in.
        if ((mask & 2) != 0) {
            stringRes = R.string.common_failed_to_load_data;
        }
        String defaultMessage = ResourceUtils.getString(stringRes);
        Intrinsics.checkNotNullExpressionValue(defaultMessage, "getString(default)");
        showErrorToast(baseFragment, httpErrorRsp, defaultMessage);
    }

    public static final void showErrorToast(BaseFragment baseFragment, HttpErrorRsp httpErrorRsp, String defaultMessage) {
        CharSequence charSequence;
        Intrinsics.checkNotNullParameter(baseFragment, "<this>");
        Intrinsics.checkNotNullParameter(defaultMessage, "default");
        // Three conditions must hold before the server text is used: the response is non-null, its
        // message is non-empty, and code is zero or above. So code 404 with "gone" toasts "gone",
        // and code -2 with any text toasts defaultMessage.
        if (httpErrorRsp != null && (charSequence = httpErrorRsp.message) != null && charSequence.length() != 0) {
            if (httpErrorRsp.code < 0) {
                // Passing 30 as the mask means the four arguments after the text fall back to
                // ToastUtils2's defaults instead of the zeros given here.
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
     * stringRes must name a string resource. Its text becomes the fallback for showErrorToast.
     */
    public static final void showHttpError(BaseFragment baseFragment, HttpErrorRsp httpErrorRsp, int stringRes) {
        Intrinsics.checkNotNullParameter(baseFragment, "<this>");
        String defaultMessage = ResourceUtils.getString(stringRes);
        Intrinsics.checkNotNullExpressionValue(defaultMessage, "getString(default)");
        showErrorToast(baseFragment, httpErrorRsp, defaultMessage);
    }
}
