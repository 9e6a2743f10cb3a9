/*
 * Caches the app's version name and its channel for HeaderInterceptor. Both stay null until init
 * runs with an activity.
 */
package com.tormeren.gameshell.utils

import android.app.Activity
import com.chelun.support.clutils.utils.AppInfoUtils

object AppInitHelper {
    var versionName: String? = null
    var channel: String? = null

    fun init(activity: Activity) {
        versionName = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
        channel = AppInfoUtils.getChannel(activity)
    }
}
