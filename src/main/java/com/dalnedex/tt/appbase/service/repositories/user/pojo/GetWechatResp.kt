package com.dalnedex.tt.appbase.service.repositories.user.pojo

import j9.c_2
import java.io.Serializable

data class GetWechatResp(
        @c_2("wechat")
        val wechat: String = "",
        @c_2("intimacy_enough")
        val intimacyEnough: Int,
        @c_2("intimacy_level")
        val intimacy: IntimacyLevel,
        @c_2("pass")
        val pass: Int
) : Serializable{
    /**
     * True only when pass is exactly 1; any other value reads as not passed.
     */
    val isPass: Boolean
        get() = pass == 1
}
