/*
 * Implements ResourceProvider by forwarding each call to the injected application Context and its
 * Resources.
 */
package com.evsara.shared.presentation.ui.common.providers

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ResourceProviderImplementation @Inject constructor(
    @ApplicationContext private val context: Context,
) : ResourceProvider {
    override fun getFormattedString(resId: Int, vararg formatArgs: Any): String {
        // The * spread passes each argument to its own format placeholder instead of passing the
        // array as a single argument.
        return context.getString(resId, *formatArgs)
    }

    override fun getQuantityString2(resId: Int, count: Int, vararg formatArgs: Any): String {
        // count only chooses the plural form. To show the number, it must also be passed in
        // formatArgs.
        return context.resources.getQuantityString(resId, count, *formatArgs)
    }

    override fun getDrawableId(name: String): Int? {
        // getIdentifier returns 0 when no drawable with that name exists
        return with(context.resources.getIdentifier(name, "drawable", context.packageName)) {
            if (this == 0) null else this
        }
    }

    override fun getString(resId: Int): String {
        return context.getString(resId)
    }

    override fun getBoolean2(resId: Int): Boolean {
        return context.resources.getBoolean(resId)
    }
}
