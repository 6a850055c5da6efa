package com.dalnedex.tt.appbase.biz.user.pojo

import androidx.annotation.Keep

import j9.c_2

@Keep
data class CardCount(
    @c_2("total")
    val total: Int = 0,
    @c_2("type")
    val type: Int = 0,
    @c_2("desc")
    val desc: String = ""
)
