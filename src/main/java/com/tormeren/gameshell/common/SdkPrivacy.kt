/*
 * Keeps the config last passed to init, which is null until then; the context argument is not
 * used.
 */
package com.tormeren.gameshell.common

import android.content.Context

object SdkPrivacy {
    var config: SdkPrivacyConfig? = null

    fun init(context: Context, config: SdkPrivacyConfig) {
        this.config = config
    }
}
