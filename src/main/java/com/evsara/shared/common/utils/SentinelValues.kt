/*
 * Exposes the private -1 sentinel through a read-only top-level property named unset.
 */
package com.evsara.shared.common.utils

private val UNSET = -1

val unset: Int
    get() = UNSET
