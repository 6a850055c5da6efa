/*
 * Reacts to custom IM notifications whose parsed content has type 17. When that content's task
 * reward passes isNotBlankText, it broadcasts a UserInfoUpdateEvent on the default EventBus. It
 * then shows a check-in result dialog with that single reward on the current screen.
 * WelfareApiService registers this listener under key 17 and removes it on exit or logout.
 */
package com.dalnedex.tt.welfare.service;

import android.app.Activity;

import com.dalnedex.tt.appbase.biz.im.pojo.ImCustomNotification;
import com.dalnedex.tt.appbase.biz.im.pojo.ImCustomNtfContent;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.user.api.IUserApiService;

import pay.client.ImCustomListener;

import kotlin.collections.CollectionsKt;

import app.activity.ActivityTracker;

import org.greenrobot.eventbus.EventBus;

import service.ServiceLocator;

import app.social.UserCheckInResp;
import app.social.UserCheckInRewards;

import app.text2.StringExtKt;

import event.UserInfoUpdateEvent;

public final class ImCustomObserver implements ImCustomListener {

    @Override
    public void onImNotificationReceive(ImCustomNotification ntf) {
        ImCustomNtfContent content = ntf.parseContent();
        // A notification whose content fails to parse, has no type, or has any type other than 17
        // is ignored.
        Integer type = content != null ? content.getType() : null;
        if (type != null && type.intValue() == 17) {
            YFLog.INSTANCE.debug(WelfareApiService.TAG, "Receive USER_INFO_UPDATE ntf=" + ntf);
            content = ntf.parseContent();
            // Only content whose task reward passes isNotBlankText goes further; otherwise nothing
            // is posted or shown.
            if (StringExtKt.isNotBlankText(content != null ? content.getTaskReward() : null)) {
                UserInfoUpdateEvent event = new UserInfoUpdateEvent(
                        content != null ? content.getIcon() : null,
                        content != null ? content.getTaskReward() : null,
                        content != null ? content.getTaskRewardNum() : null,
                        content != null ? content.getTaskType() : null,
                        content != null ? content.getRewardType() : null,
                        content != null ? content.getTask() : null
                );
                // The event is posted before the dialog checks, so subscribers receive the update
                // even when no dialog appears.
                EventBus.getDefault().post(event);
                String desc = event.taskReward;
                String icon = event.icon;
                Integer rewardType = event.rewardType;
                // A null desc or icon becomes an empty string and a null rewardType becomes 0,
                // and a missing num becomes an empty string.
                UserCheckInRewards reward = new UserCheckInRewards(
                        desc != null ? desc : "",
                        event.taskRewardNum != null ? app.util2.AmountFormatter.format(event.taskRewardNum.floatValue()) : "",
                        icon != null ? icon : "",
                        rewardType != null ? rewardType.intValue() : 0
                );
                Activity currentActivity = ActivityTracker.instance.getCurrentActivity();
                // The dialog needs a live activity. If none is tracked, or the tracked one is
                // finishing or destroyed, the event has still gone out but no dialog is shown.
                if(currentActivity != null && !currentActivity.isFinishing() && !currentActivity.isDestroyed()) {
                    IUserApiService api = ServiceLocator.get(IUserApiService.class);
                    if(api != null) {
                        api.showCheckInResultDialog(currentActivity, new UserCheckInResp(CollectionsKt.listOf(reward)));
                    }
                }
            }
        }
    }


}
