/*
 * Decides, at most once per calendar day, whether to show the reward reply dialog, using values
 * kept in DataStorage.
 */
package app.reward;

import com.dalnedex.tt.appbase.R;
import com.dalnedex.tt.base.db.DataStorage;
import com.dalnedex.tt.base.time.TimeUtils;

/**
 * 有奖励回复弹窗更新策略
 */
public final class ReplyDialogPolicy {

    public static final ReplyDialogPolicy INSTANCE = new ReplyDialogPolicy();

    /**
     * 是否应该弹窗
     */
    public final boolean shouldShowDialog() {
        @SuppressWarnings("ConstantConditions")
        boolean needShowDialog = DataStorage.INSTANCE.getBoolean(R.string.db_need_show_reply_to_make_money_dialog, true);

        long lastShowTime = DataStorage.INSTANCE.getLong(R.string.db_last_show_reply_to_make_money_dialog_time, 0L);
        @SuppressWarnings("ConstantConditions")
        boolean shownToday = TimeUtils.INSTANCE.isToday(lastShowTime);
        // True only when the stored flag, defaulting to true, is set and TimeUtils does not place
        // the last recorded show time on today; recordDialogShown must be called when the dialog
        // appears, or this keeps returning true.
        boolean result = !shownToday && needShowDialog;
        return result;
    }

    /**
     * 弹窗弹出时候记录时刻
     */
    public final void recordDialogShown() {
        // 将最后一次弹出时间记录到数据库
        DataStorage.INSTANCE.put(R.string.db_last_show_reply_to_make_money_dialog_time, System.currentTimeMillis());
    }
}
