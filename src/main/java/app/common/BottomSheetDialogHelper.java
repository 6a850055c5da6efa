/*
 * Builds and shows a material bottom sheet with caller-supplied labelled buttons, an optional
 * title and an optional close button. showBottomSheet inflates a fresh layout on each call, fills
 * its container with one Button per BottomSheetButton plus dividers, and shows the dialog. Each
 * tap runs the button's action and then dismisses the sheet. showBottomSheetDefault applies
 * defaults selected by a bit mask before delegating.
 */
package app.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dalnedex.tt.appbase.R;

import java.util.List;

public final class BottomSheetDialogHelper {
    public final Context context;

    public BottomSheetDialogHelper(@NonNull Context context) {
        this.context = context;
    }

    /**
     * 底部弹出按钮组
     *
     * @param showClose 是否显示关闭按钮
     */
    public final void showBottomSheet(
            @Nullable final String title,
            @NonNull final List<BottomSheetButton> buttons,
            final boolean showClose) {

        // A new dialog and view are made on every call, so consecutive sheets never share buttons
        // or listeners.
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);

        final View bottomSheetView = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_layout, null);
        final LinearLayout buttonContainer = bottomSheetView.findViewById(R.id.button_container);
        final TextView titleView = bottomSheetView.findViewById(R.id.tv_title);
        final View dividerLine = bottomSheetView.findViewById(R.id.divider_line);

        // Removes any children the layout file puts in the container, so only the buttons added
        // below appear.
        buttonContainer.removeAllViews();

        if (title != null) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            // Without a title, the divider below it is hidden as well. With a title, the divider
            // keeps whatever visibility the layout gives it.
            titleView.setVisibility(View.GONE);
            dividerLine.setVisibility(View.GONE);
        }

        int index = 0;
        for (final BottomSheetButton bottomSheetButton : buttons) {
            int position = index++;
            Button button = new Button(context);
            button.setText(bottomSheetButton.getLabel());
            button.setTextSize(16);
            button.setBackground(null);
            button.setTextColor(-13421773);
            button.setOnClickListener(view -> {
                // The action runs before dismiss, so an exception thrown by the action leaves the
                // sheet open.
                bottomSheetButton.getAction().invoke();
                bottomSheetDialog.dismiss();
            });
            buttonContainer.addView(button);


            View divider = new View(context);
            // The width is MATCH_PARENT; the height is 1 pixel.
            divider.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
            divider.setBackgroundColor(-5197648);

            // A divider follows every button except the last, and the last gets one only when a
            // close button follows. Example: three buttons with showClose give button, divider,
            // button, divider, button, divider, close. Without showClose, that trailing divider is
            // left out.
            if (position != buttons.size() - 1) {
                buttonContainer.addView(divider);
            } else if (showClose) {
                buttonContainer.addView(divider);
            }
        }

        if (showClose) {
            Button closeButton = new Button(context);
            closeButton.setText("关闭");
            closeButton.setBackground(null);
            // The close button only dismisses. It keeps the default background, text size and
            // colour.
            closeButton.setOnClickListener(view -> bottomSheetDialog.dismiss());
            buttonContainer.addView(closeButton);
        }

        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.show();
    }

    /**
     * 带默认参数的调用：mask第1位使用默认标题(null)，第3位使用默认showClose(true)
     */
    public static void showBottomSheetDefault(@NonNull BottomSheetDialogHelper helper, @Nullable String title, @NonNull List buttons, boolean showClose, int mask, Object unused) {
        // Example: mask 5 sets both bits, so title becomes null and showClose becomes true
        // whatever was passed; mask 0 passes both through unchanged. Bit 2 is never tested,
        // buttons are always used as given, and the last parameter is ignored.
        if ((mask & 1) != 0) {
            title = null;
        }

        if ((mask & 4) != 0) {
            showClose = true;
        }
        helper.showBottomSheet(title, buttons, showClose);
    }

    /**
     * Pairs a label with a no-argument action. Two buttons are equal only if their labels are
     * equal and their action objects are equal too.
     */
    public static final class BottomSheetButton {
        @org.jetbrains.annotations.NotNull
        public final String label;
        @org.jetbrains.annotations.NotNull
        public final kotlin.jvm.functions.Function0<kotlin.Unit> action;

        public BottomSheetButton(@NonNull String label, @NonNull kotlin.jvm.functions.Function0<kotlin.Unit> action) {
            this.label = label;
            this.action = action;
        }

        @org.jetbrains.annotations.NotNull
        public final kotlin.jvm.functions.Function0<kotlin.Unit> getAction() {
            return this.action;
        }

        @org.jetbrains.annotations.NotNull
        public final String getLabel() {
            return this.label;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }

            if (!(object instanceof BottomSheetButton)) {
                return false;
            }

            BottomSheetButton bottomSheetButton = (BottomSheetButton) object;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.label, bottomSheetButton.label)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.action, bottomSheetButton.action)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Consistent with equals, since it combines the same two fields. A null label or
            // action would throw here.
            return this.label.hashCode() * 31 + this.action.hashCode();
        }

        @Override
        public String toString() {
            return "BottomSheetButton(label=" + this.label + ", action=" + this.action + ')';
        }
    }
}
