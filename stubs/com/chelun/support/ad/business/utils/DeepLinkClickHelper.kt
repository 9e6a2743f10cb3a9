// Plain stand-in for the ad SDK's deep-link helper, not rebuilt: it keeps what it is given.
package com.chelun.support.ad.business.utils

object DeepLinkClickHelper {
    var builder: Builder? = null

    fun init(builder: Builder) { this.builder = builder }

    class Builder {
        val given = ArrayList<Any?>()

        fun setEnable(enable: Boolean) { given += enable }
        fun setShowDialog(showDialog: Boolean) { given += showDialog }
        fun setAutoOpen(autoOpen: Boolean) { given += autoOpen }
        fun setConfig(config: String?) { given += config }
    }
}
