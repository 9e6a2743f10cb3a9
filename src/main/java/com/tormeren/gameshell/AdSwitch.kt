/*
 * Holds the ads flag. update turns it off only when the stored ad_switch is "0", so a missing key
 * (null) keeps ads on.
 */
package com.tormeren.gameshell

import com.tormeren.gameshell.common.OnlineConfig

object AdSwitch {
    var isOn = true

    fun update() {
        isOn = OnlineConfig.getString("ad_switch") != "0"
    }
}
