/*
 * Shows a reward dialog that cannot be cancelled, with a coin count and one confirm button. The
 * constructor inflates the view binding so createConfigure can hand its root to the base dialog,
 * sized to the screen width minus 80dp. While the dialog is up, onCreate sets the GlobalFlags
 * privacy-accepted flag to true, and onDetachedFromWindow sets it back to false.
 */
package app.dialog2;

import android.content.Context;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialog.DialogConfig;
import app.display.DensityUtils;
import app.display.ScreenUtils;

import com.dalnedex.tt.appbase.databinding.RegisterDiamondRewardDialogBinding;
import com.dalnedex.tt.base.ui.dialog.YFVBBaseDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import util.func.UnitValue;

public final class CoinRewardDialog extends YFVBBaseDialog {
    
    public final RegisterDiamondRewardDialogBinding binding;
    
    public final int coinAmount;
    /**
     * May be null; the click handler checks before invoking it.
     */
    public final Function0<UnitValue> onConfirm;
    
    public CoinRewardDialog(Context context, int coinAmount, Function0<UnitValue> onConfirm) {
        super(context, "CoinRewardDialog");
        this.coinAmount = coinAmount;
        this.onConfirm = onConfirm;
        
        RegisterDiamondRewardDialogBinding inflate = RegisterDiamondRewardDialogBinding.inflate(
            getLayoutInflater(), null, false
        );
        Intrinsics.checkNotNullExpressionValue(inflate, "viewBindingInflate(Regis\u2026rdDialogBinding::inflate)");
        binding = inflate;
    }
    
    @Override
    public DialogConfig createConfigure() {
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "vb.root");
        // Width is the full screen width less 80dp, converted to pixels.
        return new DialogConfig(root, ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(80), 0, 0f, 12, null);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // 设置钻石数量
        binding.tvDiamondNum.setText(String.valueOf(coinAmount));
        
        // 领取按钮点击事件
        binding.tvButton.setOnClickListener(v -> {
            // The dialog is dismissed before the callback runs; with a null callback the click
            // only dismisses.
            dismiss();
            if (onConfirm != null) {
                onConfirm.invoke();
            }
        });
        // Paired with the reset in onDetachedFromWindow, so the flag is true from creation until
        // the window is detached.
        GlobalFlags.instance.setPrivacyAccepted(true);
        // With back press and outside taps both disabled, the confirm button is the only way shown
        // here to close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        GlobalFlags.instance.setPrivacyAccepted(false);
    }
}
