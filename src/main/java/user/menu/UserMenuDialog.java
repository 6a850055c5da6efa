/*
 * Bottom-sheet menu for one user with report, remarks, blacklist and cancel buttons; each button
 * calls its listener method, where it has one, and then dismisses. The binding is inflated in the
 * constructor, so setBlacklisted can run before the dialog is created. onCreate wires the clicks
 * and then reapplies the stored flag. The blacklist button picks its action code from the flag at
 * click time.
 */
package user.menu;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.user.R;
import com.dalnedex.tt.user.databinding.UserBottomMenuDialogBinding;

import app.dialog.AppBottomSheetDialog;

/**
 * ### <b>UserMenuDialog</b>
 * <p>
 * 用户信息操作菜单弹窗。
 *
 * <p>
 * 支持拉黑与取消拉黑，并根据当前的拉黑状态切换文案。
 */
public final class UserMenuDialog extends AppBottomSheetDialog {

    public final long userId;
    /**
     * Defaults to false, so the label shows the add action unless setBlacklisted(true) is called.
     */
    public boolean blacklisted = false;
    public final UserBottomMenuDialogBinding binding;
    public final MenuSelectListener listener;

    public UserMenuDialog(@NonNull Context context,
                          long userId,
                          @NonNull MenuSelectListener iMenuSelectListener) {
        super(context);
        this.userId = userId;
        this.listener = iMenuSelectListener;
        // Inflating here lets setBlacklisted update the label before onCreate runs.
        this.binding = UserBottomMenuDialogBinding.inflate(getLayoutInflater(), null, false);
    }

    public void setBlacklisted(boolean isBlacklisted) {
        this.blacklisted = isBlacklisted;
        binding.tvItemBlack.setText(
                isBlacklisted ? R.string.blacklist_delete : R.string.blacklist_add
        );
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        YFLog.INSTANCE.info("TranslucentBottomSheetDialog", "UserInfoMenuBottomDialog onCreate");
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // Stretches the window to match its parent in both directions; this is skipped when no
            // window exists.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        binding.tvItemReport.setOnClickListener(v -> {
            listener.onReportClick();
            dismiss();
        });

        binding.tvItemRemarks.setOnClickListener(view -> {
            listener.onRemarksClick();
            dismiss();
        });
        binding.tvItemCancel.setOnClickListener(view -> {
            dismiss();
        });
        binding.tvItemBlack.setOnClickListener(view -> {
            // 已拉黑时传 2，否则传 1
            if (blacklisted) {
                listener.onBlacklistChanged(2);
            } else {
                listener.onBlacklistChanged(1);
            }
            dismiss();
        });

        setBlacklisted(blacklisted);
    }

    public interface MenuSelectListener {
        void onReportClick();

        void onRemarksClick();

        void onBlacklistChanged(int action);
    }
}
