package com.dalnedex.tt.appbase.biz.user.pojo

import androidx.annotation.Keep

import j9.c_2

@Keep
data class CardList(
    @c_2("list")
    val cards: List<CardCount>
)
