package app.redpoint2

import com.dalnedex.tt.appbase.biz.message.pojo.AppRedPointEvent
import com.dalnedex.tt.appbase.biz.redpoint.HomePageRedPointData
import com.dalnedex.tt.appbase.biz.redpoint.HomePageRedPointData.Companion as Keys
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps the main screen's badge counts. The parts set what they count (new fans, moment notices,
 * app upgrade, customer-service unread, pushed red points); the tab badges are derived from them:
 * me = upgrade + customer service, message = new fans + match-maker unread + pushed red points,
 * moment = moment notices.
 */
object MainRedPointManager {
    @JvmField
    val instance = this

    @get:JvmName("redPointDataValue")
    val redPointData = HomePageRedPointData()

    @JvmStatic
    fun getRedPointData(): HomePageRedPointData = redPointData

    /** Pushed red points (AppRedPointEvent), by type. */
    private val pushed = ConcurrentHashMap<Int, Int>()

    @JvmStatic
    fun init() {
        refreshTabs()
    }

    @JvmStatic
    fun onMainResume() {
        refreshTabs()
    }

    @JvmStatic
    fun onDestroy() {
        pushed.clear()
    }

    @JvmStatic
    fun getMeTabRedPoint(): Int = redPointData.appUpgrade + redPointData.manualCustomerServiceUnread

    @JvmStatic
    fun getRedPointCount(): Int =
        redPointData.newFansNum + redPointData.torroToUnread + pushed.values.sum()

    @JvmStatic
    fun getTotalRedPoint(): Int = getMeTabRedPoint() + getRedPointCount() + redPointData.momentTabRedPoint

    @JvmStatic
    fun setNewFansNum(num: Int) = set(Keys.KVO_NEW_FANS_NUM, num)

    @JvmStatic
    fun setMomentNotification(num: Int) = set(Keys.KVO_MOMENT_TAB, num)

    fun setAppUpgrade(flag: Int) = set(Keys.KVO_APP_UPGRADE, flag)

    fun setManualCustomerServiceUnread(num: Int) = set(Keys.KVO_MANUAL_CUSTOMER_SERVICE_UNREAD, num)

    fun setTorroToUnread(num: Int) = set(Keys.KVO_TORROTO_UNREAD, num)

    fun onRedPointEvent(event: AppRedPointEvent) {
        pushed[event.type] = event.num
        refreshTabs()
    }

    private fun set(name: String, value: Int) {
        redPointData.setValue(name, value)
        refreshTabs()
    }

    private fun refreshTabs() {
        redPointData.setValue(Keys.KVO_ME_TAB, getMeTabRedPoint())
        redPointData.setValue(Keys.KVO_MESSAGE_TAB, getRedPointCount())
    }
}
