/*
 * Renders the form for writing a new feed post from a NewFeedPostViewState and sends every user
 * action back through callback lambdas. Apart from one remembered flag, the screen keeps no state
 * of its own, so what it shows changes only when the caller passes a new view state.
 * NewFeedPostScreen builds the column of form sections and hands it as the content slot to
 * NewFeedPostScreenLayout. That layout supplies the toolbar with its close icon, the scrolling
 * body, the bottom post button that stays above the keyboard and the overlay that blocks touches
 * while loading. The preview fills the screen with sample states from NewPostTemplates and passes
 * empty callbacks.
 */
package com.evsara.shared.presentation.ui.feed.newpost

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.ButtonColors
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appShapes
import com.evsara.shared.presentation.ui.common.styles.buttonColors
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.theme.ThemeColor8
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.utils.isKeyboardVisible
import com.evsara.shared.presentation.ui.common.views.buttons.PrimaryButton
import com.evsara.shared.presentation.ui.common.views.indicators.HorizontalSeparatorLine
import com.evsara.shared.presentation.ui.common.views.indicators.LoadingIndicatorDots
import com.evsara.shared.presentation.ui.common.views.screens.ScrollableToolbarScreenWithContent
import com.evsara.shared.presentation.ui.common.views.screens.CloseIconToolbarTitle
import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedText
import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedTextViewData
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import com.evsara.shared.presentation.ui.common.views.textfields.UnderlinedTextField
import com.evsara.shared.presentation.ui.common.views.utils.ScrimBackgroundLayout
import com.evsara.shared.presentation.ui.feed.newpost.views.PicturesSectionLayout
import com.evsara.shared.presentation.ui.feed.newpost.views.TogglePropertyLayout
import app.feed.posts.NewFeedPostViewState

@Composable
fun NewFeedPostScreen(
    viewState: NewFeedPostViewState,
    isLoading: Boolean,
    isButtonEnabled: Boolean,
    onCloseClick: () -> Unit,
    onPictureOptionsClick: (Int) -> Unit,
    onMovePicture: (Int, Int) -> Unit,
    onNewPictureClick: () -> Unit,
    onDescriptionChange: (String) -> Unit,
    onAllowCommentsToggleChange: (Boolean) -> Unit,
    onTermsClick: () -> Unit,
    onPostClick: () -> Unit,
) {
    // The title and the button label come from the view state, but the loading flag and whether
    // the button is enabled are separate parameters, so the caller decides when posting is
    // possible. The button colors are always the secondary2 style.
    NewFeedPostScreenLayout(
        title = viewState.title,

        isLoading = isLoading,
        buttonTitle = viewState.button,

        isButtonEnabled = isButtonEnabled,
        buttonStyle = MaterialTheme.buttonColors.secondary2,
        onCloseClick = onCloseClick,
        onPostClick = onPostClick,

    ) {
        // The state is keyed on the pictures list, and remember compares keys with equals, so it
        // is rebuilt only when the list changes. It is then reseeded from isNotEmpty: an empty
        // list gives false and a list of one picture gives true. Nothing in this file writes to
        // it, so only a new key can change it.
        val canEdit = remember(viewState.pictures) {
            mutableStateOf(viewState.pictures.isNotEmpty())
        }
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The picture section and its separator appear only when canEditPictures is set.
            // Otherwise the form starts directly with the description field.
            if (viewState.canEditPictures) {
                PicturesSectionLayout(
                    title = stringResource(R.string.Feed_NewPost_PostPhotoLabel),
                    pictures = viewState.pictures,
                    showPictures = canEdit.value,
                    onNewPictureClick = onNewPictureClick,
                    onPictureOptionsClick = onPictureOptionsClick,
                    onMovePicture = onMovePicture
                )

                HorizontalSeparatorLine()
            }

            // The description is a field object that carries both the text and an optional error,
            // and the error is shown as supporting text. The field allows any number of lines, but
            // its height is kept between 104 and 120 dp.
            UnderlinedTextField(
                value = viewState.description.value,
                onValueChange = onDescriptionChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(
                        min = 104.dp,
                        max = 120.dp
                    ),
                label = stringResource(R.string.Feed_NewPost_DescriptionHint),
                supportingText = viewState.description.error,
                keyboardOptions = KeyboardOptions.Default.copy(
                    capitalization = KeyboardCapitalization.Sentences
                ),
                singleLine = false,
                maxLines = Int.MAX_VALUE,
                contentPadding = PaddingValues(MaterialTheme.sharedSpacing.medium)
            )

            Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.large))

            // The switch shows allowComments and only reports changes through the callback. It
            // visibly flips only after the caller passes a state with the new value.
            TogglePropertyLayout(
                title = stringResource(R.string.Feed_NewPost_AllowCommentsTitle),
                checked = viewState.allowComments,
                onValueChange = onAllowCommentsToggleChange
            )

            HorizontalSeparatorLine()

            Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.large))

            AutoSizeText(
                text = stringResource(R.string.Feed_NewPost_DisclaimerLabel),
                modifier = Modifier.padding(horizontal = MaterialTheme.sharedSpacing.medium),
                color = ThemeColor8,
                style = MaterialTheme.sharedTypography.bodySmall
            )

            // The terms sentence is formatted with the placeholder label inserted into it. The
            // same label is passed as annotatedPart so that only that part gets the link color.
            // The click handler sits on the whole text, so a tap anywhere on the sentence calls
            // onTermsClick.
            AnnotatedText(
                modifier = Modifier
                    .padding(
                        horizontal = MaterialTheme.sharedSpacing.medium,
                        vertical = 2.dp
                    )
                    .noRippleClickable { onTermsClick() },
                data = AnnotatedTextViewData(
                    text = stringResource(
                        R.string.Feed_NewPost_TermsLabel,
                        stringResource(R.string.Feed_NewPost_TermsPlaceholderLabel)
                    ),
                    annotatedPart = stringResource(R.string.Feed_NewPost_TermsPlaceholderLabel)
                ),
                style = MaterialTheme.sharedTypography.bodySmall,
                color = ThemeColor8,
                annotatedColor = MaterialTheme.appColors.link,
                annotatedFontWeight = FontWeight.Normal
            )
        }
    }
}

/**
 * This is a reusable shell with a toolbar, a scrolling content slot and a bottom button. It knows
 * nothing about posts beyond the titles and callbacks it is given.
 */
@Composable
fun NewFeedPostScreenLayout(
    title: String,
    isLoading: Boolean,
    buttonTitle: String,
    isButtonEnabled: Boolean,
    buttonStyle: ButtonColors.Colors,
    onCloseClick: () -> Unit,
    onPostClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // The outer Box lets the loading scrim and the indicator be drawn on top of the whole
    // scaffold, toolbar and button included.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The toolbar height is the shared toolbar height plus small spacing. The scaffold reports
        // its bars back as paddingValues, which the content adds to its own padding.
        ScrollableToolbarScreenWithContent(
            topBar = {
                CloseIconToolbarTitle(
                    title = title,
                    onCloseClick = onCloseClick
                )
            },
            bottomBar = {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .imePadding()
                        .padding(
                            start = MaterialTheme.sharedSpacing.medium,
                            end = MaterialTheme.sharedSpacing.medium,
                            bottom = if (isKeyboardVisible()) {
                                // imePadding lifts the button above the keyboard. While the
                                // keyboard is visible, the bottom gap grows from small to large
                                // spacing.
                                MaterialTheme.sharedSpacing.large
                            } else {
                                MaterialTheme.sharedSpacing.small
                            }
                        )
                ) {
                    // The button fills the width of the padded Box. Its enabled state comes
                    // straight from the caller's flag.
                    PrimaryButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter),
                        onClick = onPostClick,
                        title = buttonTitle,
                        colors = buttonStyle,
                        isButtonEnabled = isButtonEnabled
                    )
                }
            },
            height = MaterialTheme.appShapes.toolbarHeight + MaterialTheme.sharedSpacing.small
        ) { paddingValues ->
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState())
            ) {
                // The padding is placed inside the scrolling column, so the first item starts
                // below the toolbar and the last can scroll clear of the button bar. For example,
                // the top padding is the toolbar inset plus medium spacing.
                Column(
                    modifier = Modifier.padding(
                        top = paddingValues.calculateTopPadding() + MaterialTheme.sharedSpacing.medium,
                        bottom = paddingValues.calculateBottomPadding() + MaterialTheme.sharedSpacing.smallMedium
                    )
                ) {
                    content()
                }
            }
        }

        // The overlay is declared after the scaffold, so it is drawn above the form and the
        // button.
        if (isLoading) {
            // The empty pointer handler keeps touches from reaching the content behind the scrim
            ScrimBackgroundLayout(
                modifier = Modifier.pointerInput(Unit) { }
            )

            // The indicator is centered in the full-screen Box and drawn after the scrim, so it
            // stays visible over it.
            LoadingIndicatorDots(
                modifier = Modifier.align(Alignment.Center),
                animated = true
            )
        }
    }
}

/**
 * Each sample state from NewPostTemplates produces its own preview.
 */
@Preview
@Composable
private fun NewFeedPostPreview(
    @PreviewParameter(NewPostTemplates::class) viewState: NewFeedPostViewState
) {
    // The preview fixes the button as disabled and loading as off, so the button always shows
    // disabled and the overlay never shows, whatever the sample state.
    NewFeedPostScreen(
        viewState = viewState,
        isLoading = false,
        isButtonEnabled = false,
        onCloseClick = {},
        onPictureOptionsClick = {},
        onMovePicture = { _, _ -> },
        onNewPictureClick = {},
        onDescriptionChange = {},
        onAllowCommentsToggleChange = {},
        onTermsClick = {},
        onPostClick = {}
    )
}
