/*
 * Shows a consent dialog that the user cannot cancel. Its message embeds two clickable phrases,
 * the user agreement and the privacy policy, and each opens a web page through a service looked up
 * at click time. The constructor inflates the view binding first, so the root is ready for
 * createConfigure. onCreate then fills the texts, attaches the spans and routes the agree and
 * disagree buttons to the listener. Neither button dismisses the dialog itself; the listener gets
 * the dialog for that. The spanned text is kept so onDetachedFromWindow can strip its spans.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnedex.tt.appbase.R;
import com.dalnedex.tt.appbase.databinding.PrivacyDialogBinding;
import com.dalnedex.tt.appbase.service.ICommonApiService;
import com.dalnedex.tt.base.ui.dialog.YFVBBaseDialog;

import app.dialog.DialogConfig;
import service.ServiceLocator;
import app.network.ServerUrls;
import app.util2.ResourceUtils;

import kotlin.text.StringsKt;

import app.display.DensityUtils;
import app.display.ScreenUtils;

public final class PrivacyDialog extends YFVBBaseDialog {

    /**
     * Must be non-null by the time a button is tapped, because both click handlers call it without
     * a check.
     */
    public final PrivacyListener listener;
    /**
     * Used as the text of the disagree button; the title comes from a fixed string resource
     * instead.
     */
    public final int titleResId;
    public final PrivacyDialogBinding vb;

    /**
     * Null until onCreate builds the message and again after detach; kept only so its spans can be
     * cleared.
     */
    public SpannableStringBuilder spannedText;

    @NonNull
    @Override
    public DialogConfig createConfigure() {
        final ConstraintLayout root = vb.getRoot() ;
        // For example, on a 1080px-wide screen where dpToPx(80) returns 240, the dialog is 840px
        // wide.
        final int width = ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(80);
        // Mask 12 leaves the last two arguments at their default values.
        return new DialogConfig(root, width, 0, 0f, 12, null);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Outside taps and the back key cannot close it, so the user has to pick one of the two
        // buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        // Both phrases are searched for inside the formatted message below, so each must appear
        // verbatim in privacy_dialog_message.
        final String userAgreement = ResourceUtils.getString(R.string.privacy_dialog_user_agreement);
        final String privacyPolicy = ResourceUtils.getString(R.string.privacy_dialog_privacy_policy);

        final ClickableSpan userAgreementSpan = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                // The service is resolved on every click; if none is registered, the tap does
                // nothing.
                final ICommonApiService service = ServiceLocator.get(ICommonApiService.class);
                if (service != null) {
                    // Mask 2 leaves the title argument at its default value.
                    ICommonApiService.DefaultArgs.toWebViewDefaults(service, getContext(), null, ServerUrls.INSTANCE.getUserAgreementUrl(), 2, null);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Without the underline, the phrase is marked only by the colour span applied over
                // the same range.
                ds.setUnderlineText(false);
            }

        };

        final ForegroundColorSpan userAgreementColorSpan = new ForegroundColorSpan(ResourceUtils.getColor(R.color.app_color));

        final TextView view = vb.tvTitle;
        view.setText(ResourceUtils.getString(R.string.privacy_dialog_title));

        vb.tvDisagree.setText(this.titleResId);

        final ClickableSpan privacyPolicySpan = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                final ICommonApiService service = ServiceLocator.get(ICommonApiService.class);
                if (service != null) {
                    // Mask 2 leaves the title argument at its default value.
                    ICommonApiService.DefaultArgs.toWebViewDefaults(service, getContext(), null, ServerUrls.INSTANCE.getPrivacyUrl(), 2, null);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }

        };

        // The app name placeholder fills the format argument of the message before the phrases are
        // searched for.
        SpannableStringBuilder builder = new SpannableStringBuilder(ResourceUtils.formatString(R.string.privacy_dialog_message, ResourceUtils.getString(R.string.app_name_placeholder)));
        // Case-sensitive search from index 0, so only the first occurrence becomes a link. For
        // example, "User Agreement" found at 9 gives the range 9 to 23. If a phrase is absent,
        // indexOf returns -1, and setSpan throws for that negative start.
        int userAgreementStart = StringsKt.indexOf(builder, userAgreement, 0, false);
        int userAgreementEnd = userAgreementStart + userAgreement.length();
        int privacyPolicyStart = StringsKt.indexOf(builder, privacyPolicy, 0, false);
        int privacyPolicyEnd = privacyPolicyStart + privacyPolicy.length();

        // One span object can sit on a text only once, and setting it again moves it, so each
        // range needs its own colour span.
        final ForegroundColorSpan privacyPolicyColorSpan = new ForegroundColorSpan(ResourceUtils.getColor(R.color.app_color));
        builder.setSpan(userAgreementSpan, userAgreementStart, userAgreementEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(userAgreementColorSpan, userAgreementStart, userAgreementEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(privacyPolicySpan, privacyPolicyStart, privacyPolicyEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(privacyPolicyColorSpan, privacyPolicyStart, privacyPolicyEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what lets the ClickableSpans receive taps, and the transparent
        // highlight hides the tint it draws while a link is pressed.
        vb.tvContent.setHighlightColor(Color.TRANSPARENT);
        vb.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        vb.tvContent.setText(builder);
        this.spannedText = builder;

        // The listener gets this dialog, so it can dismiss or keep it as it decides.
        vb.tvDisagree.setOnClickListener((v) -> {
            listener.onNegative(this);
        });
        vb.tvAgree.setOnClickListener((v) -> {
            listener.onPositive(this);
        });
    }

    @Override
    public void onDetachedFromWindow() {
        final SpannableStringBuilder builder = this.spannedText;
        if (builder != null) {
            // The clickable spans are inner classes holding this dialog, so clearing them drops
            // the text's references back to it.
            builder.clearSpans();
        }
        this.spannedText = null;
        super.onDetachedFromWindow();
    }

    public PrivacyDialog(Context context, final int titleResId, PrivacyListener listener) {
        super(context, "UserPrivacyDialog");
        this.titleResId = titleResId;
        this.listener = listener;
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent here so that createConfigure can hand the root to
        // DialogConfig.
        this.vb = PrivacyDialogBinding.inflate(layoutInflater, null, false);
    }

    public interface PrivacyListener {

        void onPositive(Dialog dialog);

        void onNegative(Dialog dialog);
    }
}
