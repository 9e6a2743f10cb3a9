// Plain stand-in for the sign-in SDK, not rebuilt: it keeps what it is given and signs no one in.
package com.chelun.support.social

import android.content.Context

class SocialConfig(val debug: Boolean) {
    class Builder(context: Context) {
        private var debug = false

        fun setDebug(debug: Boolean) { this.debug = debug }
        fun build() = SocialConfig(debug)
    }
}

class SocialManager {
    var config: SocialConfig? = null

    fun init(config: SocialConfig) { this.config = config }

    companion object {
        private val instance = SocialManager()

        fun getInstance() = instance
    }
}
