package com.tormeren.gameshell.utils

import android.app.Application
import com.chelun.support.config.RemoteConfigManager
import com.tormeren.gameshell.common.OnlineConfig

object ConfigSyncHelper {
    fun sync(app: Application) {
        val editor = app.getSharedPreferences(OnlineConfig.NAME, 0).edit()
        RemoteConfigManager.getInstance().data.forEach { (key, value) -> editor.putString(key, value.toString()) }
        editor.apply()
    }
}
