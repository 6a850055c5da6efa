/*
 * Shows a user's check-in history as a grid of day boxes and lets them check in for today. A
 * subclass supplies the views. bindClickListeners wires the close icon to dismiss and the check-in
 * button to checkIn. renderHistory sets the button state and fills the flexbox from the history
 * response passed to it. checkIn asks the IUserApiService found through ServiceLocator to check
 * in; a response closes this dialog and opens a CheckInResultDialog, and a failure shows the error
 * instead. Logging in GlobalFlags is switched on in onCreate and off again when the window
 * detaches.
 */
package checkin;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import callback2.ResultCallback;

import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.google.android.flexbox.FlexboxLayout;
import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserCheckInHistoryResp;
import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserCheckInListItem;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.base.ui.dialog.YFVBBaseDialog;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.user.R;
import com.dalnedex.tt.user.api.IUserApiService;
import com.dalnedex.tt.user.checkin.CheckInHistoryItemLayout;

import app.dialog2.GlobalFlags;

import app.social.UserCheckInResp;

import service.ServiceLocator;

import app.common.ErrorToaster;

import app.display.DensityUtils;
import app.display.ScreenUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CheckInHistoryDialog2 extends YFVBBaseDialog {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Response given at construction; renderHistory draws whatever response is passed to it, so
     * callers choose whether this field is what appears.
     */
    public final UserCheckInHistoryResp historyResp;

    public CheckInHistoryDialog2(Context context, UserCheckInHistoryResp historyResp) {
        super(context, "CheckInHistoryDialog");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(historyResp, "historyResp");
        this.historyResp = historyResp;
    }

    /**
     * Click handler for the check-in button, registered in bindClickListeners; the clicked view is
     * ignored.
     */
    public static final void onCheckInClick(CheckInHistoryDialog2 checkInHistoryDialog2, View view) {
        Intrinsics.checkNotNullParameter(checkInHistoryDialog2, "this$0");
        checkInHistoryDialog2.checkIn();
    }

    public static final void access$showResultDialog(CheckInHistoryDialog2 checkInHistoryDialog2, UserCheckInResp userCheckInResp) {
        checkInHistoryDialog2.showResultDialog(userCheckInResp);
    }

    /**
     * This dialog is dismissed before the result is shown, so the history and result dialogs are
     * not on screen together; the result dialog reuses this dialog's context.
     */
    public final void showResultDialog(UserCheckInResp userCheckInResp) {
        dismiss();
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        new CheckInResultDialog(context, userCheckInResp).show();
    }

    public static final void onCloseClick(CheckInHistoryDialog2 checkInHistoryDialog2, View view) {
        Intrinsics.checkNotNullParameter(checkInHistoryDialog2, "this$0");
        checkInHistoryDialog2.dismiss();
    }

    /**
     * Starts an asynchronous check-in; if ServiceLocator has no IUserApiService, nothing is sent
     * and the user gets no feedback.
     */
    public final void checkIn() {
        ResultCallback checkInCallback = new ResultCallback<UserCheckInResp>() {
            @Override
            public void onResult(UserCheckInResp userCheckInResp, HttpErrorRsp httpErrorRsp) {
                // The callback can arrive after the dialog is gone; isAlive makes a late answer,
                // success or error, be dropped instead of touching a closed dialog.
                if (CheckInHistoryDialog2.this.isAlive()) {
                    // A non-null response counts as success whatever httpErrorRsp holds; only a
                    // null response leads to the error toast.
                    if (userCheckInResp != null) {
                        CheckInHistoryDialog2.access$showResultDialog(CheckInHistoryDialog2.this, userCheckInResp);
                    } else {
                        ErrorToaster.INSTANCE.showError(httpErrorRsp);
                    }
                }
            }

            @Override
            public void onSuccess(UserCheckInResp userCheckInResp) {
                // Defers to the interface's default onSuccess; the dialog's handling lives in
                // onResult.
                ResultCallback.super.onSuccess(userCheckInResp);
            }
        };
        IUserApiService iUserApiService = ServiceLocator.get(IUserApiService.class);
        if (iUserApiService != null) {
            iUserApiService.checkIn(checkInCallback);
        }
    }

    public final UserCheckInHistoryResp getHistoryResp() {
        return this.historyResp;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Logging stays on while this dialog is attached; onDetachedFromWindow switches it off.
        GlobalFlags.instance.setLogEnabled(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The flag is set to false unconditionally, so it ends up off even if it was on before
        // this dialog opened.
        GlobalFlags.instance.setLogEnabled(false);
        YFLog.INSTANCE.debug("CheckInHistoryDialog", "onDetachedFromWindow");
    }

    /**
     * Must be called with the subclass's views once they exist; until then neither button reacts
     * to taps.
     */
    public final void bindClickListeners(YFImageView ivClose, YFTextView tvBtnCheckIn) {
        Intrinsics.checkNotNullParameter(ivClose, "ivClose");
        Intrinsics.checkNotNullParameter(tvBtnCheckIn, "tvBtnCheckIn");
        ivClose.setOnClickListener(view -> onCloseClick(this, view));
        tvBtnCheckIn.setOnClickListener(view -> onCheckInClick(this, view));
    }

    public final void renderHistory(YFTextView tvBtnCheckIn, FlexboxLayout flCheckInHistory, UserCheckInHistoryResp historyResp) {
        Intrinsics.checkNotNullParameter(tvBtnCheckIn, "tvBtnCheckIn");
        Intrinsics.checkNotNullParameter(flCheckInHistory, "flCheckInHistory");
        Intrinsics.checkNotNullParameter(historyResp, "historyResp");
        // If today is already checked, the button is disabled and shows a resource label;
        // otherwise it is enabled with a literal label, so a second check-in cannot start from
        // this screen.
        boolean alreadyChecked = historyResp.isTodayAlreadyChecked();
        int i = 0;
        if (alreadyChecked) {
            tvBtnCheckIn.setEnabled(false);
            tvBtnCheckIn.setText(R.string.check_in_today_had_checked);
        } else {
            tvBtnCheckIn.setEnabled(true);
            tvBtnCheckIn.setText("立即签到");
        }
        // Item width is 65/360 of the screen: 1080*65/360 = 195 px on a 1080 px screen. Spacing
        // shares out what is left after 44 dp and four items, divided by 18 with integer division:
        // if dpToPx(44) gives 132, (1080-132-780)/18 = 9 px.
        int itemWidth = ScreenUtils.getScreenWidth() * 65 / 360;
        int itemSpacing = (ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(44) - itemWidth * 4) / 18;
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(itemWidth, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        float marginTop = 12;
        layoutParams.topMargin = DensityUtils.dpToPx(marginTop);
        layoutParams.setMarginStart(itemSpacing);
        layoutParams.setMarginEnd(itemSpacing);
        // The seventh day spans two columns.
        FlexboxLayout.LayoutParams doubleWidthParams = new FlexboxLayout.LayoutParams(itemWidth * 2 + itemSpacing, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        // Uses the same top and side margins as single items; its width covers two items plus one
        // gap, 195*2+9 = 399 px in the example above.
        doubleWidthParams.topMargin = DensityUtils.dpToPx(marginTop);
        doubleWidthParams.setMarginStart(itemSpacing);
        doubleWidthParams.setMarginEnd(itemSpacing);
        // Boxes are added in list order, and index i goes to each item's bindItem. Only index 6
        // gets the double-width params, and an empty list adds nothing.
        for (UserCheckInListItem userCheckInListItem : historyResp.getBoxes()) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            CheckInHistoryItemLayout checkInHistoryItemLayout = new CheckInHistoryItemLayout(context);
            checkInHistoryItemLayout.bindItem(i, historyResp, userCheckInListItem);
            if (i == 6) {
                flCheckInHistory.addView(checkInHistoryItemLayout, doubleWidthParams);
            } else {
                flCheckInHistory.addView(checkInHistoryItemLayout, layoutParams);
            }
            i++;
        }
    }

    /**
     * Holds no members; the marker constructor only chains to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
