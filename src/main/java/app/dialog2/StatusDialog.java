/*
 * Shows a message dialog with an optional icon, an optional title and up to two buttons, all
 * driven by a StatusDialogConfig. Everything is read once in onCreate except the jump URL, which
 * is read when the positive button is clicked. Button clicks go to the StatusDialogListener when
 * one was given; with no listener, either button just dismisses. A positive click with a non-blank
 * jump URL routes through FMRouter and dismisses, whatever the listener.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.LinearLayout;

import app.dialog.DialogConfig;
import app.router.FMRouter;
import app.display.DensityUtils;
import app.display.ScreenUtils;
import app.text2.StringExtKt;
import app.viewutil.ViewUtilsKt;

import com.dalnedex.tt.appbase.databinding.StatusDialogBinding;
import com.dalnedex.tt.base.ui.dialog.YFVBBaseDialog;

import kotlin.jvm.internal.Intrinsics;

public final class StatusDialog extends YFVBBaseDialog {
    public StatusDialogConfig config;
    
    /**
     * May be null; both click handlers then fall back to dismiss.
     */
    public final StatusDialogListener listener;
    
    public final StatusDialogBinding binding;
    
    public StatusDialog(Context context, StatusDialogConfig config, StatusDialogListener listener, String tag) {
        super(context, tag);
        this.config = config;
        this.listener = listener;
        
        StatusDialogBinding inflate = StatusDialogBinding.inflate(
            getLayoutInflater(), null, false
        );
        Intrinsics.checkNotNullExpressionValue(inflate, "viewBindingInflate(StatusDialogBinding::inflate)");
        this.binding = inflate;
    }

    
    @Override
    public DialogConfig createConfigure() {
        LinearLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "vb.root");
        // Width is the full screen width less 80dp.
        return new DialogConfig(root, ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(80), 0, 0f, 12, null);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0 means no icon; otherwise the icon is set and shown, and with 0 the view keeps its
        // layout state.
        if (config.getDialogIcon() != 0) {
            binding.ivDialogIcon.setImageResource(config.getDialogIcon());
            ViewUtilsKt.setVisible(binding.ivDialogIcon);
        }
        setCancelable(config.getCancelable());
        setCanceledOnTouchOutside(config.getCanceledOnTouchOutside());
        binding.tvMessage.setHighlightColor(0);
        binding.tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        // Applied before the text is set; the config's default comes from its mask constructor.
        binding.tvMessage.setGravity(config.getMessageGravity());
        // A null or empty title hides the view, but a whitespace-only title is still shown as set.
        if (config.getTitle() == null || config.getTitle().length() == 0) {
            ViewUtilsKt.setGone(binding.tvTitle);
        } else {
            binding.tvTitle.setText(config.getTitle());
        }
        if (config.getMessageHtmlStyle()) {
            binding.tvMessage.setText(Html.fromHtml(config.getMessage()));
        } else {
            // The plain text is set as is, with none of the backslash-n replacement that
            // CommonDialog does.
            binding.tvMessage.setText(config.getMessage());
        }
        // The text is set even when null; visibility is decided next by a blank check, so a label
        // such as "  " ends up hidden.
        binding.tvNegativeButton.setText(config.getNegativeButton());
        binding.tvPositiveButton.setText(config.getPositiveButton());
        ViewUtilsKt.setVisibleIf(binding.tvNegativeButton, !(config.getNegativeButton() == null || kotlin.text.StringsKt.isBlank(config.getNegativeButton())));
        ViewUtilsKt.setVisibleIf(binding.tvPositiveButton, !(config.getPositiveButton() == null || kotlin.text.StringsKt.isBlank(config.getPositiveButton())));
        
        binding.tvNegativeButton.setOnClickListener(v -> {
            // onNegativeClick
            if (this.listener == null) {
                // With no listener the button simply closes the dialog.
                dismiss();
            } else {
                this.listener.onNegativeClick(this);
            }
        });
        binding.tvPositiveButton.setOnClickListener(v -> {
            // onPositiveClick
            if (StringExtKt.isNotBlankText(config.getPositiveJumpUrl())) {
                FMRouter.routeByUrlWithDefaults(FMRouter.instance, config.getPositiveJumpUrl(), null, 0, 6, null);
                dismiss();
            } else {
                if (this.listener == null) {
                    dismiss();
                } else {
                    this.listener.onPositiveClick(this);
                }
            }
        });
    }
    
    public interface StatusDialogListener {
        void onPositiveClick(Dialog dialog);
        void onNegativeClick(Dialog dialog);
    }
}
