package app.signon.state

import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedTextViewData

/**
 * View data class for the sign-on, code screen.
 *
 * This class holds the relevant data needed to render the "sign-on code" screen.
 *
 * @property data The data associated with the screen header.
 * @property code The entered code for the screen.
 * @property isCodeInvalid Whether the entered code is invalid.
 * @property codeMaxLength The maximum length allowed for the code field.
 * @property isNextEnabled Whether the "next" button is enabled.
 */
data class SignOnCodeViewState(
    val data: Data = Data(),
    val code: String = "",
    val isCodeInvalid: Boolean = false,
    val codeMaxLength: Int = 4,
    val isNextEnabled: Boolean = false
) {
    /**
     * Defaults give an empty title and empty annotated texts, so a bare SignOnCodeViewState()
     * renders the screen without header content until real data is supplied.
     */
    data class Data(
        val title: String = "",
        val subtitle: AnnotatedTextViewData = AnnotatedTextViewData(""),
        val otherAction: AnnotatedTextViewData = AnnotatedTextViewData("")
    )
}
