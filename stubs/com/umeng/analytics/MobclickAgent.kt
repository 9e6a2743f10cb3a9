// Plain stand-in for the analytics SDK: it sends nothing.
package com.umeng.analytics

object MobclickAgent {
    fun setPageCollectionMode(mode: PageMode) {}

    enum class PageMode { AUTO }
}
