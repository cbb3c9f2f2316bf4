/*
 * Immutable state of the account validation screen; by default the title and code are empty, the
 * length limit is four, and next is disabled.
 */
package app.validateaccount

import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedTextViewData

public data class ValidateAccountViewState(
    val title: AnnotatedTextViewData = AnnotatedTextViewData(""),
    val code: String = String(),
    val isCodeInvalid: Boolean = false,
    val codeMaxLength: Int = 4,
    val isNextEnabled: Boolean = false,
)
