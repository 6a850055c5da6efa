package com.dalnedex.tt.call.fastcallpair.pojo

import com.google.gson.annotations.SerializedName

/**
 * Fast pairing settings from /api/rtc/getSpeedMatchingInfo: status is the "pair me in the
 * background" switch (1 on), whether the waiting button shows, and the start button's price text
 * and tag.
 */
data class RalteDorPairInfoResp(
    @SerializedName("status") var status: Int = 0,
    @SerializedName("waiting_pair_btn_visible") val waitingPairBtnVisible: Int = 0,
    @SerializedName("start_pair_btn_price") val startPairBtnPrice: String? = null,
    @SerializedName("start_pair_btn_tag") val startPairBtnTag: String? = null,
)
