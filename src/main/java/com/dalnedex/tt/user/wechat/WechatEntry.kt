package com.dalnedex.tt.user.wechat

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.account.UserSession
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo
import com.dalnedex.tt.appbase.network.core.YFApiResponse
import com.dalnedex.tt.appbase.service.repositories.user.UserRepositories
import com.dalnedex.tt.appbase.service.repositories.user.pojo.GetWechatResp
import com.dalnedex.tt.message.api.IMessageApiService
import com.dalnedex.tt.user.wechat.dialog.UserIntimacyEnoughDialog
import com.dalnedex.tt.user.wechat.dialog.UserIntimacyNotEnoughDialog
import com.dalnedex.tt.user.wechat.dialog.UserInviteSetWechatDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import response.Result2
import service.ServiceLocator

/**
 * The WeChat entry of a profile: my own opens the WeChat-ID editor; another user's asks the server
 * (getWechatContact) and shows the unlock dialog that fits: intimacy high enough and an ID set (apply to
 * unlock), high enough but no ID (ask them to set one), or not high enough yet (go chat).
 */
object WechatEntry {

    fun open(context: Context, user: UserInfo) {
        if (user.uid == UserSession.INSTANCE.uid) {
            (context as? Activity)?.let { EditWechatActivity.start(it, user.wechat) }
            return
        }
        ((context as? LifecycleOwner)?.lifecycleScope ?: CoroutineScope(Dispatchers.Main)).launch {
            val result = UserRepositories().getWechat(user.uid, 0)
            val resp = ((result as? Result2.Success<*>)?.data as? YFApiResponse<*>)?.data as? GetWechatResp ?: return@launch
            if ((context as? Activity)?.let { it.isFinishing || it.isDestroyed } == true) return@launch
            val level = resp.intimacy.title ?: ""
            when {
                resp.intimacyEnough == 1 && resp.wechat.isNotEmpty() ->
                    UserIntimacyEnoughDialog(context, user.uid, user.avatar, level).show()
                resp.intimacyEnough == 1 ->
                    UserInviteSetWechatDialog(context, {
                        CoroutineScope(Dispatchers.Main).launch { UserRepositories().inviteSetWechat(user.uid) }
                    }, user.avatar, level).show()
                else ->
                    UserIntimacyNotEnoughDialog(context, {
                        ServiceLocator.get(IMessageApiService::class.java)?.toChat(context, user.uid, user.imAccId, user, "user_wechat")
                    }, user.avatar, level).show()
            }
        }
    }
}
