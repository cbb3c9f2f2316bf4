package com.evsara.shared.presentation.ui.profile.email.confirm

import com.evsara.shared.presentation.ui.app.deeplink.BranchLinkHandler
import com.evsara.shared.presentation.ui.app.deeplink.BranchResult
import deeplink.DeepLinkAction

/**
 * The sign-on code a Branch link carried, null for a failed result or another kind of link.
 */
internal val BranchResult.signInCode: String?
    get() = ((this as? BranchResult.Success)?.data as? DeepLinkAction.SignOnCode)?.code

/**
 * Drops the consumed Branch result, so the code is not handed out again.
 */
internal fun BranchLinkHandler.clearSignOnEmail() = acknowledgeData()
