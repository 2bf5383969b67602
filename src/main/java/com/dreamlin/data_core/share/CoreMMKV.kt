/*
 * mmkv fetches the default store on every read, so it works only after MMKV.initialize.
 */
package com.dreamlin.data_core.share

import com.tencent.mmkv.MMKV

object CoreMMKV {
    /**
     * The app's default store; MMKV is initialised by the application class.
     */
    val mmkv: MMKV
        get() = MMKV.defaultMMKV()
}
