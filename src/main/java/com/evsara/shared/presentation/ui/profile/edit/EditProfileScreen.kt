/*
 * Renders a personal-details form that shows a view state and reports every edit and tap back
 * through callbacks, holding no form data itself. EditProfileScreen wraps the form in a scrollable
 * toolbar screen with a save button at the bottom; both appear only while the state is
 * EditProfileData, and any other EditProfileInputs subtype leaves the screen empty.
 * ViewStateDataLayout lays out the avatar and fields. When a field gains focus or the user presses
 * Next, it calls onShowKeyboard, which sets a flag that the screen watches. The screen then waits
 * briefly and scrolls to the end, using the scroll state it passed to the toolbar screen.
 */
package com.evsara.shared.presentation.ui.profile.edit

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.buttonColors
import com.evsara.shared.presentation.ui.common.styles.dimens
import com.evsara.shared.presentation.ui.common.styles.sizes
import com.evsara.shared.presentation.ui.common.styles.spacing
import com.evsara.shared.presentation.ui.common.views.buttons.SecondaryButton
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.screens.DefaultScrollableToolbarScreen
import com.evsara.shared.presentation.ui.common.views.textfields.UnderlinedTextField
import com.evsara.shared.presentation.ui.common.views.textfields.underlinedTextFieldColors
import com.evsara.shared.presentation.ui.profile.views.AvatarState
import com.evsara.shared.presentation.ui.profile.views.EditPictureLayout
import kotlinx.coroutines.delay
import app.checkout.model.InputFieldViewData
import app.profile.edit.EditProfileAction as EditProfileInputs
import app.profile.edit.EditProfileAction.EditProfileData

/**
 * Sample data with the save button disabled and no-op callbacks, for design-time rendering only.
 */
@Preview
@Composable
private fun EditProfilePreview() {
	EditProfileScreen(
		viewState = EditProfileData(
			picture = AvatarState.NoAvatar,
			initials = "JD",
			username = InputFieldViewData(value = "john123"),
			firstName = InputFieldViewData(value = "John"),
			lastName = InputFieldViewData(value = "Doe"),
			email = InputFieldViewData(value = "john@doe.com"),
			phone = InputFieldViewData(value = "235 123 23 43"),
			isBtnEnabled = false
		),
		isSaving = false,
		onPictureClick = {},
		onUsernameChange = {},
		onUsernameFocusChanged = {},
		onFirstNameChange = {},
		onLastNameChange = {},
		onUpdateEmailClick = {},
		onPhoneChange = {},
		onSaveClick = {}
	)
}

/**
 * Stateless entry point where isSaving only switches the save button into its loading look.
 */
@Composable
fun EditProfileScreen(
	viewState: EditProfileInputs,
	isSaving: Boolean,
	onPictureClick: () -> Unit,
	onUsernameChange: ((String) -> Unit),
	onUsernameFocusChanged: (() -> Unit),
	onFirstNameChange: ((String) -> Unit),
	onLastNameChange: ((String) -> Unit),
	onUpdateEmailClick: () -> Unit,
	onPhoneChange: ((String) -> Unit),
	onSaveClick: () -> Unit
) {
	// Kept across recompositions and shared by the toolbar screen and the scroll effect below, so
	// the effect moves the same container the user sees.
	val scrollState = rememberScrollState()
	DefaultScrollableToolbarScreen(
		title = stringResource(R.string.PersonalDetails_Title),
		scrollState = scrollState,
		bottomContent = {
			if (viewState is EditProfileData) {
				// Enabled and loading are passed separately as given, so the screen itself does
				// not disable the button during a save.
				TextButton(
					modifier = Modifier.fillMaxWidth(),
					onClick = onSaveClick,
					text = stringResource(R.string.PersonalDetails_SaveBtn),
					colors = MaterialTheme.buttonColors.secondary2,
					enabled = viewState.isBtnEnabled,
					isLoading = isSaving
				)
			}
		},
		contentPadding = MaterialTheme.dimens.contentPadding,
	) {
		if (viewState is EditProfileData) {
			// One-shot trigger: fields set it to true, and the effect resets it to false after
			// scrolling. Each later request therefore changes the effect key again and restarts
			// it. Without the reset, a second request would leave the key at true and no scroll
			// would happen.
			var showKeyboard by remember { mutableStateOf(false) }
			// Once a field asks for it, wait for the keyboard and scroll to the bottom
			LaunchedEffect(key1 = showKeyboard) {
				// The effect also restarts when the flag drops back to false; this check makes
				// that run do nothing.
				if (showKeyboard) {
					delay(300)
					// scrollTo clamps to the real maximum, so Int.MAX_VALUE always lands at the
					// very bottom whatever the content height.
					scrollState.scrollTo(Int.MAX_VALUE)
					showKeyboard = false
				}
			}
			ViewStateDataLayout(
				viewState = viewState,
				onPictureClick = onPictureClick,
				onUsernameChange = onUsernameChange,
				onUsernameFocusChanged = onUsernameFocusChanged,
				onFirstNameChange = onFirstNameChange,
				onLastNameChange = onLastNameChange,
				onPhoneChange = onPhoneChange,
				onUpdateEmailClick = onUpdateEmailClick,
				onShowKeyboard = { showKeyboard = true }
			)
		}
	}
}

@Composable
private fun ViewStateDataLayout(
	viewState: EditProfileData,
	onPictureClick: () -> Unit,
	onUsernameChange: ((String) -> Unit),
	onUsernameFocusChanged: (() -> Unit),
	onFirstNameChange: ((String) -> Unit),
	onLastNameChange: ((String) -> Unit),
	onPhoneChange: ((String) -> Unit),
	onUpdateEmailClick: () -> Unit,
	onShowKeyboard: () -> Unit
) {
	// imePadding adds the keyboard height below the column, so scrolling to the end lifts the
	// lower fields above the keyboard.
	Column(
		modifier = Modifier.fillMaxSize().imePadding(),
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		EditPictureLayout(
			picture = viewState.picture,
			onClick = onPictureClick,
			text = viewState.initials
		)
		Spacer(modifier = Modifier.height(MaterialTheme.spacing.large))
		// The username is optional; when it is null, both the field and its trailing spacer are
		// left out.
		viewState.username?.let {
			val focusRequester = remember { FocusRequester() }
			UnderlinedTextField(
				value = it.value,
				onValueChange = onUsernameChange,
				modifier = Modifier
					.fillMaxWidth()
					.focusRequester(focusRequester)
					.onFocusChanged {
						// Reports only gaining focus, never losing it, and unlike the lower fields
						// it does not ask for a keyboard scroll.
						if (it.isFocused) {
							onUsernameFocusChanged()
						}
					},
				label = stringResource(R.string.PersonalDetails_UsernameLabel),
				enabled = !it.isReadOnly,
				error = it.errorMessage,
				keyboardOptions = KeyboardOptions.Default.copy(
					capitalization = KeyboardCapitalization.None,
					imeAction = ImeAction.Next
				),
				keyboardActions = KeyboardActions(onNext = {
					onShowKeyboard()
					defaultKeyboardAction(ImeAction.Next)
				})
			)
			Spacer(modifier = Modifier.height(MaterialTheme.spacing.mediumLarge))
		}
		// The first name has no focus listener, so tapping into it does not scroll; only pressing
		// Next from it does.
		UnderlinedTextField(
			value = viewState.firstName.value,
			onValueChange = onFirstNameChange,
			modifier = Modifier.fillMaxWidth(),
			label = stringResource(R.string.PersonalDetails_FirstNameLabel),
			error = viewState.firstName.errorMessage,
			keyboardOptions = KeyboardOptions.Default.copy(
				capitalization = KeyboardCapitalization.Words,
				imeAction = ImeAction.Next
			),
			keyboardActions = KeyboardActions(onNext = {
				onShowKeyboard()
				defaultKeyboardAction(ImeAction.Next)
			})
		)
		Spacer(modifier = Modifier.height(MaterialTheme.spacing.mediumLarge))
		UnderlinedTextField(
			value = viewState.lastName.value,
			onValueChange = onLastNameChange,
			modifier = Modifier
				.fillMaxWidth()
				.onFocusChanged {
					if (it.isFocused) {
						onShowKeyboard()
					}
				},
			label = stringResource(R.string.PersonalDetails_LastNameLabel),
			error = viewState.lastName.errorMessage,
			keyboardOptions = KeyboardOptions.Default.copy(
				capitalization = KeyboardCapitalization.Words,
				imeAction = ImeAction.Next
			),
			keyboardActions = KeyboardActions(onNext = {
				onShowKeyboard()
				defaultKeyboardAction(ImeAction.Next)
			})
		)
		Spacer(modifier = Modifier.height(MaterialTheme.spacing.mediumLarge))
		// The Box lets the update button sit over the end of the email field instead of taking its
		// own row.
		Box(modifier = Modifier.fillMaxWidth()) {
			// The change handler ignores input, so the shown email always comes from the view
			// state. Changes go through onUpdateEmailClick instead. The color override forces full
			// opacity on the secondary text color.
			UnderlinedTextField(
				value = viewState.email.value,
				onValueChange = {},
				modifier = Modifier
					.fillMaxWidth()
					.onFocusChanged {
						if (it.isFocused) {
							onShowKeyboard()
						}
					},
				label = stringResource(R.string.PersonalDetails_EmailLabel),
				enabled = true,
				error = viewState.email.errorMessage,
				keyboardOptions = KeyboardOptions.Default.copy(
					keyboardType = KeyboardType.Email,
					imeAction = ImeAction.Next
				),
				keyboardActions = KeyboardActions(onNext = {
					onShowKeyboard()
					defaultKeyboardAction(ImeAction.Next)
				}),
				colors = underlinedTextFieldColors(MaterialTheme.appColors.textSecondary.copy(alpha = 1f))
			)
			SecondaryButton(
				modifier = Modifier
					.height(MaterialTheme.sizes.button.height)
					.align(Alignment.CenterEnd),
				onClick = onUpdateEmailClick,
				text = stringResource(R.string.PersonalDetails_UpdateEmailBtn)
			)
		}
		Spacer(modifier = Modifier.height(MaterialTheme.spacing.mediumLarge))
		// The last field uses Done with no custom keyboard action, so finishing here runs only the
		// default Done behaviour and requests no scroll.
		UnderlinedTextField(
			value = viewState.phone.value,
			onValueChange = onPhoneChange,
			modifier = Modifier
				.fillMaxWidth()
				.onFocusChanged {
					if (it.isFocused) {
						onShowKeyboard()
					}
				},
			label = stringResource(R.string.PersonalDetails_PhoneLabel),
			error = viewState.phone.errorMessage,
			keyboardOptions = KeyboardOptions.Default.copy(
				keyboardType = KeyboardType.Phone,
				imeAction = ImeAction.Done
			)
		)
	}
}
