/*
 * Shows a single page in a bare WebView. start puts the address into the "url" extra, and onCreate
 * loads it from there. Starting the activity without that extra fails at the !! in onCreate.
 */
package com.tormeren.gameshell.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity

class SimpleBrowseActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(WebView(this).apply { loadUrl(intent.getStringExtra("url")!!) })
    }

    companion object {
        fun start(context: Context, url: String) {
            context.startActivity(Intent(context, SimpleBrowseActivity::class.java).putExtra("url", url))
        }
    }
}
