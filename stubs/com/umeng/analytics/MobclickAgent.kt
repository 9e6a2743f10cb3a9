// Plain stand-in: analytics.
package com.umeng.analytics

object MobclickAgent {
    fun setPageCollectionMode(mode: PageMode) {}

    enum class PageMode { AUTO }
}
