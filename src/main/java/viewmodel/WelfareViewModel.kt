package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callback.HttpCallback
import cn.com.dalnedex.network.DataFrom
import cn.com.dalnedex.network.HttpMaster
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.dalnedex.tt.welfare.data.WelfareTask
import com.dalnedex.tt.welfare.pojo.GetWelfareTaskListResp
import com.dalnedex.tt.welfare.service.WelfareTaskListRequest
import result.ApiResult
import result.ResultFactory

/** The welfare centre's task list (WelfareActivity): the answer, and the rows the page builds from it. */
class WelfareViewModel : ViewModel() {
    val taskListResult = MutableLiveData<ApiResult<GetWelfareTaskListResp, HttpErrorRsp>>()
    val taskList = MutableLiveData<MutableList<WelfareTask>>(mutableListOf())
    var isRegTaskCompleted = true

    fun loadTaskList() {
        HttpMaster.INSTANCE.request(WelfareTaskListRequest(), object : HttpCallback<GetWelfareTaskListResp>() {
            override fun onSuccess(from: DataFrom, data: GetWelfareTaskListResp?) {
                taskListResult.value = ResultFactory.result(data, null)
            }

            override fun onFailure(from: DataFrom, error: HttpErrorRsp?) {
                taskListResult.value = ResultFactory.failure(null, error)
            }
        })
    }
}
