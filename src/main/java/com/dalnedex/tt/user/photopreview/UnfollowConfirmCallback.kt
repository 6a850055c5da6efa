/*
 * On confirm, looks up the user API service and, when one is registered, updates the relationship
 * for the held user.
 */
package com.dalnedex.tt.user.photopreview

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo
import com.dalnedex.tt.user.api.IUserApiService
import callback.ConfirmCallback
import service.ServiceLocator

internal class UnfollowConfirmCallback(private val info: UserInfo) : ConfirmCallback {
    override fun onConfirm() {
        ServiceLocator.get(IUserApiService::class.java)?.updateRelationship(info, true, null)
    }

}
