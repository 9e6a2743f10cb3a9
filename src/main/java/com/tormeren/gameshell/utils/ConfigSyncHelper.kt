/*
 * Copies each entry of the remote config data into the online_config preferences as text, which is
 * where OnlineConfig, and through it AdSwitch, reads it. Entries already stored but absent from
 * the data are left in place, because nothing is cleared.
 */
package com.tormeren.gameshell.utils

import android.app.Application
import android.content.Context
import com.chelun.support.config.RemoteConfigManager
import com.tormeren.gameshell.common.OnlineConfig

object ConfigSyncHelper {
    fun sync(app: Application) {
        val editor = app.getSharedPreferences(OnlineConfig.NAME, Context.MODE_PRIVATE).edit()
        // toString turns an Int 0 into "0", the value that AdSwitch treats as off.
        RemoteConfigManager.getInstance().data.forEach { (key, value) -> editor.putString(key, value.toString()) }
        // apply updates the in-memory preferences at once, so OnlineConfig sees the new values
        // before the disk write finishes.
        editor.apply()
    }
}
