// Plain stand-in: the ad SDK's deep links.
package com.chelun.support.ad.business.utils

object DeepLinkClickHelper {
    var builder: Builder? = null

    fun init(builder: Builder) { this.builder = builder }

    class Builder {
        fun setEnable(enable: Boolean) {}
        fun setShowDialog(showDialog: Boolean) {}
        fun setAutoOpen(autoOpen: Boolean) {}
        fun setConfig(config: String?) {}
    }
}
