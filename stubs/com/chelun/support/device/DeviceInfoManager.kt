// Plain stand-in for the device-info SDK: it collects nothing.
package com.chelun.support.device

import android.content.Context

object DeviceInfoManager {
    fun getInstance(context: Context) = this
    fun init() {}
}
