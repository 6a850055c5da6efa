/*
 * Shows a dialog with the signed-in user's avatar and three buttons: close, confirm and skip. The
 * constructor inflates the view binding, so it already exists when the base dialog calls
 * createConfigure to get the root view and width. onCreate makes the dialog cancelable, loads the
 * avatar and wires the clicks. Close dismisses the dialog itself. Confirm and skip only forward
 * the dialog to the Listener, which must dismiss it if it should close.
 */
package app.avatar;

import app.dialog.DialogConfig;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.base.ui.dialog.YFVBBaseDialog;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.me.databinding.AvatarAuthConfirmDialogBinding;

import image.ImageLoader2;

import account.AccountModel;

import app.display.DensityUtils;
import app.display.ScreenUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarAuthConfirmDialog extends YFVBBaseDialog {

    public interface Listener {
        void onConfirm(Dialog dialog);
        void onSkip(Dialog dialog);
    }

    /**
     * Receives the confirm and skip clicks, but not close or outside-touch cancels.
     */
    public final AvatarAuthConfirmDialog.Listener listener;
    public final AvatarAuthConfirmDialogBinding binding;

    public AvatarAuthConfirmDialog(Context context, AvatarAuthConfirmDialog.Listener mListener) {
        super(context, "AvatarAuthConfirmDialog");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mListener, "mListener");
        listener = mListener;

        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        // The view is inflated with no parent and is not attached, so it stays detached until the
        // base dialog places the root from createConfigure.
        binding = AvatarAuthConfirmDialogBinding.inflate(layoutInflater, null, false);
    }

    @Override
    public DialogConfig createConfigure() {
        LinearLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "vb.root");
        // The dialog is the screen width minus 60dp, for example 1080px minus 180px at density 3,
        // which gives 900px.
        int width = ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(60);
        return new DialogConfig(root, width, 0, 0.0f, 12, null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AvatarAuthConfirmDialog dialog = this;
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // With no user info the avatar load is skipped, and ivAvatar keeps whatever its layout
        // shows.
        UserInfo info = AccountModel.instance.getUserInfo();
        if (info != null) {
            RoundedImageView roundedImageView = binding.ivAvatar;
            Intrinsics.checkNotNullExpressionValue(roundedImageView, "vb.ivAvatar");
            ImageLoader2.loadImage(roundedImageView, info.getAvatar(), 0, null, 6, null);
        }
        binding.ivBtnClose.setOnClickListener(view -> onCancelClick(dialog, view));
        binding.tvPositiveButton.setOnClickListener(view -> onConfirmClick(dialog, view));
        binding.tvNegativeButton.setOnClickListener(view -> onSkipClick(dialog, view));
    }

    /**
     * Closing goes straight to dismiss without calling the listener, so the listener can't tell a
     * close from a cancel.
     */
    public static final void onCancelClick(AvatarAuthConfirmDialog avatarAuthConfirmDialag, View view) {
        Intrinsics.checkNotNullParameter(avatarAuthConfirmDialag, "this$0");
        avatarAuthConfirmDialag.dismiss();
    }

    /**
     * This does not dismiss; the listener gets the dialog so it can decide.
     */
    public static final void onConfirmClick(AvatarAuthConfirmDialog avatarAuthConfirmDialag, View view) {
        Intrinsics.checkNotNullParameter(avatarAuthConfirmDialag, "this$0");
        avatarAuthConfirmDialag.listener.onConfirm(avatarAuthConfirmDialag);
    }

    public static final void onSkipClick(AvatarAuthConfirmDialog avatarAuthConfirmDialag, View view) {
        Intrinsics.checkNotNullParameter(avatarAuthConfirmDialag, "this$0");
        avatarAuthConfirmDialag.listener.onSkip(avatarAuthConfirmDialag);
    }
}
