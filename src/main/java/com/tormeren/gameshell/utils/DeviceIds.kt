/*
 * Holds the device's Settings.Secure ANDROID_ID, which init reads; it is null before init runs.
 */
package com.tormeren.gameshell.utils

import android.app.Application
import android.provider.Settings

object DeviceIds {
    var androidId: String? = null

    fun init(app: Application) {
        androidId = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)
    }
}
