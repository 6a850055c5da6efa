package com.dalnedex.tt.appbase.biz.user.pojo

import j9.c_2

import java.io.Serializable

/**
 * Neither field has a default, so both values must be supplied.
 */
data class ImLoginInfo(
    @c_2("im_id")
    val imId: String,
    @c_2("im_token")
    val imToken: String
) : Serializable
