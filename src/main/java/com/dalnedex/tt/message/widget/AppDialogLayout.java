/*
 * Draws a server-supplied AppDialog as a full-screen view that FloatWindowManager can show and
 * remove, with a title, a message and positive and negative buttons. setAppDialogData fills the
 * four text views and hides each one whose text is null or empty. Either button clears the
 * dismissable flag, removes the view from the float window and routes the top activity to that
 * button's jump URL. A tap elsewhere on the view closes it without routing, unless the dialog
 * forbids this. The three constructors run the same setup, so a change to one must be made in all
 * three.
 */
package com.dalnedex.tt.message.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.floatwindow.FloatWindowManager;
import app.floatwindow.StatusView;
import app.router.FMRouter;
import app.viewutil.ViewUtilsKt;

import com.dalnedex.tt.appbase.biz.message.pojo.AppDialog;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.message.databinding.CommonAppDialogBinding;

import app.activity.ActivityTracker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppDialogLayout extends ConstraintLayout implements StatusView {

    public static final Companion Companion = new Companion(null);

    /**
     * Starts as true and is set to false just before the view removes itself. isShowing returns
     * this flag, so it reports false from the moment a button or an outside tap closes the dialog.
     */
    public boolean dismissable;
    /**
     * Inflated with this view as the parent, so the title, message and button views live inside
     * this layout.
     */
    public final CommonAppDialogBinding binding;
    /**
     * Null until setAppDialogData runs. The click handlers read it at tap time, so a tap before
     * data is set passes a null URL, or closes the view on an outside tap.
     */
    public AppDialog dialog;

    @Override
    public boolean isShowing() {
        return this.dismissable;
    }

    public AppDialogLayout(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater from = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(context)");
        CommonAppDialogBinding viewBinding = CommonAppDialogBinding.inflate(from, this);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "viewBindingInflate(Commo\u2026ogBinding::inflate, this)");
        this.binding = viewBinding;
        this.dismissable = true;
        this.setBackgroundColor(0x3f000000);
        viewBinding.negativeButton.setOnClickListener((view) -> {
            // The flag is cleared before removeWindow, so isShowing already reports false during
            // the removal.
            this.dismissable = false;
            FloatWindowManager.INSTANCE.removeWindow(this);
            FMRouter router = FMRouter.instance;
            Activity activity = ActivityTracker.instance.getTopActivity();
            // With no dialog set, the URL is null and the route call receives null.
            String url = dialog != null ? dialog.getNegativeJumpUrl() : null;
            FMRouter.routeWithDefaults(router, activity, url, null, 0, 12, null);
        });
        viewBinding.positiveButton.setOnClickListener((view) -> {
            this.dismissable = false;
            FloatWindowManager.INSTANCE.removeWindow(this);
            FMRouter router = FMRouter.instance;
            Activity activity = ActivityTracker.instance.getTopActivity();
            String url = dialog != null ? dialog.getPositiveJumpUrl() : null;
            FMRouter.routeWithDefaults(router, activity, url, null, 0, 12, null);
        });
        // Taps not consumed by the child views land on this full-screen root view.
        this.setOnClickListener((view) -> {
            // A missing dialog counts as 1, so the view closes. With getCanceledOnTouchOutside at
            // 0 or any other value, the tap is ignored and only a button can close the dialog.
            if ((dialog != null ? dialog.getCanceledOnTouchOutside() : 1) == 1) {
                this.dismissable = false;
                FloatWindowManager.INSTANCE.removeWindow(this);
            }

        });
    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {

    }

    @Override
    public View getView() {
        return this;
    }


    /**
     * Stores the dialog for the click handlers, then sets each text view. showDialog calls this
     * before adding the view to the float window.
     */
    public final void setAppDialogData(AppDialog appDialog) {
        Intrinsics.checkNotNullParameter(appDialog, "appDialog");
        this.dialog = appDialog;
        CharSequence text = appDialog.getMessage();
        // A null or zero-length message makes the view gone, removing it from the layout instead
        // of leaving blank space. For example, a dialog with a title and no message shows only the
        // title and the buttons.
        if (text != null && text.length() != 0) {
            YFTextView messageView = this.binding.message;
            Intrinsics.checkNotNullExpressionValue(messageView, "vb.message");
            ViewUtilsKt.setVisible(messageView);
            this.binding.message.setText(appDialog.getMessage());
        } else {
            YFTextView messageView = this.binding.message;
            Intrinsics.checkNotNullExpressionValue(messageView, "vb.message");
            ViewUtilsKt.setGone(messageView);
        }
        // The same visible-or-gone rule repeats for the title, positive and negative texts.
        text = appDialog.getTitle();
        if (text != null && text.length() != 0) {
            YFTextView titleView = this.binding.title;
            Intrinsics.checkNotNullExpressionValue(titleView, "vb.tvTitle");
            ViewUtilsKt.setVisible(titleView);
            this.binding.title.setText(appDialog.getTitle());
        } else {
            YFTextView titleView = this.binding.title;
            Intrinsics.checkNotNullExpressionValue(titleView, "vb.tvTitle");
            ViewUtilsKt.setGone(titleView);
        }

        text = appDialog.getPositive();
        // Hiding a button also removes that button's route. A dialog with neither button text can
        // then be closed only by an outside tap, and only when getCanceledOnTouchOutside is 1.
        if (text != null && text.length() != 0) {
            YFTextView positiveView = this.binding.positiveButton;
            Intrinsics.checkNotNullExpressionValue(positiveView, "vb.positiveButton");
            ViewUtilsKt.setVisible(positiveView);
            this.binding.positiveButton.setText(appDialog.getPositive());
        } else {
            YFTextView positiveView = this.binding.positiveButton;
            Intrinsics.checkNotNullExpressionValue(positiveView, "vb.positiveButton");
            ViewUtilsKt.setGone(positiveView);
        }

        text = appDialog.getNegative();
        if (text != null && text.length() != 0) {
            YFTextView negativeView = this.binding.negativeButton;
            Intrinsics.checkNotNullExpressionValue(negativeView, "vb.negativeButton");
            ViewUtilsKt.setVisible(negativeView);
            this.binding.negativeButton.setText(appDialog.getNegative());
        } else {
            YFTextView negativeView = this.binding.negativeButton;
            Intrinsics.checkNotNullExpressionValue(negativeView, "vb.negativeButton");
            ViewUtilsKt.setGone(negativeView);
        }

    }

    public static final class Companion {

        public Companion() {}

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

    }

    /**
     * Used when inflating from XML, and repeats the first constructor's setup exactly.
     */
    public AppDialogLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater from = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(context)");
        CommonAppDialogBinding viewBinding = CommonAppDialogBinding.inflate(from, this);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "viewBindingInflate(Commo\u2026ogBinding::inflate, this)");
        this.binding = viewBinding;
        this.dismissable = true;
        this.setBackgroundColor(0x3f000000);
        viewBinding.negativeButton.setOnClickListener((view) -> {
            this.dismissable = false;
            FloatWindowManager.INSTANCE.removeWindow(this);
            FMRouter router = FMRouter.instance;
            Activity activity = ActivityTracker.instance.getTopActivity();
            String url = dialog != null ? dialog.getNegativeJumpUrl() : null;
            FMRouter.routeWithDefaults(router, activity, url, null, 0, 12, null);
        });
        viewBinding.positiveButton.setOnClickListener((view) -> {
            this.dismissable = false;
            FloatWindowManager.INSTANCE.removeWindow(this);
            FMRouter router = FMRouter.instance;
            Activity activity = ActivityTracker.instance.getTopActivity();
            String url = dialog != null ? dialog.getPositiveJumpUrl() : null;
            FMRouter.routeWithDefaults(router, activity, url, null, 0, 12, null);
        });
        this.setOnClickListener((view) -> {
            if ((dialog != null ? dialog.getCanceledOnTouchOutside() : 1) == 1) {
                this.dismissable = false;
                FloatWindowManager.INSTANCE.removeWindow(this);
            }

        });
    }

    /**
     * Repeats the same setup again, passing a default style attribute through to ConstraintLayout.
     */
    public AppDialogLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater from = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(context)");
        CommonAppDialogBinding viewBinding = CommonAppDialogBinding.inflate(from, this);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "viewBindingInflate(Commo\u2026ogBinding::inflate, this)");
        this.binding = viewBinding;
        this.dismissable = true;
        this.setBackgroundColor(0x3f000000);
        viewBinding.negativeButton.setOnClickListener((view) -> {
            this.dismissable = false;
            FloatWindowManager.INSTANCE.removeWindow(this);
            FMRouter router = FMRouter.instance;
            Activity activity = ActivityTracker.instance.getTopActivity();
            String url = dialog != null ? dialog.getNegativeJumpUrl() : null;
            FMRouter.routeWithDefaults(router, activity, url, null, 0, 12, null);
        });
        viewBinding.positiveButton.setOnClickListener((view) -> {
            this.dismissable = false;
            FloatWindowManager.INSTANCE.removeWindow(this);
            FMRouter router = FMRouter.instance;
            Activity activity = ActivityTracker.instance.getTopActivity();
            String url = dialog != null ? dialog.getPositiveJumpUrl() : null;
            FMRouter.routeWithDefaults(router, activity, url, null, 0, 12, null);
        });
        this.setOnClickListener((view) -> {
            if ((dialog != null ? dialog.getCanceledOnTouchOutside() : 1) == 1) {
                this.dismissable = false;
                FloatWindowManager.INSTANCE.removeWindow(this);
            }

        });
    }
}
