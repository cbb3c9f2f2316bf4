/*
 * Shows a full-screen modal dialog: a scrim fills the screen, and a centered rounded card sits on
 * top with an optional title, an optional description, a scrolling list of action buttons and a
 * fixed dismiss button. Tapping the scrim runs the same dismissButton.onClick as the dismiss
 * button. The card's height is capped at 85% of the screen height and the button list at 65%. A
 * long list therefore scrolls inside the card while the dismiss button stays in view below it. Two
 * previews render the dialog with a description and without one, the second with enough buttons to
 * need scrolling.
 */
package com.evsara.shared.presentation.ui.common.views.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.buttons.SecondaryButton
import com.evsara.shared.presentation.ui.common.views.screens.FullScreen
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import com.evsara.shared.presentation.ui.common.views.utils.ScrimBackgroundLayout

/**
 * Holds no state of its own and always passes visible = true to the scrim, so the dialog is shown
 * for as long as this is composed; every action goes back to the caller through the onClick
 * lambdas.
 */
@Composable
fun ButtonsDialog(
    title: String? = null,
    description: String? = null,
    buttons: List<DialogButtonViewData>,
    dismissButton: DialogButtonViewData,
) {
    FullScreen {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // The scrim is the Box's first child, so the card drawn after it stacks on top; only
            // taps outside the card reach the scrim and call dismissButton.onClick.
            ScrimBackgroundLayout(visible = true, onTap = { dismissButton.onClick() })
            // The card takes 85% of the available width and at most 85% of screenHeightDp; on an
            // 800dp-tall screen that cap is 680dp.
            Column(
                modifier = Modifier
                    .fillMaxWidth(0.85f)
                    .heightIn(max = LocalConfiguration.current.screenHeightDp.dp * 0.85f)
                    .background(
                        color = MaterialTheme.getAppColors().background,
                        shape = RoundedCornerShape(20.dp),
                    )
                    .padding(horizontal = MaterialTheme.getSharedSpacing().medium),
            ) {
                Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().medium))

                // The trailing spacer sits inside the let, so a null title leaves only the top
                // spacer and no doubled gap.
                title?.let {
                    AutoSizeText(
                        text = it,
                        color = MaterialTheme.getAppColors().text,
                        style = MaterialTheme.getSharedTypography().title,
                    )
                    Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().medium))
                }

                // After the description the gap is the small spacing, not the medium spacing used
                // after the title, so the text sits closer to the buttons below it.
                description?.let {
                    Text(
                        text = description,
                        color = MaterialTheme.getAppColors().secondaryText,
                        style = MaterialTheme.getSharedTypography().body,
                    )
                    Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().small))
                }

                // This list is capped at 65% of the screen height (520dp on an 800dp screen) and
                // scrolls past that, which leaves part of the card's 85% cap for the title,
                // description and dismiss button.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = LocalConfiguration.current.screenHeightDp.dp * 0.65f)
                        .verticalScroll(rememberScrollState())
                        ) {
                        // Buttons are drawn in list order without keys, so repeated titles are
                        // allowed; a null color falls back to the theme's text color, and each
                        // button gets a fixed 12dp of vertical padding.
                        buttons.forEach { button ->
                            SecondaryButton(
                                modifier = Modifier.padding(vertical = 12.dp),
                                onClick = button.onClick,
                                text = button.title,
                                textColor = button.color ?: MaterialTheme.getAppColors().text,
                                textStyle = MaterialTheme.getSharedTypography().button,
                                textAlign = TextAlign.Center,
                        )
                    }
                }

                // The dismiss button is placed outside the scrolling column so it never scrolls
                // away; it is also the only button here that is given isLoading.
                SecondaryButton(
                    modifier = Modifier.padding(vertical = MaterialTheme.getSharedSpacing().medium),
                    onClick = dismissButton.onClick,
                    text = dismissButton.title,
                    loading = dismissButton.isLoading,
                    )
                Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().medium))
            }
        }
    }
}

/**
 * Preview with a title, a long description and two action buttons.
 */
@Preview
@Composable
private fun ButtonsDialogPreview() = ButtonsDialog(
    title = "Use location service?",
    description = "Let us help apps determine location. This means sending anonymous location data to us, even when no apps are running",
    buttons = listOf(
        DialogButtonViewData(title = "Contact Golf Club") {},
        DialogButtonViewData(title = "Send App Feedback") {},
        ),
    dismissButton = DialogButtonViewData(title = "Cancel") {},
    )

/**
 * Preview without a description whose eighteen repeated price buttons exceed the 65% cap, so it
 * shows the list scrolling.
 */
@Preview
@Composable
private fun ButtonsDialogNoDescriptionPreview() = ButtonsDialog(
    title = "Select Price",
    buttons = listOf(
        DialogButtonViewData(title = "Public - $45.00") {},
        DialogButtonViewData(title = "City Card - $37.00") {},
        DialogButtonViewData(title = "Senior - $32.00") {},
        DialogButtonViewData(title = "Public - $45.00") {},
        DialogButtonViewData(title = "City Card - $37.00") {},
        DialogButtonViewData(title = "Senior - $32.00") {},
        DialogButtonViewData(title = "Public - $45.00") {},
        DialogButtonViewData(title = "City Card - $37.00") {},
        DialogButtonViewData(title = "Senior - $32.00") {},
        DialogButtonViewData(title = "Public - $45.00") {},
        DialogButtonViewData(title = "City Card - $37.00") {},
        DialogButtonViewData(title = "Senior - $32.00") {},
        DialogButtonViewData(title = "Public - $45.00") {},
        DialogButtonViewData(title = "City Card - $37.00") {},
        DialogButtonViewData(title = "Senior - $32.00") {},
        DialogButtonViewData(title = "Public - $45.00") {},
        DialogButtonViewData(title = "City Card - $37.00") {},
        DialogButtonViewData(title = "Senior - $32.00") {},
    ),
    dismissButton = DialogButtonViewData(title = "Cancel") {}
)
