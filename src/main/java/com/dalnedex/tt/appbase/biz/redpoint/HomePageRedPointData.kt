package com.dalnedex.tt.appbase.biz.redpoint

import com.dalnedex.tt.base.event.kvo.KvoFieldAnnotation
import kvo.KvoOwner

/**
 * The main screen's badge counts, observed through KVO: the three tab badges (me, message,
 * moment) and the counts they are made of.
 */
class HomePageRedPointData : KvoOwner() {
    @KvoFieldAnnotation(name = KVO_ME_TAB) var meTabRedPoint: Int = 0
    @KvoFieldAnnotation(name = KVO_MESSAGE_TAB) var messageTabRedPoint: Int = 0
    @KvoFieldAnnotation(name = KVO_MOMENT_TAB) var momentTabRedPoint: Int = 0
    @KvoFieldAnnotation(name = KVO_NEW_FANS_NUM) var newFansNum: Int = 0
    @KvoFieldAnnotation(name = KVO_APP_UPGRADE) var appUpgrade: Int = 0
    @KvoFieldAnnotation(name = KVO_MANUAL_CUSTOMER_SERVICE_UNREAD) var manualCustomerServiceUnread: Int = 0
    @KvoFieldAnnotation(name = KVO_TORROTO_UNREAD) var torroToUnread: Int = 0

    companion object {
        const val KVO_ME_TAB = "kvo_me_tab"
        const val KVO_MESSAGE_TAB = "kvo_message_tab"
        const val KVO_MOMENT_TAB = "kvo_moment_tab"
        const val KVO_NEW_FANS_NUM = "kvo_new_fans_num"
        const val KVO_APP_UPGRADE = "kvo_app_upgrade"
        const val KVO_MANUAL_CUSTOMER_SERVICE_UNREAD = "kvo_manual_customer_service_unread"
        const val KVO_TORROTO_UNREAD = "kvo_torroto_unread"
    }
}
