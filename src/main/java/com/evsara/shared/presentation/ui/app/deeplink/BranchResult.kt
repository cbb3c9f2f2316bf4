/*
 * Outcome of a Branch link: a parsed map with an action, or a failure message.
 */
package com.evsara.shared.presentation.ui.app.deeplink

import deeplink.DeepLinkAction

sealed interface BranchResult {

    data class Success(val map: Map<String, Any>, val data: DeepLinkAction?) : BranchResult

    data class Failure(val message: String) : BranchResult
}
