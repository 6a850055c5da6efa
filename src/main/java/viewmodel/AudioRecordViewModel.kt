package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.fileloader.UploadHelper
import app.upload.UploadListener
import com.dalnedex.tt.fileloader.uploader.UploadData
import com.dalnedex.tt.user.api.IUserApiService
import service.ServiceLocator
import toast.ToastUtils2
import update.UpdateCallback

/**
 * The voice-intro recorder's work: upload the recording, then save its URL and length as my voice
 * intro (IUserApiService.updateSincere). resultLiveData gets true once it is saved, false on a failure.
 */
class AudioRecordViewModel : ViewModel() {
    val resultLiveData = MutableLiveData<Boolean>()

    fun uploadRecord(path: String, seconds: Int) {
        UploadHelper.INSTANCE.buildFileUpload(path, object : UploadListener {
            override fun onSuccess(uploadData: UploadData, respStr: String) {
                val service = ServiceLocator.get(IUserApiService::class.java)
                if (service == null) {
                    resultLiveData.postValue(false)
                    return
                }
                service.updateSincere(uploadData.rspUrl, seconds, UpdateCallback { success, _, msg ->
                    if (!msg.isNullOrEmpty()) ToastUtils2.instance.showText(msg)
                    resultLiveData.postValue(success)
                })
            }

            override fun onFailed(uploadData: UploadData, code: Int) {
                val err = UploadHelper.INSTANCE.parseUploadError(uploadData.response)
                ToastUtils2.instance.showText(err?.msg)
                resultLiveData.postValue(false)
            }
        })
    }
}
