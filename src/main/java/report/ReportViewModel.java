/*
 * Holds the fields of one report and submits it, uploading its pictures first when there are any.
 * startSubmit stores the fields. With no pictures it submits at once; otherwise it detaches
 * earlier uploads and builds one image upload per picture, with this object as their listener.
 * Each upload success or failure runs checkUploadFinish under the lock. Once every upload has
 * ended, that method either submits with the uploaded URLs or posts false. The outcome of
 * ReportModel's submission goes to resultLiveData, which is exposed read-only as result.
 */
package report;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.fileloader.uploader.UploadData;
import com.dalnedex.tt.mix.api.report.ReportCategoryItemData;

import app.fileloader.UploadHelper;

import app.upload.UploadListener;

import callback2.ResultCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;


import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReportViewModel extends AndroidViewModel implements UploadListener {
    public static final Companion Companion;

    static {
        Companion = new Companion(null);
    }

    /**
     * source, category and content stay null until startSubmit sets them; if checkUploadFinish
     * reads them before that, it throws.
     */
    public String source;
    public ReportCategoryItemData category;
    public ReportCategoryItemData subCategory;

    public long uid;
    public String targetId = "";

    public String phone = "";
    public String content;
    public final MutableLiveData<Boolean> resultLiveData = new MutableLiveData();



    public final LiveData<Boolean> result = resultLiveData;
    public final List<UploadData> uploads = new ArrayList();


    /**
     * Guards the uploads list. startSubmit replaces the list and the upload callbacks scan it,
     * both while holding this lock.
     */
    public final Object lock = new Object();

    public ReportViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    public static final MutableLiveData access$getResultLiveData$p(ReportViewModel viewModel) {
        return viewModel.resultLiveData;
    }

    /**
     * Same mask rules as ReportModel.submitReportDefaults but without the listener bit: 4 clears
     * subCategory, 64 sets phone to "", and 128 takes pictures from CollectionsKt.emptyList().
     */
    public static void startSubmitDefaults(ReportViewModel viewModel, String source, ReportCategoryItemData category, ReportCategoryItemData subCategory, long uid, String targetId, String content, String phone, List list, int mask, Object obj) {
        if ((mask & 4) != 0) {
            subCategory = null;
        }

        if ((mask & 64) != 0) {
            phone = "";
        }

        List pictures;
        if ((mask & 128) != 0) {
            pictures = CollectionsKt.emptyList();
        } else {
            pictures = list;

        }
        viewModel.startSubmit(source, category, subCategory, uid, targetId, content, phone, pictures);
    }

    @Override
    public void onFailed(final UploadData uploadData, int code) {
        Intrinsics.checkNotNullParameter(uploadData, "uploadData");

        // A failed upload still counts toward completion; the scan in checkUploadFinish decides
        // the outcome.
        synchronized (this.lock) {
            checkUploadFinish();
        }
    }

    @Override
    public void onProgress(int progress) {
        UploadListener.UploadListenerDefaults.onProgress(this, progress);
    }

    @Override
    public void onSuccess(final UploadData uploadData, String respStr) {
        Intrinsics.checkNotNullParameter(uploadData, "uploadData");
        Intrinsics.checkNotNullParameter(respStr, "respStr");

        synchronized (this.lock) {
            checkUploadFinish();
        }
    }

    @Override
    public void onStart(final UploadData data) {
        UploadListener.UploadListenerDefaults.onStart(this, data);
    }

    @Override
    public void onSuccessWithParams(UploadData data, String m3u8Url, Map<String, ?> extMap) {
        UploadListener.UploadListenerDefaults.onSuccessWithParams(this, data, m3u8Url, extMap);
    }

    // Submits once every upload has either failed (status 2) or succeeded (status 4).
    public final void checkUploadFinish() {
        boolean complete = true;
        boolean success = true;

        // Collects the response URLs of succeeded uploads in list order; they are used only if no
        // upload failed.
        List<String> pictures = new ArrayList();


        // Example: statuses [4, 4, 2] give complete true and success false, so false is posted.
        // [4, any other] returns early and does nothing. An empty list counts as complete and
        // successful, so it submits with no pictures.
        for (UploadData uploadData : this.uploads) {

            if (uploadData.getStatus() != 2 && uploadData.getStatus() != 4) {
                complete = false;
            }
            if (uploadData.getStatus() == 2) {
                success = false;
            }
            if (uploadData.getStatus() == 4) {
                pictures.add(uploadData.getRspUrl());
            }

        }
        // Callbacks that arrive while other uploads are still running stop here. Submission
        // happens from a callback that finds every upload ended.
        if (!complete) {
            return;
        }

        StringBuilder sb = new StringBuilder();
        sb.append("checkUploadFinish success=");
        sb.append(success);
        sb.append(", complete=");
        sb.append(complete);
        YFLog.INSTANCE.debug("ReportViewModel", sb.toString());


        if (success) {
            String currentSource = this.source;
            if (currentSource == null) {
                // These mirror uninitialized lateinit properties. If startSubmit never ran, the
                // method throws here instead of submitting.
                Intrinsics.throwUninitializedPropertyAccessException("mSource");
                currentSource = null;
            }

            ReportCategoryItemData currentCategory = this.category;
            if (currentCategory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCategory");
                currentCategory = null;
            }

            ReportCategoryItemData currentSubCategory = this.subCategory;
            long currentUid = this.uid;

            String currentTargetId = this.targetId;

            String currentContent = this.content;
            if (currentContent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContent");
                currentContent = null;
            }

            this.submitReport(currentSource, currentCategory, currentSubCategory, currentUid, currentTargetId, currentContent, this.phone, pictures);
        } else {
            // LiveData.setValue throws when called off the main thread, so this line and the
            // submit result both rely on callbacks arriving on the main thread.
            this.resultLiveData.setValue(Boolean.FALSE);
        }



    }

    public final void submitReport(String source, ReportCategoryItemData category, ReportCategoryItemData subCategory, long uid, String targetId, String content, String phone, List<String> pictures) {
        YFLog.INSTANCE.debug("ReportViewModel", "source=" + source + ", category=" + category + ", uid=" + uid + ", content=" + content + " pictures=" + pictures);

        // ReportModel delivers a failure as onResult(false, error), which posts false here. It
        // delivers success through onSuccess, which this callback hands to ResultCallback's
        // default method.
        ReportModel.Instance.submitReport(source, category, subCategory, uid, targetId, content, phone, pictures, new ResultCallback() {

            @Override
            public void onResult(Object result, HttpErrorRsp data) {
                this.handleResult(((Boolean) result).booleanValue(), data);
            }

            public void handleSuccess(boolean success) {
                ResultCallback.super.onSuccess(success);
            }

            @Override
            public void onSuccess(Object result) {
                this.handleSuccess(((Boolean) result).booleanValue());
            }

            public void handleResult(boolean success, HttpErrorRsp data) {
                resultLiveData.setValue(success);
            }
        });
    }

    public final LiveData<Boolean> getResult() {
        return this.result;
    }

    /**
     * The fields are stored before any upload starts so that checkUploadFinish can read them when
     * the uploads end.
     */
    public final void startSubmit(String source, ReportCategoryItemData category, ReportCategoryItemData subCategory, long uid, String id, String content, String phone, List<String> pictures) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(category, "category");

        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(pictures, "pictures");

        this.source = source;
        this.category = category;
        this.subCategory = subCategory;
        this.uid = uid;
        this.content = content;
        this.targetId = id;
        this.phone = phone;

        if (!pictures.isEmpty()) {
            synchronized (this.lock) {
                // Earlier uploads lose their listener and are marked destroyed before the list is
                // cleared, which detaches this view model from them.
                Iterator iterator = this.uploads.iterator();
                while (iterator.hasNext()) {
                    UploadData next = (UploadData) iterator.next();
                    next.setListener(null);
                    next.setDestroy(true);
                }

                this.uploads.clear();
                for (String url : pictures) {
                    // Each picture string goes to buildImageUpload with this object as its
                    // listener; those callbacks later drive checkUploadFinish.
                    UploadData upload = UploadHelper.INSTANCE.buildImageUpload(url, this);
                    this.uploads.add(upload);
                }
            }
            // Nothing is submitted yet; the upload callbacks trigger the submission.
            return;
        }
        // With an empty picture list, the report is submitted at once with that empty list.
        submitReport(source, category, subCategory, uid, id, content, phone, pictures);
    }


    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
