// Plain stand-in: the ad SDK's deep links.
package com.chelun.support.ad.business.utils

object DeepLinkClickHelper {
    fun init(builder: Builder) {}

    class Builder {
        fun setEnable(enable: Boolean) {}
        fun setShowDialog(showDialog: Boolean) {}
        fun setAutoOpen(autoOpen: Boolean) {}
        fun setConfig(config: String?) {}
    }
}
