// Plain stand-in: sharing.
package com.chelun.clshare.api

import android.content.Context

object CLShare {
    fun getIns() = this
    fun initCLShareConfigure(configure: CLShareConfigure) {}
}

class CLShareConfigure {
    class Builder(context: Context) {
        fun initWeChatConfig(config: String) = this
        fun build() = CLShareConfigure()
    }
}
