package com.tormeren.gameshell.common

import com.tormeren.gameshell.CustomApplication

/** The app's local copy of the remote config. */
object OnlineConfig {
    const val NAME = "online_config"

    fun getString(key: String) = CustomApplication.context.getSharedPreferences(NAME, 0).getString(key, null)
}
