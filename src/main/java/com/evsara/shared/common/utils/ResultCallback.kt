/*
 * Callback that receives a title, a message and an optional Bundle of extra data.
 */
package com.evsara.shared.common.utils

import android.os.Bundle

interface ResultCallback {

    fun onResult(title: String, message: String, dataBundle: Bundle?)

}
