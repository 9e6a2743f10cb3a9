/*
 * Reads strings from the online_config preferences that ConfigSyncHelper fills. A missing key
 * gives null, and CustomApplication.context must already be set.
 */
package com.tormeren.gameshell.common

import android.content.Context
import com.tormeren.gameshell.CustomApplication

object OnlineConfig {
    const val NAME = "online_config"

    fun getString(key: String) = CustomApplication.context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, null)
}
