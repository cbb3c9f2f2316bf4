/*
 * Single-method callback taking no arguments and returning nothing, signalling completion.
 */
package com.evsara.shared.common.utils

interface ActionCallback {

    fun onComplete()

}
