/*
 * Preloads ads only while AdSwitch.isOn holds. isOn starts true, so running this before
 * AdSwitch.update ignores a stored "0".
 */
package com.tormeren.gameshell.ad

import com.chelun.support.ad.AdManager
import com.tormeren.gameshell.AdSwitch

object AdLoader {
    fun preload() {
        if (AdSwitch.isOn) {
            AdManager.preload()
        }
    }
}
