/*
 * Hosts two 40 dp banners stacked in one frame and decides which one, if any, is shown. A live
 * matchmaking notice wins, then a missing notification permission, then a missing overlay
 * permission; otherwise the whole container is hidden. Each child is created lazily on first need
 * and reused afterwards. Their close and expiry callbacks clear state and call refreshVisibility
 * again, which re-derives the choice from the stored notice, the system permission state and the
 * dismissal times kept in RecentContactHelper. setMatchmakingCollingNotice feeds in a notice,
 * while refreshAndStartCountdown and stopCountdown let the owner re-evaluate the banners and pause
 * the countdown.
 */
package com.dalnedex.tt.message.conversation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalnedex.tt.appbase.biz.im.pojo.IMNtfMatchmakingCollingNotice;

import message.RecentContactHelper;
import datetime.DateUtils;
import app.display.DensityUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import permission.OverlayPermission;
import app.permission.NotificationPermissionUtils;
import app.viewutil.ViewUtilsKt;

/**
 * 消息页顶部通知条容器：优先显示匹配通知，否则回退到权限提示
 */
public final class MessageNoticeLayout extends FrameLayout {
    public PermissionNoticeLayout permissionNotice;
    public MatchmakingCollingNoticeLayout matchmakingNotice;
    /**
     * Latest notice still in play; the child's confirm or expiry callback clears it.
     */
    public IMNtfMatchmakingCollingNotice notice;

    public MessageNoticeLayout(Context context) {
        super(context);
    }

    public MessageNoticeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageNoticeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Order matters: visibility is re-derived first, then the child's countdown resumes if that
     * child holds a notice.
     */
    public final void refreshAndStartCountdown() {
        refreshVisibility();
        MatchmakingCollingNoticeLayout matchmakingCollingNoticeLayout = this.matchmakingNotice;
        if (matchmakingCollingNoticeLayout != null) {
            matchmakingCollingNoticeLayout.startCountdown();
        }
    }

    public final void stopCountdown() {
        MatchmakingCollingNoticeLayout matchmakingCollingNoticeLayout = this.matchmakingNotice;
        if (matchmakingCollingNoticeLayout != null) {
            matchmakingCollingNoticeLayout.stopCountdown();
        }
    }

    /**
     * True only when notifications are off and DateUtils.isSameDay rejects the saved close time. A
     * close recorded by PermissionNoticeLayout for type 1 silences this banner while that check
     * passes.
     */
    public final boolean needsNotificationPermission() {
        if (!NotificationPermissionUtils.INSTANCE.isNotificationEnabled(getContext())) {
            return DateUtils.isSameDay(RecentContactHelper.INSTANCE.getCloseNoticeTime()) ? false : true;
        }
        return false;
    }

    /**
     * Same rule for the overlay permission, using the close time saved for type 2.
     */
    public final boolean needsOverlayPermission() {
        if (!OverlayPermission.isOverlayAllowed(getContext())) {
            return DateUtils.isSameDay(RecentContactHelper.INSTANCE.getCloseFloatWindowNoticeTime()) ? false : true;
        }
        return false;
    }

    /**
     * True when a notice is held whose getCollingTimestamp differs from the saved matchmaking
     * close time. Example: notice timestamp 500 with saved close time 500 gives false, so the
     * permission banners are considered next. A null notice also gives false.
     */
    public final boolean isNoticeMismatched() {
        IMNtfMatchmakingCollingNotice n = this.notice;
        boolean closed = false;
        if (n != null) {
            if (n.getCollingTimestamp() == RecentContactHelper.INSTANCE.getMatchmakingNoticeCloseTime()) {
                closed = true;
            }
            return !closed;
        }
        return false;
    }

    /**
     * The close callback hides the container, then refreshVisibility may show it again. For
     * example, after the notification banner is closed and its time saved, a still-missing overlay
     * permission brings the same child back as type 2.
     */
    public final void ensurePermissionLayout() {
        if (this.permissionNotice == null) {
            PermissionNoticeLayout permissionNoticeLayout = new PermissionNoticeLayout(getContext());
            permissionNoticeLayout.setMCloseCallback(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    onClose();
                    return Unit.INSTANCE;
                }

                public final void onClose() {
                    ViewUtilsKt.setGone(MessageNoticeLayout.this);
                    MessageNoticeLayout.this.refreshVisibility();
                }
            });
            this.permissionNotice = permissionNoticeLayout;
            addView(permissionNoticeLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(40)));
        }
    }

    /**
     * onConfirm saves the notice's timestamp as the close time, so later refreshVisibility calls
     * treat a notice with that timestamp as dismissed. onExpired only drops the notice. Both then
     * re-run refreshVisibility so a permission banner can take over.
     */
    public final void ensureMatchmakingLayout() {
        if (this.matchmakingNotice == null) {
            MatchmakingCollingNoticeLayout matchmakingCollingNoticeLayout = new MatchmakingCollingNoticeLayout(getContext());
            matchmakingCollingNoticeLayout.setMListener(new MatchmakingCollingNoticeLayout.MatchmakingNoticeListener() {
                @Override
                public void onConfirm(IMNtfMatchmakingCollingNotice notice) {
                    MessageNoticeLayout.this.notice = null;
                    RecentContactHelper.INSTANCE.saveMatchmakingNoticeCloseTime(notice.getCollingTimestamp());
                    MessageNoticeLayout.this.refreshVisibility();
                }

                @Override
                public void onExpired() {
                    MessageNoticeLayout.this.notice = null;
                    MessageNoticeLayout.this.refreshVisibility();
                }
            });
            this.matchmakingNotice = matchmakingCollingNoticeLayout;
            addView(matchmakingCollingNoticeLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(40)));
        }
    }

    public final void refreshVisibility() {
        // With a live notice, only the permission banner is hidden; the matchmaking child and the
        // container keep the visibility setMatchmakingCollingNotice gave them.
        if (isNoticeMismatched()) {
            PermissionNoticeLayout permissionNoticeLayout = this.permissionNotice;
            if (permissionNoticeLayout != null) {
                ViewUtilsKt.setGone(permissionNoticeLayout);
                return;
            }
            return;
        }
        // Both permission branches hide the matchmaking child and create the permission child if
        // needed. They then switch it to type 1 or 2, which also sets its title.
        boolean needsNotificationPermission = needsNotificationPermission();
        if (needsNotificationPermission) {
            MatchmakingCollingNoticeLayout matchmakingCollingNoticeLayout = this.matchmakingNotice;
            if (matchmakingCollingNoticeLayout != null) {
                ViewUtilsKt.setGone(matchmakingCollingNoticeLayout);
            }
            ensurePermissionLayout();
            ViewUtilsKt.setVisible(this);
            if (this.permissionNotice != null) {
                this.permissionNotice.setPermissionType(1);
            }
            if (this.permissionNotice != null) {
                ViewUtilsKt.setVisible(this.permissionNotice);
            }
            return;
        }
        if (needsOverlayPermission()) {
            if (this.matchmakingNotice != null) {
                ViewUtilsKt.setGone(this.matchmakingNotice);
            }
            ensurePermissionLayout();
            ViewUtilsKt.setVisible(this);
            if (this.permissionNotice != null) {
                this.permissionNotice.setPermissionType(2);
            }
            if (this.permissionNotice != null) {
                ViewUtilsKt.setVisible(this.permissionNotice);
                return;
            }
            return;
        }
        // Nothing to show: the whole container is hidden, and the children keep their own
        // visibility.
        ViewUtilsKt.setGone(this);
    }

    public final void setMatchmakingCollingNotice(IMNtfMatchmakingCollingNotice imntfMatchmakingcollingnotice) {
        // A notice that has already expired is ignored and the current state stays as it is. The
        // saved close time is not checked here; refreshVisibility applies it later.
        if (imntfMatchmakingcollingnotice.getCollingTimestampMillis() < System.currentTimeMillis()) {
            return;
        }
        this.notice = imntfMatchmakingcollingnotice;
        ViewUtilsKt.setVisible(this);
        PermissionNoticeLayout permissionNoticeLayout = this.permissionNotice;
        if (permissionNoticeLayout != null) {
            ViewUtilsKt.setGone(permissionNoticeLayout);
        }
        ensureMatchmakingLayout();
        MatchmakingCollingNoticeLayout matchmakingCollingNoticeLayout = this.matchmakingNotice;
        if (matchmakingCollingNoticeLayout != null) {
            ViewUtilsKt.setVisible(matchmakingCollingNoticeLayout);
        }
        if (this.matchmakingNotice != null) {
            // setNotice fills the label and starts the countdown, once ensureMatchmakingLayout has
            // attached the child and it has been made visible.
            this.matchmakingNotice.setNotice(imntfMatchmakingcollingnotice);
        }
    }
}
