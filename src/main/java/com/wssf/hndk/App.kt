/*
 * Android runs this onCreate before any activity starts, so storage is ready before screens read
 * it.
 */
package com.wssf.hndk

import android.app.Application
import com.tencent.mmkv.MMKV

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // CoreMMKV reads and writes through MMKV from here on.
        MMKV.initialize(this)
    }
}
