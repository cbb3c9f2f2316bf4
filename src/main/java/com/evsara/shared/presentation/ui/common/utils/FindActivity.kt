package com.evsara.shared.presentation.ui.common.utils

import android.content.Context

/** The activity this context belongs to; null if none. */
fun Context.findActivity() = findComponentActivity()
