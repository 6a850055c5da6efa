/*
 * Shares web pages and local images to WeChat through its open SDK. share checks that WeChat is
 * installed and then calls shareWebpage or shareImage based on the entity's type. Each of those
 * builds a media message with a title, description and thumbnail, wraps it in a request whose
 * scene comes from the target, and sends it. Images go out as a file URI that the WeChat package
 * is first granted read access to.
 */
package com.dalnedex.share.platform

import android.content.Context
import android.content.Intent
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.dalnedex.share.R
import com.dalnedex.share.ShareTarget
import com.dalnedex.share.ShareType
import com.dalnedex.tt.base.log.YFLog
import app.env.AppEnv
import app.util.MapUtils
import fileutil.FileUriUtils
import sharedata.ShareEntity
import toast.ToastUtils2
import java.io.File

class WeChatSharePlatform(private val wxApiId: String) {

    /**
     * Created on first use with the application context, so it does not hold the context of the
     * caller that triggered it.
     */
    private val mWxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(AppEnv.INSTANCE.appContext, wxApiId)
    }

    fun share(context: Context, data: ShareEntity) {
        if (!mWxApi.isWXAppInstalled) {
            ToastUtils2.instance.showText(context.getString(R.string.we_chat_not_install_error_tips))
            return
        }
        // Any type other than Web or Picture is ignored.
        when (data.type) {
            ShareType.Web -> shareWebpage(context, data)
            ShareType.Picture -> shareImage(context, data)
            else -> {
            }
        }
    }


    fun shareImage(context: Context, data: ShareEntity) {
        //初始化一个WXImageObject对象，填写图片
        val imageObject = WXImageObject()
        // If no URI can be made for the file, this returns without sending or granting anything.
        val thumbUri = FileUriUtils.getUri(context, File(data.filePath)) ?: return
        imageObject.imagePath = thumbUri.toString()
        // Grants WeChat's package read access to the URI so it can open the image.
        context.grantUriPermission(
            WX_PACKAGE_NAME,
            thumbUri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
        //初始化一个WXMediaMessage对象
        val msg = WXMediaMessage(imageObject)
        msg.title = data.title
        msg.description = data.description

        //设置缩略图
        msg.setThumbImage(data.thumb)
        //构造一个Req
        val req = SendMessageToWX.Req()
        // With null extras the transaction stays null; otherwise it is read from extras under
        // "transaction", with "image" passed as the default.
        req.transaction = data.extras?.let { MapUtils.getOrDefault(it, "transaction", "image") }
        req.message = msg
        // The session target becomes scene 0 and the timeline target scene 1. Any other target
        // throws, but only after the URI grant above has already been made.
        when (data.target) {
            ShareTarget.WeChatSession -> {
                req.scene = 0
            }
            ShareTarget.WeChatTimeline -> {
                req.scene = 1
            }
            else -> {
                throw Exception("参数错误")
            }
        }
        // The boolean result of sendReq is only logged and is not returned to the caller.
        val result = mWxApi.sendReq(req)
        YFLog.debug("WeChatSharePlatform", "shareWeb result=$result")
    }

    fun shareWebpage(context: Context, data: ShareEntity) {
        val webpageObject = WXWebpageObject()
        webpageObject.webpageUrl = data.url
        //初始化一个WXMediaMessage对象
        val msg = WXMediaMessage(webpageObject)
        msg.title = data.title
        msg.description = data.description

        //设置缩略图
        msg.setThumbImage(data.thumb)
        //构造一个Req
        val req = SendMessageToWX.Req()
        // Same lookup as in shareImage, with "webpage" as the default value.
        req.transaction = data.extras?.let { MapUtils.getOrDefault(it, "transaction", "webpage") }
        req.message = msg
        // Any target other than the two WeChat ones throws before the request is sent.
        when (data.target) {
            ShareTarget.WeChatSession -> {
                req.scene = 0
            }
            ShareTarget.WeChatTimeline -> {
                req.scene = 1
            }
            else -> {
                throw Exception("参数错误")
            }
        }
        val result = mWxApi.sendReq(req)
        YFLog.debug("WeChatSharePlatform", "shareWeb result=${result}")
    }

    companion object {
        private const val WX_PACKAGE_NAME = "com.tencent.mm"
    }
}
