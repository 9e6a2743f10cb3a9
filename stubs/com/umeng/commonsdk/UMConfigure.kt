// Plain stand-in for the analytics SDK's set-up, not rebuilt: it keeps what it is given and sends nothing.
package com.umeng.commonsdk

import android.content.Context

object UMConfigure {
    const val DEVICE_TYPE_PHONE = 1
    val given = ArrayList<Any?>()

    fun setLogEnabled(enabled: Boolean) { given += enabled }
    fun preInit(context: Context, appKey: String, channel: String?) { given.addAll(listOf(appKey, channel)) }
    fun init(context: Context, appKey: String, channel: String?, deviceType: Int, pushSecret: String?) {
        given.addAll(listOf(appKey, channel, deviceType, pushSecret))
    }
}
