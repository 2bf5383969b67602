/*
 * Reads the stored user id and answers device-maker questions from Build.MANUFACTURER.
 */
package com.wssf.hndk.global

import android.os.Build
import com.dreamlin.data_core.share.CoreMMKV

object GlobalInstance {
    /**
     * The signed-in user's id, or "" when there is none.
     */
    fun getUserId(): String {
        return CoreMMKV.mmkv.decodeString("keyUserId").orEmpty()
    }

    // Whether the device's maker is that brand, in any case.
    fun isHuawei() = isMaker("huawei")
    fun isXiaomi() = isMaker("xiaomi")
    fun isVivo() = isMaker("vivo")
    fun isOppo() = isMaker("oppo")
    fun isHonor() = isMaker("honor")

    /**
     * Case-insensitive whole-string match: an upper-case maker name matches, but one with extra
     * words does not.
     */
    private fun isMaker(brand: String) = Build.MANUFACTURER.equals(brand, ignoreCase = true)
}
