/*
 * Holds the review-switch result as LiveData, along with the tab ids the relationship fragment
 * uses for its pages.
 */
package com.dalnedex.tt.user.relationship

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dalnedex.tt.mix.api.IMixApiService
import service.ServiceLocator

class RelationshipViewModel(application: Application) : AndroidViewModel(application){


    // 审核开关
    private val mutableExamResult: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Read-only view of the value that checkIsExaim publishes.
     */
    val examResult: LiveData<Boolean> = mutableExamResult

    fun refresh() {
    }

    /**
     * 获取审核开关
     */
    fun checkIsExaim() {
        // Nothing is published if no IMixApiService is registered, and a null answer is published
        // as true.
        ServiceLocator.get(IMixApiService::class.java)?.isExamine(app.account.UserSession.INSTANCE.uid) {
            mutableExamResult.value = it ?: true
        }
    }

    companion object {
        const val TAB_FOLLOWER = 1  //关注

        const val TAB_FANS = 2 //粉丝
    }
}
