// Stand-in for the privacy-agreement SDK, which no registry serves: the agreement dialog, its listener and
// the flag that keeps the user's consent.
package com.chelun.support.privacy

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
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

/** Neither button nor Back closes the dialog: the listener does. */
class CLPrivacyAgreementDialog : DialogFragment() {
    private var listener: PrivacyAgreementListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val formatArgs = args.getStringArrayList("content_format_args")!!.toTypedArray()
        val content = SpannableString(Html.fromHtml(getString(args.getInt("protocol_content"), *formatArgs), 0))
        for (link in content.getSpans(0, content.length, URLSpan::class.java)) {
            val onClick = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener?.onLinkClick(link.url)
                }
            }
            content.setSpan(onClick, content.getSpanStart(link), content.getSpanEnd(link), 0)
            content.removeSpan(link)
        }
        val text = TextView(requireContext())
        text.text = TextUtils.concat(content, "\n\n", args.getString("protocol_des"))
        text.movementMethod = LinkMovementMethod.getInstance()
        isCancelable = false
        return AlertDialog.Builder(requireContext()).setTitle(args.getString("protocol_title")).setView(text)
            .setPositiveButton("同意", null).setNegativeButton("不同意", null).create()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { listener?.onAgree(this) }
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener { listener?.onDisagree(this) }
    }

    companion object {
        fun show(activity: FragmentActivity, bundle: Bundle, listener: PrivacyAgreementListener) {
            val dialog = CLPrivacyAgreementDialog()
            dialog.arguments = bundle
            dialog.listener = listener
            dialog.show(activity.supportFragmentManager, "privacy")
        }
    }
}
