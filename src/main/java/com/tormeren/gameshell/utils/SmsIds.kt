/*
 * Keeps a random UUID in the sms_ids preferences. prepare writes one only if none is stored, and
 * load copies the stored value into id. Calling load before prepare on a first launch leaves id
 * null.
 */
package com.tormeren.gameshell.utils

import android.content.Context
import com.tormeren.gameshell.CustomApplication
import java.util.UUID

object SmsIds {
    var id: String? = null

    private fun prefs() = CustomApplication.context.getSharedPreferences("sms_ids", Context.MODE_PRIVATE)

    fun prepare() {
        if (!prefs().contains("id")) prefs().edit().putString("id", UUID.randomUUID().toString()).apply()
    }

    fun load() {
        id = prefs().getString("id", null)
    }
}
