/*
 * Renders an HTML string into a TextView in compact mode and makes its links tappable through
 * LinkMovementMethod.
 */
package com.evsara.shared.presentation.ui.vellevex.checkout.views

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.text.HtmlCompat

internal class ConfirmPolicyTextBinder(private val text: String) {
    fun setLinkedText(view: TextView) {
        view.text =  HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
        view.movementMethod = LinkMovementMethod.getInstance()
    }
}
