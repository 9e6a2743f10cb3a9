// Plain stand-in for the share SDK, not rebuilt: it keeps what it is given and shares nothing.
package com.chelun.clshare.api

import android.content.Context

class CLShare {
    var configure: CLShareConfigure? = null

    fun initCLShareConfigure(configure: CLShareConfigure) { this.configure = configure }

    companion object {
        private val ins = CLShare()

        fun getIns() = ins
    }
}

class CLShareConfigure(val weChatConfig: String?) {
    class Builder(context: Context) {
        private var weChatConfig: String? = null

        fun initWeChatConfig(config: String) = apply { weChatConfig = config }
        fun build() = CLShareConfigure(weChatConfig)
    }
}
