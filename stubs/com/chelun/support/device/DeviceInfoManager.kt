// Plain stand-in for the device-info SDK, not rebuilt: it collects nothing.
package com.chelun.support.device

import android.content.Context

class DeviceInfoManager {
    var initialized = false

    fun init() { initialized = true }

    companion object {
        private val instance = DeviceInfoManager()

        fun getInstance(context: Context) = instance
    }
}
