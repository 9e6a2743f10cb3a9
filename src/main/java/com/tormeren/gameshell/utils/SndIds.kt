/*
 * Caches the device UUID from DeviceUuidFactory as text for the request headers; it is null until
 * init runs.
 */
package com.tormeren.gameshell.utils

import android.app.Application
import com.chelun.support.clutils.utils.DeviceUuidFactory

object SndIds {
    var uuid: String? = null

    fun init(app: Application) {
        uuid = DeviceUuidFactory.getIns(app).deviceUuid.toString()
    }
}
