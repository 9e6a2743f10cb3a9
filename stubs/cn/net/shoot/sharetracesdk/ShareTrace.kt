// Plain stand-in: install tracing.
package cn.net.shoot.sharetracesdk

import android.app.Application

object ShareTrace {
    fun init(app: Application) {}
}
