// Plain stand-in: device identity.
package cn.shuzilm.core

import android.content.Context

object Main {
    fun init(context: Context, apiKey: String) {}
}
