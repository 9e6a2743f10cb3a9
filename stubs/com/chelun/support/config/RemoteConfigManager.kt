// Stand-in for the remote config SDK: its server can't be had, so fetch reads what the server would send
// from the SharedPreferences file named after the app.
package com.chelun.support.config

import android.content.Context

class RemoteConfigManager {
    /** The values fetched last. */
    var data: Map<String, *> = emptyMap<String, Any>()
        private set

    fun init() {}

    fun fetch(context: Context, appName: String, callback: (Map<*, *>) -> Unit) {
        data = context.getSharedPreferences(appName, Context.MODE_PRIVATE).all
        callback(data)
    }

    companion object {
        private val instance = RemoteConfigManager()

        fun getInstance() = instance
    }
}
