// Plain stand-in: the ad SDK.
package com.chelun.support.ad

import android.app.Application

class AdConfig {
    class Builder {
        fun setApplication(application: Application) {}
        fun setAppName(appName: String?) {}
        fun setInstallComplianceProvider(provider: () -> Any?) {}
        fun setAdPositionProvider(provider: () -> Any?) {}
        fun setHookConfigProvider(provider: () -> Any?) {}
        fun setSoundConfigProvider(provider: () -> Any?) {}
        fun setUserVisibleProvider(provider: () -> Any?) {}
        fun setMediaIdProvider(provider: () -> Any?) {}
        fun setUidProvider(provider: () -> Any?) {}
        fun setRewardCloseReminderProvider(provider: () -> Any?) {}
        fun setPreloadEnabled(enabled: Boolean) {}
        fun setDownloadMonitor(monitor: () -> Any?) {}
        fun setDownloadHandler(handler: () -> Any?) {}
        fun setRewardVideoListener(listener: () -> Any?) {}
        fun setPatchRewardListener(listener: () -> Any?) {}
        fun setDownloadConfirmProvider(provider: () -> Any?) {}
        fun setDeepLinkConfirmProvider(provider: () -> Any?) {}
        fun setDetailPageHandler(handler: () -> Any?) {}
        fun build() = AdConfig()
    }
}

object AdManager {
    var preloads = 0

    fun setTestEnvironment(test: Boolean) {}
    fun init(config: AdConfig) {}
    fun addPlatform(platform: Any) {}
    fun preload() { preloads++ }
}
