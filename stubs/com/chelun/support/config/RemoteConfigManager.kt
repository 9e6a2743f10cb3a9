// Stand-in for the remote config SDK: fetch reads the SharedPreferences file named after the app.
package com.chelun.support.config

import android.content.Context

object RemoteConfigManager {
    var data: Map<String, *> = emptyMap<String, Any>()

    fun getInstance() = this
    fun init() {}

    fun fetch(context: Context, appName: String, callback: (Map<*, *>) -> Unit) {
        data = context.getSharedPreferences(appName, Context.MODE_PRIVATE).all
        callback(data)
    }
}
