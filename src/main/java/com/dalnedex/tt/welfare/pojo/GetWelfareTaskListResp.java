/*
 * Response body listing welfare tasks in two groups. Gson reads the JSON keys daily and reg into
 * dailyTask and regTask.
 */
package com.dalnedex.tt.welfare.pojo;

import com.google.gson.annotations.SerializedName;
import com.dalnedex.tt.welfare.data.WelfareTask;

import java.io.Serializable;
import java.util.List;

public final class GetWelfareTaskListResp implements Serializable {
   @SerializedName("daily")
   private final List<WelfareTask> dailyTask;
   @SerializedName("reg")
   private final List<WelfareTask> regTask;

   public GetWelfareTaskListResp(List<WelfareTask> dailyTask, List<WelfareTask> regTask) {
      this.dailyTask = dailyTask;
      this.regTask = regTask;
   }

   /**
    * Both getters return the stored list references directly, with no copy, so a null passed to
    * the constructor comes back as null.
    */
   public final List<WelfareTask> getDailyTask() {
      return this.dailyTask;
   }

   public final List<WelfareTask> getRegTask() {
      return this.regTask;
   }
}
