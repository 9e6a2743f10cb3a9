// Stand-in for the utility library: meta-data, uuid, activity state, density.
package com.chelun.support.clutils.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import java.util.UUID

object AppInfoUtils {
    private fun metaData(context: Context) =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData

    fun getAppNameFromMetaData(context: Context): String? = metaData(context).getString("APP_NAME")
    fun getChannel(context: Context): String? = metaData(context).getString("CHANNEL")
}

class DeviceUuidFactory(context: Context) {
    private val prefs = context.getSharedPreferences("device_uuid", Context.MODE_PRIVATE)
    val deviceUuid: UUID = UUID.fromString(
        prefs.getString("uuid", null) ?: UUID.randomUUID().toString().also { prefs.edit().putString("uuid", it).apply() }
    )

    companion object {
        fun getIns(context: Context) = DeviceUuidFactory(context)
    }
}

object ActivityUtils {
    fun isActivityFinished(context: Context?) = context !is Activity || context.isFinishing || context.isDestroyed
}

object DensityUtils {
    fun dip2px(context: Context, dp: Int) = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
