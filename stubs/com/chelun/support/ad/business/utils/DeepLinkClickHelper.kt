// Plain stand-in for the ad SDK's deep-link helper: it opens nothing.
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
