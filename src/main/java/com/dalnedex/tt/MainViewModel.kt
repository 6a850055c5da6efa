/*
 * Backs the main screen: it builds the five bottom tabs, refreshes two counters on resume and
 * loads the card list into LiveData. Each tab takes its fragment name from a service looked up in
 * ServiceLocator, and its label from a string resource. Both repositories are created lazily and
 * handed out through getters, so the counts fetched in onResume land in the same instances the
 * screen reads. Card list results go from the HttpMaster callback into cardListResult, which
 * observers see only through the read-only cardListLiveData.
 */
package com.dalnedex.tt

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import result.ApiResult
import result.ResultFactory
import callback.HttpCallback
import cn.com.dalnedex.network.DataFrom
import cn.com.dalnedex.network.HttpMaster
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.example.video_show_api.IVideoApiService
import com.dalnedex.framework.widget.tab.TabItemData
import com.dalnedex.tt.appbase.biz.user.pojo.CardList
import com.dalnedex.tt.appbase.service.repositories.moment.MomentRepositories
import com.dalnedex.tt.appbase.service.repositories.user.UserRepositories
import com.dalnedex.tt.home.api.IHomeIndexApiService
import com.dalnedex.tt.me.api.IMeApiService
import com.dalnedex.tt.message.api.IMessageApiService
import com.dalnedex.tt.moment.api.IMomentApiService
import com.ixvovex.note.R
import app.display.DensityUtils
import kotlinx.coroutines.launch
import service.ServiceLocator
import request.HttpRequest
import app.util2.ResourceUtils

class MainViewModel(application: Application) : AndroidViewModel(application) {
	companion object {}

	/**
	 * Created on first access; getMomentRepo and getMomentNotificationNum share this one instance.
	 */
	private val mMomentRepo by lazy {
		MomentRepositories()
	}

	private val mUserRepo by lazy {
		UserRepositories()
	}

	/**
	 * 创建Home页底部TabBar
	 */
	fun createTabs(): List<TabItemData> {
		// Every ServiceLocator.get is force-unwrapped, so if any of the five services is not
		// registered this throws NullPointerException and no list is returned; icon sizes are 20dp
		// converted to pixels.
		return listOf(
			//首页
			TabItemData(
				"recommend",
				R.drawable.selector_main_tab_icon_recommend,
				ResourceUtils.getString(R.string.home_tab_recommend),
				R.color.selector_main_tab_color,
				ServiceLocator.get(IHomeIndexApiService::class.java)!!.HomeIndexFragmentName(),
				DensityUtils.dpToPx(20f),
				DensityUtils.dpToPx(20f)
			),
			//视频秀
			TabItemData(
				"video",
				R.drawable.selector_main_tab_icon_video,
				ResourceUtils.getString(R.string.home_tab_video_show),
				R.color.selector_main_tab_color,
				ServiceLocator.get(IVideoApiService::class.java)!!.videoFragmentName(),
				DensityUtils.dpToPx(20f),
				DensityUtils.dpToPx(20f)
			),
			//动态
			TabItemData(
				"moment",
				R.drawable.selector_main_tab_icon_moment,
				ResourceUtils.getString(R.string.main_tab_moment),
				R.color.selector_main_tab_color,
				ServiceLocator.get(IMomentApiService::class.java)!!.momentFragmentName(),
				DensityUtils.dpToPx(20f),
				DensityUtils.dpToPx(20f)
			),
			//消息
			TabItemData(
				"message",
				R.drawable.selector_main_tab_icon_message,
				ResourceUtils.getString(R.string.home_tab_message),
				R.color.selector_main_tab_color,
				ServiceLocator.get(IMessageApiService::class.java)!!.messageFragmentName(),
				DensityUtils.dpToPx(20f),
				DensityUtils.dpToPx(20f)
			),
			//我的
			TabItemData(
				"me",
				R.drawable.selector_main_tab_icon_me,
				ResourceUtils.getString(R.string.home_tab_me),
				R.color.selector_main_tab_color,
				ServiceLocator.get(IMeApiService::class.java)!!.meFragmentName(),
				DensityUtils.dpToPx(20f),
				DensityUtils.dpToPx(20f)
			),
		)
	}

	/**
	 * Both refreshes run as separate coroutines in viewModelScope, so neither waits for the other,
	 * and both are cancelled when the ViewModel is cleared.
	 */
	fun onResume() {
		viewModelScope.launch {
			mUserRepo.getNewFansNum()
		}
		getMomentNotificationNum()
	}

	// 卡券列表请求结果
	private val cardListResult: MutableLiveData<ApiResult<CardList, HttpErrorRsp>> = MutableLiveData()
	/**
	 * The same object typed as LiveData, so observers can read but not post values.
	 */
	private val cardListLiveData: LiveData<ApiResult<CardList, HttpErrorRsp>> = cardListResult

	/**
	 * Sends a default HttpRequest; each callback posts exactly one ApiResult, and
	 * LiveData.setValue must run on the main thread, so these callbacks are expected to arrive
	 * there.
	 */
	fun loadCardList() {
		HttpMaster.INSTANCE.request(
			HttpRequest(),
			object : HttpCallback<CardList>() {
				override fun onFailure(from: DataFrom?, rsp: HttpErrorRsp?) {
					cardListResult.value = ResultFactory.result<CardList, HttpErrorRsp>(data = null, error = rsp)
				}

				// A null result still counts as success, giving an ApiResult with neither data nor
				// error.
				override fun onSuccess(from: DataFrom?, result: CardList?) {
					cardListResult.value = ResultFactory.result<CardList, HttpErrorRsp>(data = result, error = null)
				}
			}
		)
	}

	/**
	 * 获取卡券列表
	 */
	fun getCardListLiveData(): LiveData<ApiResult<CardList, HttpErrorRsp>> = cardListLiveData

	/**
	 * 获取动态Repo
	 */
	fun getMomentRepo(): MomentRepositories {
		return mMomentRepo
	}

	/**
	 * 获取用户Repo
	 */
	fun getUserRepo(): UserRepositories {
		return mUserRepo
	}

	/**
	 * 获取动态通知数
	 */
	fun getMomentNotificationNum() {
		viewModelScope.launch {
			mMomentRepo.getMomentNotificationNum()
		}
	}
}
