package com.tormeren.gameshell.common

import com.tormeren.gameshell.CustomApplication

object OnlineConfig {
    const val NAME = "online_config"

    fun getString(key: String) = CustomApplication.context.getSharedPreferences(NAME, 0).getString(key, null)
}
