package OooO0oO.OooO00o.OooO00o

import android.content.Context
import com.tormeren.gameshell.common.SdkPrivacyConfig

/** Keeps the privacy config of the SDKs. */
object OooO00o {
    var config: SdkPrivacyConfig? = null

    fun OooO0OO(context: Context, config: SdkPrivacyConfig) {
        this.config = config
    }
}
