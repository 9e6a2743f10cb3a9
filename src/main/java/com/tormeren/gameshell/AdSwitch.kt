package com.tormeren.gameshell

import com.tormeren.gameshell.common.OnlineConfig

/** Whether ads are on: the online config "ad_switch", where "0" is off. */
object AdSwitch {
    var isOn = true
        private set

    fun update() {
        isOn = OnlineConfig.getString("ad_switch") != "0"
    }
}
