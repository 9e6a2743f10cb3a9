// Plain stand-in for the ad statistics SDK, not rebuilt: it keeps what it is given and sends nothing.
package cn.eclicks.adstatistic

import android.app.Application

object AdStatistic {
    val given = ArrayList<Any?>()

    /** Tells whether an ad request bids. */
    var biddingType: (() -> String?)? = null

    fun setLogEnabled(enabled: Boolean) { given += enabled }
    fun setDebug(debug: Boolean) { given += debug }
    fun setBiddingTypeProvider(provider: () -> String?) { biddingType = provider }
    fun setReportListener(listener: () -> Any?) { given += listener }
    fun init(config: AdStatisticConfig) { given += config }
}

class AdStatisticConfig(val given: List<Any?>) {
    class Builder {
        private val given = ArrayList<Any?>()

        fun setApplication(application: Application) { given += application }
        fun setUserId(userId: String) { given += userId }
        fun setAppName(appName: String?) { given += appName }
        fun setDeviceInfoProvider(provider: () -> Any?) { given += provider }
        fun setLocationProvider(provider: () -> Any?) { given += provider }
        fun setUserInfoProvider(provider: () -> Any?) { given += provider }
        fun setOaidProvider(provider: () -> Any?) { given += provider }
        fun build() = AdStatisticConfig(given)
    }
}
