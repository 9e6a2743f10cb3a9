// Stand-in for the privacy-agreement SDK: its dialog, listener and consent flag.
package com.chelun.support.privacy

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

abstract class PrivacyAgreementListener {
    abstract fun onLinkClick(url: String)
    abstract fun onAgree(dialog: DialogFragment)
    abstract fun onDisagree(dialog: DialogFragment)
}

object PrivacyHelper {
    private fun prefs(context: Context) = context.getSharedPreferences("privacy", Context.MODE_PRIVATE)

    fun isAgreed(context: Context) = prefs(context).getBoolean("agreed", false)
    fun setAgreed(context: Context) = prefs(context).edit().putBoolean("agreed", true).apply()
}

/** Neither a button nor Back closes it: the listener does. */
class CLPrivacyAgreementDialog(private val listener: PrivacyAgreementListener? = null) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val formatArgs = args.getStringArrayList("content_format_args")!!.toTypedArray()
        // URLSpan opens a link through this context.
        val text = TextView(object : ContextWrapper(requireContext()) {
            override fun startActivity(intent: Intent) = listener!!.onLinkClick(intent.dataString!!)
        })
        val content = Html.fromHtml(getString(args.getInt("protocol_content"), *formatArgs), Html.FROM_HTML_MODE_LEGACY)
        text.text = TextUtils.concat(content, "\n\n", args.getString("protocol_des"))
        text.movementMethod = LinkMovementMethod.getInstance()
        isCancelable = false
        return AlertDialog.Builder(requireContext()).setTitle(args.getString("protocol_title")).setView(text)
            .setPositiveButton("同意", null).setNegativeButton("不同意", null).create()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { listener!!.onAgree(this) }
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener { listener!!.onDisagree(this) }
    }

    companion object {
        fun show(activity: FragmentActivity, bundle: Bundle, listener: PrivacyAgreementListener) =
            CLPrivacyAgreementDialog(listener).apply { arguments = bundle }.show(activity.supportFragmentManager, "privacy")
    }
}
