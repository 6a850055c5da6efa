/*
 * Shows a modal anti-fraud warning. The constructor keeps the item and inflates the layout.
 * createConfigure hands the root view and a width to the base dialog, so the binding has to exist
 * before it runs. onCreate fills the HTML text and wires two buttons: detail opens a web page at
 * the item's jump URL through a service looked up at click time, and close dismisses the dialog.
 */
package antifraud;

import app.dialog.DialogConfig;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.antifraud.AntiFraudWarnDialogItem;

import com.dalnedex.tt.appbase.service.ICommonApiService;
import com.dalnedex.tt.base.ui.dialog.YFVBBaseDialog;
import com.dalnedex.tt.message.R;
import com.dalnedex.tt.message.databinding.AntiFraudWarnDialogBinding;

import app.util2.ResourceUtils;

import app.display.DensityUtils;
import app.display.ScreenUtils;

import kotlin.jvm.internal.Intrinsics;

import service.ServiceLocator;

public final class AntiFraudWarnDialog extends YFVBBaseDialog {
    public final AntiFraudWarnDialogBinding binding;
    public final AntiFraudWarnDialogItem warnDialogData;

    public AntiFraudWarnDialog(Context context, AntiFraudWarnDialogItem warnDialogData) {
        super(context, "AntiFraudWarnDialog");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(warnDialogData, "warnDialogData");
        this.warnDialogData = warnDialogData;
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        // The layout is inflated with no parent and is not attached here; createConfigure later
        // passes its root to the base dialog through DialogConfig.
        AntiFraudWarnDialogBinding binding = AntiFraudWarnDialogBinding.inflate(layoutInflater, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "viewBindingInflate(AntiF…rnDialogBinding::inflate)");
        this.binding = binding;
    }

    @Override
    public DialogConfig createConfigure() {
        LinearLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "vb.root");
        // The dialog width leaves 50dp of margin in total. For example, on a 1080px-wide screen at
        // density 3 this gives 1080 - 150 = 930px.
        int width = ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(50);
        return new DialogConfig(root, width, 0, 0.0f, 12, null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AntiFraudWarnDialogBinding dialogBinding = this.binding;
        // The string resource is parsed as HTML, so markup inside it renders as styled text
        // instead of literal tags.
        dialogBinding.content.setText(Html.fromHtml(ResourceUtils.getString(R.string.anti_fraud_warn_content)));

        dialogBinding.detailView.setOnClickListener(view -> openNetworkSecurityPage(this, view));

        dialogBinding.closeView.setOnClickListener(view -> closeDialogOnClick(this, view));

    }

    public static final void openNetworkSecurityPage(AntiFraudWarnDialog dialog, View it) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");

        // If no ICommonApiService is registered, the click does nothing and the dialog stays open.
        ICommonApiService commonApiService = ServiceLocator.get(ICommonApiService.class);
        if (commonApiService != null) {
            Context context = dialog.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            commonApiService.toWebView(context, "网络安全", dialog.warnDialogData.getJumpUrl());
        }

    }

    public static final void closeDialogOnClick(AntiFraudWarnDialog dialog, View it) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");

        dialog.dismiss();
    }
}
