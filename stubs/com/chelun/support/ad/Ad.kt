// Plain stand-in for the ad SDK, not rebuilt: it keeps what it is given and shows no ad.
package com.chelun.support.ad

import android.app.Application

class AdConfig(val given: List<Any?>) {
    class Builder {
        private val given = ArrayList<Any?>()

        fun setApplication(application: Application) { given += application }
        fun setAppName(appName: String?) { given += appName }
        fun setInstallComplianceProvider(provider: () -> Any?) { given += provider }
        fun setAdPositionProvider(provider: () -> Any?) { given += provider }
        fun setHookConfigProvider(provider: () -> Any?) { given += provider }
        fun setSoundConfigProvider(provider: () -> Any?) { given += provider }
        fun setUserVisibleProvider(provider: () -> Any?) { given += provider }
        fun setMediaIdProvider(provider: () -> Any?) { given += provider }
        fun setUidProvider(provider: () -> Any?) { given += provider }
        fun setRewardCloseReminderProvider(provider: () -> Any?) { given += provider }
        fun setPreloadEnabled(enabled: Boolean) { given += enabled }
        fun setDownloadMonitor(monitor: () -> Any?) { given += monitor }
        fun setDownloadHandler(handler: () -> Any?) { given += handler }
        fun setRewardVideoListener(listener: () -> Any?) { given += listener }
        fun setPatchRewardListener(listener: () -> Any?) { given += listener }
        fun setDownloadConfirmProvider(provider: () -> Any?) { given += provider }
        fun setDeepLinkConfirmProvider(provider: () -> Any?) { given += provider }
        fun setDetailPageHandler(handler: () -> Any?) { given += handler }
        fun build() = AdConfig(given)
    }
}

object AdManager {
    val given = ArrayList<Any?>()

    /** How many times a preload was asked for. */
    var preloads = 0

    fun setTestEnvironment(test: Boolean) { given += test }
    fun init(config: AdConfig) { given += config }
    fun addPlatform(platform: Any) { given += platform }
    fun preload() { preloads++ }
}
