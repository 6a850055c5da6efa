package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalnedex.tt.pay.pointsexchange.Points2CoinsFragment
import com.dalnedex.tt.pay.pointsexchange.PointsWithdrawFragment
import com.flyco.tablayout.SlidingTabLayout

/** The two tabs of the points exchange page: withdraw to cash, and points to coins. */
class PointsPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity),
    SlidingTabLayout.PageTitleProvider {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) PointsWithdrawFragment() else Points2CoinsFragment()

    override fun getPageTitle(position: Int): CharSequence = if (position == 0) "积分提现" else "兑换金币"
}
