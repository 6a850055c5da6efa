/*
 * Builds a general message dialog with up to two buttons from a CommonDialogConfig and reports
 * clicks to a DialogListener. onCreate applies the cancel flags, then fills the title, message,
 * positive button and negative button in that order. Each part prefers literal text, falls back to
 * a string resource id, and is hidden when neither is set. A positive click with a non-blank jump
 * URL routes through FMRouter and dismisses instead of calling the listener; a negative click
 * always goes to the listener, and the listener alone decides whether to dismiss.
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
import app.util2.ResourceUtils;
import app.viewutil.ViewUtilsKt;

import com.dalnedex.tt.appbase.databinding.CommonDialogBinding;
import com.dalnedex.tt.base.ui.dialog.YFVBBaseDialog;
import com.dalnedex.tt.base.ui.widget.YFTextView;

import kotlin.jvm.internal.Intrinsics;

public final class CommonDialog extends YFVBBaseDialog {
    /**
     * The text is read in onCreate, but the positive jump URL is read again at click time, so
     * swapping the config after creation changes click routing but not the text already shown.
     */
    public CommonDialogConfig config;
    
    public final DialogListener listener;
    
    public final CommonDialogBinding binding;
    
    public CommonDialog(Context context, CommonDialogConfig config, DialogListener imListener, String tag) {
        super(context, tag);
        this.config = config;
        this.listener = imListener;
        
        CommonDialogBinding inflate = CommonDialogBinding.inflate(
            getLayoutInflater(), null, false
        );
        Intrinsics.checkNotNullExpressionValue(inflate, "viewBindingInflate(CommonDialogBinding::inflate)");
        binding = inflate;
    }
    
    @Override
    public DialogConfig createConfigure() {
        LinearLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "vb.root");
        // Width is the full screen width less 60dp, 20dp wider than the status and reward dialogs.
        return new DialogConfig(root, ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(60), 0, 0f, 12, null);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(config.getCancelable());
        setCanceledOnTouchOutside(config.getCanceledOnTouchOutside());
        
        setupTitle();
        setupMessage();
        setupPositiveButton();
        setupNegativeButton();
    }
    
    public final void setupMessage() {
        boolean touchOne;
        // A plain length test, so a whitespace-only message is still shown, unlike the title,
        // which uses a blank check.
        if (config.getMessage().length() > 0) {
            touchOne = true;
        } else {
            touchOne = false;
        }
        if (touchOne) {
            showMessage(config.getMessage());
        } else if (config.getMessageRes() != 0) {
            // Reached only when the literal message is empty; a resource id of 0 means unset.
            String msgRes = ResourceUtils.getString(config.getMessageRes());
            Intrinsics.checkNotNullExpressionValue(msgRes, "getString(mDialogConfig.messageRes)");
            showMessage(msgRes);
        } else {
            YFTextView yFTextView = binding.tvMessage;
            Intrinsics.checkNotNullExpressionValue(yFTextView, "vb.tvMessage");
            ViewUtilsKt.setGone(yFTextView);
        }
    }
    
    /**
     * Returns true when the button ends up visible. The click listener is attached even when the
     * button is hidden.
     */
    public final boolean setupNegativeButton() {
        boolean touchOne;
        if (config.getNegativeButton().length() > 0) {
            touchOne = true;
        } else {
            touchOne = false;
        }
        if (touchOne) {
            showNegativeButton(config.getNegativeButton(), config.getNegativeButtonColor());
        } else if (config.getNegativeButtonRes() != 0) {
            String btnRes = ResourceUtils.getString(config.getNegativeButtonRes());
            Intrinsics.checkNotNullExpressionValue(btnRes, "getString(mDialogConfig.negativeButtonRes)");
            showNegativeButton(btnRes, config.getNegativeButtonColor());
            // The resource path also shows the button, so the flag is set to match.
            touchOne = true;
        } else {
            YFTextView yFTextView = binding.tvNegativeButton;
            Intrinsics.checkNotNullExpressionValue(yFTextView, "vb.tvNegativeButton");
            ViewUtilsKt.setGone(yFTextView);
            touchOne = false;
        }
        // Forwards to the listener without dismissing.
        binding.tvNegativeButton.setOnClickListener(v -> {
            // onNegativeClick
            this.listener.onNegativeClick(this);
        });
        return touchOne;
    }
    
    public final boolean setupPositiveButton() {
        boolean touchOne;
        if (config.getPositiveButton().length() > 0) {
            touchOne = true;
        } else {
            touchOne = false;
        }
        if (touchOne) {
            showPositiveButton(config.getPositiveButton(), config.getPositiveButtonColor());
        } else if (config.getPositiveButtonRes() != 0) {
            String btnRes = ResourceUtils.getString(config.getPositiveButtonRes());
            Intrinsics.checkNotNullExpressionValue(btnRes, "getString(mDialogConfig.positiveButtonRes)");
            showPositiveButton(btnRes, config.getPositiveButtonColor());
            touchOne = true;
        } else {
            YFTextView yFTextView = binding.tvPositiveButton;
            Intrinsics.checkNotNullExpressionValue(yFTextView, "vb.tvPositiveButton");
            ViewUtilsKt.setGone(yFTextView);
            touchOne = false;
        }
        // The jump URL is checked at click time, and when it is present it takes precedence over
        // the listener.
        binding.tvPositiveButton.setOnClickListener(v -> {
            // onPositiveClick
            if (StringExtKt.isNotBlankText(config.getPositiveJumpUrl())) {
                FMRouter.routeByUrlWithDefaults(FMRouter.instance, config.getPositiveJumpUrl(), null, 0, 6, null);
                dismiss();
            } else {
                this.listener.onPositiveClick(this);
            }
        });
        return touchOne;
    }
    
    public final void setupTitle() {
        // A blank title such as "  " falls through to titleRes, unlike the message check.
        if (StringExtKt.isNotBlankText(config.getTitle())) {
            binding.tvTitle.setText(config.getTitle());
            ViewUtilsKt.setVisible(binding.tvTitle);
        } else if (config.getTitleRes() != 0) {
            binding.tvTitle.setText(ResourceUtils.getString(config.getTitleRes()));
            ViewUtilsKt.setVisible(binding.tvTitle);
        } else {
            ViewUtilsKt.setGone(binding.tvTitle);
        }
    }
    
    /**
     * Shared by the literal-text and resource paths of setupMessage.
     */
    public final void showMessage(String message) {
        binding.tvMessage.setHighlightColor(0);
        // LinkMovementMethod makes links in HTML text tappable, and highlight color 0 turns off
        // the tint shown when a link is pressed.
        binding.tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        if (config.getMessageHtmlStyle()) {
            binding.tvMessage.setText(Html.fromHtml(message));
        } else {
            // Only plain text turns the two characters backslash and n into a real line break,
            // e.g. "A\\nB" shows on two lines; HTML mode skips this step.
            binding.tvMessage.setText(message.replace("\\n", "\n"));
        }
        YFTextView yFTextView = binding.tvMessage;
        Intrinsics.checkNotNullExpressionValue(yFTextView, "vb.tvMessage");
        ViewUtilsKt.setVisible(yFTextView);
        // 0 or a negative value leaves the height the layout already gives.
        if (config.getMessageMaxHeight() > 0) {
            binding.tvMessage.setMaxHeight(config.getMessageMaxHeight());
        }
    }
    
    /**
     * The text, color and visibility are set together, so a button that was hidden earlier
     * reappears with the new values.
     */
    public final void showNegativeButton(String button, int color) {
        Intrinsics.checkNotNullParameter(button, "button");
        binding.tvNegativeButton.setText(button);
        binding.tvNegativeButton.setTextColor(color);
        YFTextView yFTextView = binding.tvNegativeButton;
        Intrinsics.checkNotNullExpressionValue(yFTextView, "vb.tvNegativeButton");
        ViewUtilsKt.setVisible(yFTextView);
    }
    
    public final void showPositiveButton(String button, int color) {
        Intrinsics.checkNotNullParameter(button, "button");
        binding.tvPositiveButton.setText(button);
        binding.tvPositiveButton.setTextColor(color);
        YFTextView yFTextView = binding.tvPositiveButton;
        Intrinsics.checkNotNullExpressionValue(yFTextView, "vb.tvPositiveButton");
        ViewUtilsKt.setVisible(yFTextView);
    }
    
    /**
     * Receives the dialog itself so the implementer can dismiss it.
     */
    public interface DialogListener {
        void onPositiveClick(Dialog dialog);
        void onNegativeClick(Dialog dialog);
        final class DefaultImpls {
            /**
             * A no-op negative handler that only rejects a null dialog.
             */
            public static void onNegativeClick(DialogListener listener, Dialog dialog) {
                // do nothing
                Intrinsics.checkNotNullParameter(dialog, "dialog");
            }
        }
    }
}
