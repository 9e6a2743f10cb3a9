// Plain stand-in: social sign-in.
package com.chelun.support.social

import android.content.Context

class SocialConfig {
    class Builder(context: Context) {
        fun setDebug(debug: Boolean) {}
        fun build() = SocialConfig()
    }
}

object SocialManager {
    fun getInstance() = this
    fun init(config: SocialConfig) {}
}
