// Plain stand-in: device info.
package com.chelun.support.device

import android.content.Context

object DeviceInfoManager {
    fun getInstance(context: Context) = this
    fun init() {}
}
