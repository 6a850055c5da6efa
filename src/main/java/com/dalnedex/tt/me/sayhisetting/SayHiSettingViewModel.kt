/*
 * Manages the greeting ("say hi") settings screen. It loads the config and per-type item lists
 * from SettingRepositories into LiveData. It uploads image or voice files through FileLoader and,
 * once an upload succeeds, adds them as items. It also deletes items. Each successful add or
 * delete posts a GreetingUpdateEvent through EventBus with a count change of +1 or -1. Upload
 * failures reach the UI only through toastEvents.
 */
package com.dalnedex.tt.me.sayhisetting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnedex.tt.appbase.network.core.YFApiResponse
import com.dalnedex.tt.appbase.service.repositories.setting.SettingRepositories
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.AccostConfig
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.AccostItemData
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.fileloader.uploader.UploadData
import app.fileloader.FileUploadErrResp
import app.fileloader.UploadHelper
import app.upload.UploadListener
import fileloader.FileLoader
import org.greenrobot.eventbus.EventBus
import event.GreetingUpdateEvent
import response.Result2
import toast.ToastUtils2
import kotlinx.coroutines.launch

class SayHiSettingViewModel : ViewModel() {

    companion object {

    }

    /**
     * Created on first use, so the repository is not built until one of the load, add or delete
     * calls runs.
     */
    private val settingRepo: SettingRepositories by lazy { SettingRepositories() }

    val accostConfigResult = MutableLiveData<Result2<YFApiResponse<List<AccostConfig>>>>()

    /**
     * Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared; the
     * result is published as-is, whether Success or Failure.
     */
    fun getSayHiSettingInfo() {
        viewModelScope.launch {
            val result = settingRepo.getSayHiSettingConfig()
            accostConfigResult.value = result
        }
    }

    val accostItemListResult = MutableLiveData<Result2<YFApiResponse<List<AccostItemData>>>>()

    /**
     * Each call overwrites accostItemListResult, so observers only see the list for the most
     * recent type requested.
     */
    fun getSayHiSettingItemListByType(type: Int) {
        viewModelScope.launch {
            val result = settingRepo.getSayHiSettingItemList(type)
            accostItemListResult.value = result
        }
    }



    /**
     * Image items send the picture's width and height, and no duration.
     */
    fun startUploadImage(compressPath: String,
          height: Int, width: Int
          ) {
        // Once the upload succeeds, the uploaded file's rspUrl becomes the item content, with
        // duration 0 and the width and height passed in here.
        FileLoader.instance.createUpload(compressPath, object : UploadListener {
            override fun onFailed(uploadData: UploadData, err: Int) {
                YFLog.debug("SayHiSettingViewModel", "startUploadImage uploadFailed err=${err}")
                toastEventData.value = UploadHelper.INSTANCE.parseUploadError(uploadData.response)
            }
            override fun onSuccess(
                uploadData: UploadData,
                respStr: String) {
                YFLog.debug("SayHiSettingViewModel", "deleteGreetItem onSuccess rsp=${respStr}")
                // item type 2: image
                addSayHiSettingItem(2, uploadData.rspUrl, 0, width, height)
            }
        })
    }

    /**
     * Voice items send the duration passed in here, and 0 for width and height.
     */
    fun startUploadVoice(
        path: String,duration:Int
    ) {
        FileLoader.instance.createUpload(path, object : UploadListener {
            override fun onFailed(uploadData: UploadData, err: Int) {
                YFLog.debug("SayHiSettingViewModel", "startUploadVoice uploadFailed err=${err}")
                toastEventData.value = UploadHelper.INSTANCE.parseUploadError(uploadData.response)
            }
            override fun onSuccess(
                uploadData: UploadData,
                respStr: String) {
                YFLog.debug("SayHiSettingViewModel", "deleteGreetItem onSuccess rsp=${respStr}")
                // item type 3: voice
                addSayHiSettingItem(3, uploadData.rspUrl, duration, 0, 0)
            }
        })
    }

    val accostItemResult = MutableLiveData<Result2<AccostItemData>>()

    fun addSayHiSettingItem(type: Int, content: String, duration: Int = 0, width: Int = 0, height: Int = 0) {

        viewModelScope.launch {
            // The repository takes width and height before duration, which is a different order
            // from this method's own parameters.
            val result = settingRepo.addSayHiSettingItem(type, content, width, height, duration)
            when (result) {
                is Result2.Failure -> {
                    accostItemResult.value = Result2.Failure(result.err)
                }

                is Result2.Success -> {
                    // The new item is built locally with id 0L and the given type and content; the
                    // response body is used only for its msg.
                    val add = AccostItemData(0L, type, content)
                    accostItemResult.value = Result2.Success(add)
                    // A server message is shown as a toast only when it is non-empty.
                    if (result.data.msg.isNotEmpty()) {
                        ToastUtils2.instance.showText(result.data.msg)
                    }
                    // one item of this type was added
                    EventBus.getDefault().post(GreetingUpdateEvent(type, 1))
                }
            }
        }
    }

    val deleteResult = MutableLiveData<Result2<YFApiResponse<Any>>>()

    fun deleteSayHiSettingItem(type: Int, pos: Int, item: AccostItemData) {

        viewModelScope.launch {
            val result = settingRepo.deleteSayHiSettingItem(item.id)
            // Stores the list position in the result before publishing it, so deleteResult
            // observers get the position together with the response.
            result.value = pos
            deleteResult.value = result

            // The count event is posted only when the delete succeeds; failures are still
            // published to deleteResult.
            if(result.isSuccess()){
                // one item of this type was removed
                EventBus.getDefault().post(GreetingUpdateEvent(type, -1))
            }
        }
    }

    /**
     * Kept private and mutable, and exposed read-only as toastEvents; it is only set from the two
     * upload failure callbacks.
     */
    private val toastEventData = MutableLiveData<FileUploadErrResp>()
    val toastEvents: LiveData<FileUploadErrResp> = toastEventData


}
