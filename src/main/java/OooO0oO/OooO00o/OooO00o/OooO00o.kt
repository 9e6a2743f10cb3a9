package OooO0oO.OooO00o.OooO00o

import android.content.Context
import com.tormeren.gameshell.common.SdkPrivacyConfig

object OooO00o {
    var config: SdkPrivacyConfig? = null

    fun OooO0OO(context: Context, config: SdkPrivacyConfig) {
        this.config = config
    }
}
