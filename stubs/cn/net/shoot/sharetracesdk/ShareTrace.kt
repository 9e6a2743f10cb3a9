// Plain stand-in for the install-trace SDK: it sends nothing.
package cn.net.shoot.sharetracesdk

import android.app.Application

object ShareTrace {
    fun init(app: Application) {}
}
