/*
 * Lets callers read string, plural, drawable and boolean resources by id, without holding a
 * Context.
 */
package com.evsara.shared.presentation.ui.common.providers

import androidx.annotation.BoolRes
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

interface ResourceProvider {
    fun getFormattedString(@StringRes resId: Int, vararg formatArgs: Any): String
    fun getQuantityString2(@PluralsRes resId: Int, count: Int, vararg formatArgs: Any): String
    /**
     * Returns null when no drawable has the given name.
     */
    @DrawableRes
    fun getDrawableId(name: String): Int?
    fun getString(@StringRes resId: Int): String
    fun getBoolean2(@BoolRes resId: Int): Boolean
}
