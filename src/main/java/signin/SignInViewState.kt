/*
 * Holds the sign-in screen's display state as an immutable value.
 */
package signin

import app.checkout.model.InputFieldViewData
import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedTextViewData

/**
 * Every field has a default, so SignInViewState() gives an empty note and password with visibility
 * off.
 */
data class SignInViewState(
  val note: AnnotatedTextViewData = AnnotatedTextViewData(""),
  val password: InputFieldViewData = InputFieldViewData(""),

  val isPasswordVisible: Boolean = false
)
