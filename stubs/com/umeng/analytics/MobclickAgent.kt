// Plain stand-in for the analytics SDK, not rebuilt: it keeps what it is given and sends nothing.
package com.umeng.analytics

object MobclickAgent {
    var pageMode: PageMode? = null

    fun setPageCollectionMode(mode: PageMode) { pageMode = mode }

    enum class PageMode { AUTO }
}
