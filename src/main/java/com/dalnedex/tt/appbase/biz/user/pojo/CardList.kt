/*
 * Maps the JSON list array to cards as CardCount entries.
 */
package com.dalnedex.tt.appbase.biz.user.pojo

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CardList(
    @SerializedName("list")
    val cards: List<CardCount>
)
