/*
 * Shows the rewards from a check-in response in a dialog that only its confirm button can close.
 * The constructor inflates the view binding, and createConfigure hands the binding's root to the
 * base dialog with a width of screen minus 80 dp. onCreate turns off outside-touch and back
 * cancelling, wires confirm to dismissSafely and adds one item per reward to the flexbox.
 */
package checkin;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import com.google.android.flexbox.FlexboxLayout;
import com.dalnedex.tt.base.ui.dialog.YFVBBaseDialog;
import com.dalnedex.tt.user.checkin.CheckInResultItemLayout;
import com.dalnedex.tt.user.databinding.CheckInResultDialogBinding;

import app.dialog.DialogConfig;

import app.social.UserCheckInResp;
import app.social.UserCheckInRewards;

import app.display.DensityUtils;
import app.display.ScreenUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CheckInResultDialog extends YFVBBaseDialog {
    public final CheckInResultDialogBinding binding;
    public final UserCheckInResp checkInResp;
    public final Context context;

    public CheckInResultDialog(Context cxt, UserCheckInResp checkInResp) {
        super(cxt, "CheckInResultDialog");
        Intrinsics.checkNotNullParameter(cxt, "cxt");
        Intrinsics.checkNotNullParameter(checkInResp, "checkInResp");
        this.context = cxt;
        this.checkInResp = checkInResp;
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        // Inflated with no parent; its root becomes the dialog content in createConfigure.
        CheckInResultDialogBinding inflate = CheckInResultDialogBinding.inflate(layoutInflater, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "viewBindingInflate(Check\u2026ltDialogBinding::inflate)");
        this.binding = inflate;
    }

    @Override
    public DialogConfig createConfigure() {
        ConstraintLayout root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "vb.root");
        // The dialog width is the screen width less dpToPx(80); the other arguments are passed as
        // given.
        return new DialogConfig(root, ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(80), 0, 0.0f, 12, null);
    }

    public final CheckInResultDialogBinding getBinding() {
        return this.binding;
    }

    public static final void onConfirmClick(CheckInResultDialog checkInResultDialog, View view) {
        Intrinsics.checkNotNullParameter(checkInResultDialog, "this$0");
        checkInResultDialog.dismissSafely();
    }

    /**
     * Each reward becomes one item 65/360 of the screen wide (195 px on a 1080 px screen). Every
     * item after the first gets a 15 dp start margin, so three rewards get 0, 15 dp and 15 dp. A
     * null reward list adds nothing.
     */
    public final void showItems(UserCheckInResp userCheckInResp) {
        int itemWidth = ScreenUtils.getScreenWidth() * 65 / 360;
        int dpToPx = DensityUtils.dpToPx(15);
        List<UserCheckInRewards> reward = userCheckInResp.getReward();
        if (reward != null) {
            int i = 0;
            for (UserCheckInRewards userCheckInRewards : reward) {
                FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(itemWidth, FlexboxLayout.LayoutParams.WRAP_CONTENT);
                if (i > 0) {
                    layoutParams.setMarginStart(dpToPx);
                }
                CheckInResultItemLayout bindReward = new CheckInResultItemLayout(this.context).bindReward(userCheckInRewards);
                CheckInResultDialogBinding checkInResultDialogBinding = this.binding;
                checkInResultDialogBinding.flexContent.addView(bindReward, layoutParams);
                i++;
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With both off, the confirm button is the only way to close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        this.binding.tvBtnConfirm.setOnClickListener(view -> onConfirmClick(this, view));
        // Rewards come from the response given to the constructor.
        showItems(this.checkInResp);
    }
}
