// Plain stand-in for the device-identity SDK, not rebuilt: it keeps what it is given and sends nothing.
package cn.shuzilm.core

import android.content.Context

object Main {
    var apiKey: String? = null

    fun init(context: Context, apiKey: String) { this.apiKey = apiKey }
}
