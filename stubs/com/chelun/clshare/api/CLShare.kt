// Plain stand-in for the share SDK: it shares nothing.
package com.chelun.clshare.api

import android.content.Context

object CLShare {
    var configure: CLShareConfigure? = null

    fun getIns() = this
    fun initCLShareConfigure(configure: CLShareConfigure) { this.configure = configure }
}

class CLShareConfigure {
    class Builder(context: Context) {
        fun initWeChatConfig(config: String) = this
        fun build() = CLShareConfigure()
    }
}
