/*
 * A bottom sheet that lists report categories and routes a tap by category. The fixed catch-all
 * name opens AccusationActivity, a category with children opens AccusationDetailActivity, and any
 * other category is submitted at once through ReportModel. The constructor stores the source, uid,
 * target id and list, and inflates the binding. onCreate sets the content, fills the screen, and
 * wires the adapter and the cancel button. Both activity routes dismiss the dialog right away; a
 * direct submit dismisses it only if onResult later delivers true while the dialog is still
 * showing.
 */
package report;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import app.dialog.AppBottomSheetDialog;

import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.mix.api.report.ReportCategoryItemData;
import com.dalnedex.tt.mix.databinding.AccusationReasonDialogBinding;
import com.dalnedex.tt.mix.report.AccusationActivity;
import com.dalnedex.tt.mix.report.AccusationDetailActivity;

import callback2.ResultCallback;

import java.util.Collection;
import java.util.List;

import adapter.ReportCategoryAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReportReasonDialog extends AppBottomSheetDialog {
    public static final Companion Companion;

    static {
        Companion = new Companion(null);
    }

    public final AccusationReasonDialogBinding binding;


    public final List<ReportCategoryItemData> categories;


    public final String source;


    public final String targetId;


    public final long uid;

    /**
     * The category list is kept as given and handed to the adapter in onCreate.
     */
    public ReportReasonDialog(
            Context context,
            String mSource,
            long uid,
            String mTargetId,
            List<ReportCategoryItemData> mReportCategoryItemList
    ) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mSource, "mSource");
        Intrinsics.checkNotNullParameter(mTargetId, "mTargetId");
        Intrinsics.checkNotNullParameter(mReportCategoryItemList, "mReportCategoryItemList");

        source = mSource;
        this.uid = uid;
        targetId = mTargetId;
        categories = mReportCategoryItemList;

        LayoutInflater getLayoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(getLayoutInflater, "layoutInflater");
        AccusationReasonDialogBinding inflatedBinding = AccusationReasonDialogBinding.inflate(getLayoutInflater, null, false);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "viewBindingInflate(Accus…onDialogBinding::inflate)");
        binding = inflatedBinding;
    }

    /**
     * The adapter captured in onCreate is the one read from; the BaseQuickAdapter from the event
     * is not used.
     */
    public static final void onItemClick(
            ReportCategoryAdapter adapter,
            ReportReasonDialog dialog,
            BaseQuickAdapter itemViewHolder,
            View itemView,
            int index
    ) {
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // If the adapter has no item at that position, the click does nothing.
        ReportCategoryItemData item = adapter.getItem(index);
        if (item == null) {
            return;
        }
        // The name check comes first, so a catch-all category goes to AccusationActivity even when
        // it has children.
        if (Intrinsics.areEqual(item.getConfigName(), "其他")) {
            AccusationActivity.Companion accusationActivityCompanion = AccusationActivity.Companion;
            Context context = dialog.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            accusationActivityCompanion.start(context, dialog.source, item, dialog.uid, dialog.targetId);
            dialog.dismiss();
            return;
        }

        Collection collection = item.getChild();

        // categories with sub-items open the detail page, the rest are submitted directly
        if (collection != null && !collection.isEmpty()) {
            AccusationDetailActivity.Companion accusationDetailActivityCompanion = AccusationDetailActivity.Companion;
            Context context = dialog.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            accusationDetailActivityCompanion.start(context, dialog.source, item, dialog.uid, dialog.targetId);
            dialog.dismiss();
            return;
        }

        // The dialog stays open while the request runs; the callback in submitReport decides when
        // it closes.
        dialog.submitReport(item);
    }

    public static final void onCancelClick(
            ReportReasonDialog dialog,
            View itemView
    ) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        YFLog.INSTANCE.info("ReportReasonDialog", "ReportReasonDialog onCreate");
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // -1 is MATCH_PARENT for both width and height, so the window fills the screen.
            window.setLayout(-1, -1);
        }
        ReportCategoryAdapter reportCategoryAdapter = new ReportCategoryAdapter();
        binding.rvList.setAdapter(reportCategoryAdapter);
        reportCategoryAdapter.setNewData(categories);
        reportCategoryAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(reportCategoryAdapter, this, adapter, view, position));
        binding.cancel.setOnClickListener(view -> onCancelClick(this, view));
    }

    public final void submitReport(ReportCategoryItemData data) {
        // A raw ResultCallback. onResult casts the result to Boolean and unboxes it for
        // handleResult, so a null result would throw there. onSuccess hands off to
        // ResultCallback's default onSuccess.
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onResult(Object result, HttpErrorRsp rsp) {
                this.handleResult((Boolean) result, rsp);
            }

            public void handleResult(boolean success, HttpErrorRsp rsp) {
                // A result that arrives after the dialog has closed is ignored, and a false result
                // leaves the dialog open.
                if (!ReportReasonDialog.this.isShowing()) {
                    return;
                }
                if (success) {
                    ReportReasonDialog.this.dismiss();
                }
            }

            public void handleSuccess(boolean success) {
                ResultCallback.super.onSuccess(success);
            }

            @Override
            public void onSuccess(Object result) {
                this.handleSuccess((Boolean) result);
            }
        };
        ReportModel reportModel = ReportModel.Instance;
        // Mask 196 = 4 + 64 + 128. The nulls passed for phone and pictures are replaced with ""
        // and CollectionsKt.emptyList() only because those bits are set. The category's own name is sent as the
        // report content.
        ReportModel.submitReportDefaults(reportModel, source, data, null, uid, targetId, data.getConfigName(), null, null, callback, 196, null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
