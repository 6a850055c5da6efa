/*
 * Posts a moment (text with optional pictures or video) through IMomentApiService, found through
 * ServiceLocator. The result comes back as LiveData: the created moment on success, or an
 * HttpErrorRsp on failure. A text-only post is sent at once. A post with media is first handed to
 * CallbackDispatcher as a ConfirmCallback and is sent only if that callback reports true. The
 * returned MomentPostTask is kept in sendCall so that onCleared can destroy it.
 */
package app.moment3;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.dalnedex.tt.base.db.DataStorage;
import com.dalnedex.tt.moment.api.IMomentApiService;

import java.util.List;

import app.moment.MomentCallback;
import app.moment.MomentPostTask;
import app.moment.ProgressListener;

import analytics.Analytics;

import kotlin.collections.CollectionsKt;

import app.media.picker.MomentMedia;

import toast.ToastUtils2;

import dispatch.CallbackDispatcher;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import callback.ConfirmCallback;

import service.ServiceLocator;

public final class MomentPostViewModel extends ViewModel {

    public static final Companion Companion = new Companion(null);
    public final MutableLiveData<com.dalnedex.tt.appbase.service.repositories.moment.pojo.Moment> momentMutable = new MutableLiveData<>();
    /**
     * Read-only views of the same objects as the mutable fields, assigned in the constructor so
     * observers can't post values.
     */
    public final LiveData<com.dalnedex.tt.appbase.service.repositories.moment.pojo.Moment> momentData;
    public final MutableLiveData<HttpErrorRsp> errorMutable = new MutableLiveData<>();
    public final LiveData<HttpErrorRsp> errorData;
    /**
     * Stays null until a post starts, or when ServiceLocator finds no service. Each post replaces
     * it, so onCleared destroys only the latest task.
     */
    public MomentPostTask sendCall;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public MomentPostViewModel() {
        this.momentData = momentMutable;
        this.errorData = errorMutable;
    }

    /**
     * Static accessors that let the anonymous callbacks reach the private-looking state through
     * the view model instance.
     */
    public static final MutableLiveData getErrorMutable(MomentPostViewModel viewModel) {
        return viewModel.errorMutable;
    }

    public static final MutableLiveData getMomentMutable(MomentPostViewModel viewModel) {
        return viewModel.momentMutable;
    }

    public static final void setSendCall(MomentPostViewModel viewModel, MomentPostTask task) {
        viewModel.sendCall = task;
    }

    // Uses a null listener when bit 8 of the mask is set.
    public static void postMoment$default(MomentPostViewModel viewModel, String content, List mediaList, int type, ProgressListener listener, int mask, Object marker) {
        // Only the 8 flag of mask is checked; all other bits and marker have no effect.
        viewModel.postMoment(content, mediaList, type, (mask & 8) != 0 ? null : listener);
    }

    public final LiveData<com.dalnedex.tt.appbase.service.repositories.moment.pojo.Moment> getMoment() {
        return momentData;
    }

    public final LiveData<HttpErrorRsp> getError() {
        return errorData;
    }

    /**
     * content and mediaList must be non-null, or the Intrinsics checks throw before anything is
     * sent.
     */
    public final void postMoment(final String content, final List<MomentMedia> mediaList, final int type, final ProgressListener listener) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(mediaList, "mediaList");
        final MomentCallback<com.dalnedex.tt.appbase.service.repositories.moment.pojo.Moment> callback = new MomentCallback<com.dalnedex.tt.appbase.service.repositories.moment.pojo.Moment>() {

            @Override
            public void onFail(String message, HttpErrorRsp error) {
                // postValue can be called from any thread, and observers get the value on the main
                // thread.
                if (message != null) ToastUtils2.instance.showText(message);
                MomentPostViewModel.getErrorMutable(MomentPostViewModel.this).postValue(error);
            }

            @Override
            public void onSuccess(com.dalnedex.tt.appbase.service.repositories.moment.pojo.Moment item) {
                MomentPostViewModel.getMomentMutable(MomentPostViewModel.this).postValue(item);
                // Type 0 is logged as a picture post; every other type is logged as a video post.
                if (type == 0) {
                    // 图片
                    Analytics.INSTANCE.logEvent("MomentPictureSend", null);
                } else {
                    // 视频
                    Analytics.INSTANCE.logEvent("MomentVideoSend", null);
                }
                // The cached draft text and media are cleared only on success, so a failed post
                // keeps the draft for the next attempt.
                DataStorage.INSTANCE.clear(CollectionsKt.listOf(new String[]{"MOMENT_CACHE_TEXT_KEY", "MOMENT_CACHE_MEDIA_KEY"}));
            }
        };
        // With no media there is no confirmation step, and the progress listener is not forwarded.
        if (mediaList.isEmpty()) {
            //无视频无图片
            IMomentApiService service = ServiceLocator.get(IMomentApiService.class);
            // If no service is registered, sendCall becomes null and the callback never fires, so
            // neither LiveData is updated.
            sendCall = service != null ? IMomentApiService.MomentApiServiceDefaults.postMoment$default(service, content, mediaList, type, callback, null, 16, null) : null;
        } else {
            ConfirmCallback confirmCallback = new ConfirmCallback() {
                @Override // callback.ConfirmCallback
                public void onResult(boolean confirmed) {
                    // A false result sends nothing and updates no LiveData, and sendCall keeps its
                    // previous value.
                    if (confirmed) {
                        MomentPostViewModel momentPostViewModel = MomentPostViewModel.this;
                        IMomentApiService service = ServiceLocator.get(IMomentApiService.class);
                        momentPostViewModel.sendCall = service != null ? service.postMoment(content, mediaList, type, callback, listener) : null;
                    }
                }
            };
            // The confirmation may arrive later, so sendCall is only set once it comes back with
            // true.
            CallbackDispatcher.INSTANCE.dispatch(confirmCallback);
        }
    }

    @Override
    public void onCleared() {
        MomentPostTask momentPostTask = this.sendCall;
        if (momentPostTask != null) {
            momentPostTask.destroy();
        }
    }
}
