/*
 * Gson-mapped, Serializable response carrying a wechat string, intimacy data and a numeric pass
 * flag.
 */
package com.dalnedex.tt.appbase.service.repositories.user.pojo

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetWechatResp(
        @SerializedName("wechat")
        val wechat: String = "",
        @SerializedName("intimacy_enough")
        val intimacyEnough: Int,
        @SerializedName("intimacy_level")
        val intimacy: IntimacyLevel,
        @SerializedName("pass")
        val pass: Int
) : Serializable{
    /**
     * True only when pass is exactly 1; any other value, such as 0 or 2, gives false.
     */
    val isPass: Boolean
        get() = pass == 1
}
