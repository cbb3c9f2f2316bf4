/*
 * Supplies one shared function object that builds a plain TextView, used here as the AndroidView
 * factory.
 */
package com.evsara.shared.presentation.ui.vellevex.checkout.views

import android.content.Context
import android.widget.TextView

internal class ConfirmPolicyTextViewFactory : (Context) -> TextView {
    companion object {
        val Instance = ConfirmPolicyTextViewFactory()
    }

    override operator fun invoke(context: Context): TextView = TextView(context)
}
