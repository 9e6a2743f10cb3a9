/*
 * Ensures a resources folder exists in the app's internal files directory.
 */
package com.tormeren.gameshell.utils

import com.tormeren.gameshell.CustomApplication
import java.io.File

object ResourceManager {
    fun init() {
        File(CustomApplication.context.filesDir, "resources").mkdirs()
    }
}
