/*
 * Ensures a downloads folder exists in the app's internal files directory;
 * CustomApplication.context must already be set.
 */
package com.tormeren.gameshell.service.download

import com.tormeren.gameshell.CustomApplication
import java.io.File

object GameDownloadManager {
    fun init() {
        File(CustomApplication.context.filesDir, "downloads").mkdirs()
    }
}
