/*
 * Sends a block or unblock request for a user through the repository on a main-thread coroutine
 * scope. On success it stores the new blacked state on the locally cached user found by imId,
 * posts a UserBlackEvent and reports to the listener. On failure it reports the HTTP error
 * instead. release() stops pending requests without closing the model.
 */
package com.dalnedex.tt.user.service

import com.dalnedex.tt.appbase.service.repositories.user.UserRepositories
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.user.R
import callback.Callback3
import org.greenrobot.eventbus.EventBus
import event.UserBlackEvent
import response.Result2
import objectbox.ObjectBoxHelper
import app.util2.ResourceUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class UserBlackModel {

    private val mUserRepo: UserRepositories by lazy {
        UserRepositories() }

    /**
     * With SupervisorJob, a request that fails does not cancel the scope or other running
     * requests.
     */
    private val mScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)


    fun blackUser(
        uid: Long,
        imId: String,
        blackType: Int,
        listener: Callback3<Boolean, Int, String>?
    ) {
        YFLog.debug(
            "UserBlackModel", "blackUser uid=$uid black=$blackType"
        )
        // The request runs in the model's scope, which release() cancels; the
        // callbacks below run on the main thread.
        mScope.launch {
            when (val rsp = mUserRepo.blackUser(uid, blackType)) {
                is Result2.Failure -> {
                    val err = rsp.toHttpErrorRsp()
                    YFLog.info(
                        "UserBlackModel", "blackUser onFail $err"
                    )
                    // A failed call reports false, echoes the requested blackType and passes the
                    // error as the last argument.
                    listener?.onResult(
                        false, blackType, null, err
                    )
                }

                is Result2.Success -> {
                    YFLog.debug(
                        "UserBlackModel", "blackUser onSuccess rsp=${rsp.data.data}"
                    )
                    // Only blackType 1 maps to a blacked state of 1; any other value, for example
                    // 2, stores and broadcasts 0.
                    val destBlack = if (blackType == 1) 1 else 0
                    // The server message is used unless it is empty; then a local add or delete
                    // text is chosen by blackType.
                    val msg = rsp.data.msg.ifEmpty {
                        if (blackType == 1) {
                            ResourceUtils.getString(R.string.blacklist_add_success)
                        } else {
                            ResourceUtils.getString(R.string.blacklist_delete_success)
                        }
                    }

                    // The cached row changes only when the store and a user record for imId exist;
                    // the event and success callback below do not depend on that lookup.
                    ObjectBoxHelper.userInfoDao?.queryImUserInfo(imId) { imUser, _ ->
                        imUser?.userInfo?.let {
                            // 更新黑名单状态
                            it.updateBlacked(destBlack)
                            ObjectBoxHelper.userInfoDao?.updateUserInfo(it)
                        }
                    }
                    EventBus.getDefault().post(UserBlackEvent(uid, imId, destBlack) )
                    listener?.onResult(true, blackType, msg)
                }
            }
        }
    }

    fun release() {
        // This cancels only the children, so the scope stays active and blackUser can still be
        // called after release().
        mScope.coroutineContext.cancelChildren()
    }

    companion object
}
