// Plain stand-in for the install-trace SDK, not rebuilt: it keeps what it is given and sends nothing.
package cn.net.shoot.sharetracesdk

import android.app.Application

object ShareTrace {
    var app: Application? = null

    fun init(app: Application) { this.app = app }
}
