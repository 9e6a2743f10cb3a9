// Plain stand-in: ad statistics.
package cn.eclicks.adstatistic

import android.app.Application

object AdStatistic {
    var biddingType: (() -> String?)? = null

    fun setLogEnabled(enabled: Boolean) {}
    fun setDebug(debug: Boolean) {}
    fun setBiddingTypeProvider(provider: () -> String?) { biddingType = provider }
    fun setReportListener(listener: () -> Any?) {}
    fun init(config: AdStatisticConfig) {}
}

class AdStatisticConfig {
    class Builder {
        fun setApplication(application: Application) {}
        fun setUserId(userId: String) {}
        fun setAppName(appName: String?) {}
        fun setDeviceInfoProvider(provider: () -> Any?) {}
        fun setLocationProvider(provider: () -> Any?) {}
        fun setUserInfoProvider(provider: () -> Any?) {}
        fun setOaidProvider(provider: () -> Any?) {}
        fun build() = AdStatisticConfig()
    }
}
