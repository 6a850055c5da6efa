/*
 * Shows a bottom menu for a moment and routes the chosen item to the caller's callbacks.
 * showMomentMenu compares the moment's uid with the logged-in user's uid, offering a delete item
 * for the user's own moment and a report item for anyone else's. Picking delete does not delete
 * right away: MenuItemListener goes back through the singleton to open a confirmation dialog, and
 * only its positive button runs deleteCallback. Each listener dismisses its dialog before doing
 * anything else, so callbacks run with no menu left open.
 */
package app.moment;

import android.app.Dialog;

import com.dalnedex.framework.core.activity.BaseActivity;
import com.dalnedex.tt.appbase.service.repositories.moment.pojo.Moment;
import com.dalnedex.tt.moment.api.R;

import app.account.UserSession;
import app.dialog2.BottomMenuDialogData;
import app.dialog2.CommonDialog;
import app.dialog2.CommonDialogConfig;
import app.dialog2.MenuDialog;
import app.util2.ClipboardHelper;
import app.util2.ResourceUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import toast.ToastUtils2;

/**
 * 动态相关菜单和对话框管理类
 * 提供删除、举报等操作的菜单对话框
 */
public final class MomentActionMenu {

    // 单例实例
    public static final MomentActionMenu instance = new MomentActionMenu();

    /**
     * 显示删除确认对话框
     *
     * @param activity BaseActivity实例
     * @param moment 要删除的动态
     * @param deleteCallback 删除回调
     */
    public final void showDeleteConfirmDialog(
            BaseActivity activity,
            Moment moment,
            Function1<? super Moment, Unit> deleteCallback
    ) {
        // 构建确认对话框配置
        CommonDialogConfig config = new CommonDialogConfig(
                null, 0, null,
                R.string.moment_delete_confirm_dialog_message,
                false, null,
                R.string.common_cancel, null, null,
                R.string.moment_delete_confirm_dialog_positive_btn,
                false, false, 0, 0, 0, 32183, null
        );

        // 监听器实现
        DeleteConfirmListener listener = new DeleteConfirmListener(deleteCallback, moment);

        // 显示对话框
        new CommonDialog(activity, config, listener, "MomentDeleteConfirmDialog").show();
    }

    /**
     * 显示动态菜单
     *
     * @param activity BaseActivity实例
     * @param moment 动态数据
     * @param deleteCallback 删除回调
     * @param showReportDialogCallback 举报对话框回调
     */
    public final void showMomentMenu(
            BaseActivity activity,
            Moment moment,
            Function1<? super Moment, Unit> deleteCallback,
            Function1<? super Moment, Unit> showReportDialogCallback
    ) {
        // All four arguments must be non-null; a null throws here before any dialog is built.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(moment, "moment");
        Intrinsics.checkNotNullParameter(deleteCallback, "deleteCallback");
        Intrinsics.checkNotNullParameter(showReportDialogCallback, "showReportDialogCallback");

        // 菜单项点击监听器
        MenuItemListener listener = new MenuItemListener(
                activity, moment, deleteCallback, showReportDialogCallback
        );

        // 构建菜单数据
        java.util.List<BottomMenuDialogData> menuList = new java.util.ArrayList<>();
        
        // Exactly one item is added on either path, so the menu never offers both delete and
        // report for the same moment.
        if (moment.getUid() == UserSession.INSTANCE.getUid()) {
            // 自己的动态：显示删除选项
            String deleteText = ResourceUtils.getString(R.string.common_delete);
            // Throws if the resource lookup returns null, so the menu never shows a null label.
            Intrinsics.checkNotNullExpressionValue(deleteText, "getString(R.string.common_delete)");
            // The first argument, 2, is the id that onMenuItemClick switches on to open the delete
            // confirmation; the trailing int and null go to the data class's default-argument
            // constructor.
            menuList.add(new BottomMenuDialogData(2, deleteText, 0, 0.0F, null, 0, null, 124, null));
        } else {
            // 他人动态：显示举报选项
            String reportText = ResourceUtils.getString(R.string.report);
            Intrinsics.checkNotNullExpressionValue(reportText, "getString(R.string.report)");
            // Id 3 is routed to showReportDialogCallback in onMenuItemClick.
            menuList.add(new BottomMenuDialogData(3, reportText, 0, 0.0F, null, 0, null, 124, null));
        }

        // 显示菜单对话框
        new MenuDialog(activity, menuList, listener).show();
    }

    /**
     * 删除确认对话框监听器
     */
    private static final class DeleteConfirmListener implements CommonDialog.DialogListener {
        /**
         * Held with an unchecked cast from the wildcard type; this is sound because the function
         * is only ever invoked with a Moment.
         */
        private final Function1<Moment, Unit> deleteCallback;
        private final Moment moment;

        public DeleteConfirmListener(
                Function1<? super Moment, Unit> deleteCallback, 
                Moment moment
        ) {
            this.deleteCallback = (Function1<Moment, Unit>) deleteCallback;
            this.moment = moment;
        }

        @Override
        public void onNegativeClick(Dialog dialog) {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            // Cancel just closes the dialog; deleteCallback is not called.
            dialog.dismiss();
        }

        @Override
        public void onPositiveClick(Dialog dialog) {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            dialog.dismiss();
            // The dialog is dismissed first and the callback runs afterwards, so a callback that
            // fails still leaves no dialog on screen.
            this.deleteCallback.invoke(this.moment);
        }
    }

    /**
     * 菜单项点击监听器
     */
    private static final class MenuItemListener implements MenuDialog.MenuItemClickListener {
        /**
         * The activity is kept because both the confirmation dialog and the clipboard helper need
         * it.
         */
        private final BaseActivity activity;
        private final Moment moment;
        private final Function1<Moment, Unit> deleteCallback;
        private final Function1<Moment, Unit> showReportDialogCallback;

        public MenuItemListener(
                BaseActivity activity,
                Moment moment,
                Function1<? super Moment, Unit> deleteCallback,
                Function1<? super Moment, Unit> showReportDialogCallback
        ) {
            this.activity = activity;
            this.moment = moment;
            this.deleteCallback = (Function1<Moment, Unit>) deleteCallback;
            this.showReportDialogCallback = (Function1<Moment, Unit>) showReportDialogCallback;
        }

        @Override
        public void onMenuItemClick(MenuDialog dialog, BottomMenuDialogData menuData) {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            Intrinsics.checkNotNullParameter(menuData, "menuData");
            // Closing the menu before acting keeps the delete confirmation from stacking on top of
            // a still-open menu.
            dialog.dismiss();
            
            // Ids other than 1, 2 and 3 fall through silently, with the menu already dismissed.
            switch (menuData.getId()) {
                case 2: // 删除
                    // Goes through the shared instance so the confirmation uses the same dialog
                    // setup as direct callers, making deletion a two-step action.
                    MomentActionMenu.instance.showDeleteConfirmDialog(
                            this.activity, this.moment, this.deleteCallback
                    );
                    break;
                case 3: // 举报
                    this.showReportDialogCallback.invoke(this.moment);
                    break;
                case 1: // 复制
                    // Copies the moment's text content to the clipboard and then shows a fixed
                    // "copied" toast from a string resource.
                    ClipboardHelper.create(this.activity).copyText(this.moment.getContent());
                    ToastUtils2.instance.showResource(R.string.common_had_copy);
                    break;
            }
        }
    }
}
