/*
 * Object wrappers for two package-level navigation transition factories.
 */
package com.evsara.shared.presentation.ui.common.utils

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

/**
 * The screen transitions of NavTransitions.kt, for callers that name them through the object.
 */
object NavTransitions {
    /**
     * The qualified names keep each call on the top-level function; unqualified, the call would
     * resolve to this member and call itself.
     */
    fun createEnterFromBelow(): EnterTransition = com.evsara.shared.presentation.ui.common.utils.createEnterFromBelow()
    fun createExitToEnd(): ExitTransition = com.evsara.shared.presentation.ui.common.utils.createExitToEnd()
}
