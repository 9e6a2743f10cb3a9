// Stand-in for the UI library's tips: a Toast.
package com.chelun.libraries.clui.tips

import android.content.Context
import android.widget.Toast

object TipsHelper {
    fun show(context: Context, text: String) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}
