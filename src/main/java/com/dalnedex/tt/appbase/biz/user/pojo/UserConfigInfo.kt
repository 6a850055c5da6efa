/*
 * Holds one named config entry from JSON whose value is a string flag. The value field is
 * registered with the Kvo base under KVO_VALUE, so changes go through setValue rather than
 * reassignment.
 */
package com.dalnedex.tt.appbase.biz.user.pojo

import kvo.KvoOwner

import com.dalnedex.tt.base.event.kvo.KvoFieldAnnotation

import com.google.gson.annotations.SerializedName

data class UserConfigInfo(
    @SerializedName("config_name")
    val configName: String = "",
    @SerializedName("key")
    val key: String = "",
    @SerializedName("value")
    @KvoFieldAnnotation(name = KVO_VALUE)
    val value: String = "",
    @SerializedName("desc")
    val desc: String = ""
) : KvoOwner() {
    companion object {
        const val KVO_VALUE = "kvo_value"
        const val CONFIG_TRUE = "1"
        const val CONFIG_FALSE = "0"
    }
    /**
     * True only for exactly "1"; "0", the empty default and any other text give false.
     */
    fun on() = value == CONFIG_TRUE

    /**
     * KVO_VALUE is the name the value field's annotation carries, which ties this write to that
     * field.
     */
    fun updateValue(value: String) {
        setValue(KVO_VALUE, value)
    }
}
