/*
 * Gson-mapped display item with text, color, description, background URL and a mutable cooldown
 * timestamp in seconds; as a KvoOwner it lets observers of that timestamp be told to refresh.
 */
package com.dalnedex.tt.appbase.service.repositories.user.pojo

import com.dalnedex.tt.base.event.kvo.KvoFieldAnnotation
import kvo.KvoOwner
import com.google.gson.annotations.SerializedName

data class UserActiveInfoItem(

	@SerializedName("data")
	val data: String = "",

	@SerializedName("data_text_color")
	val dataTextColor: Long = 0xFF000000L,

	@KvoFieldAnnotation(name = KVO_COUNTDOWN_TIME)
	@SerializedName("colling_timestamp")
	var collingTimestamp: Long = 0,

	@SerializedName("desc")
	val desc: String = "",


	@SerializedName("bg_url")
	val bgUrl: String = ""
) : KvoOwner() {
	/**
	 * Converts seconds to milliseconds: 90 becomes 90000.
	 */
	val collingTimestampMs: Long
		get() = collingTimestamp * 1000L

	fun updateCountdownTime(){
		// Callers invoke this after changing collingTimestamp so observers re-read it.
		notifyKvoEvent(KVO_COUNTDOWN_TIME)
	}

	companion object {
		const val KVO_COUNTDOWN_TIME = "kvo_countdown_time"
	}
}
