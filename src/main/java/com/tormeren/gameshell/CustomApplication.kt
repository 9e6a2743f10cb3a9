/*
 * Publishes the running Application as the static app and context in onCreate, so code without a
 * Context of its own can reach it. Both are lateinit, so reading either before onCreate runs
 * throws.
 */
package com.tormeren.gameshell

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

class CustomApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        app = this
        context = this
    }

    companion object {
        lateinit var app: CustomApplication
        lateinit var context: Context

        fun isDebugApp() = (app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

        /**
         * A missing ENV key gives 0. A manifest with no meta-data at all leaves metaData null, and
         * this call then throws.
         */
        fun getEnv() =
            app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA).metaData.getInt("ENV")
    }
}
