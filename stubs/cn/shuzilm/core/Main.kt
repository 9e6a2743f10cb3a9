// Plain stand-in for the device-identity SDK: it sends nothing.
package cn.shuzilm.core

import android.content.Context

object Main {
    fun init(context: Context, apiKey: String) {}
}
