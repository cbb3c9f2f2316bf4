/*
 * Draws one comment-entry row with the user's profile picture, a text field the caller controls,
 * and a post button. The caller owns the text. Each edit goes out through onInputChange, and the
 * field shows only what comes back in input. Tapping the button calls onPostClick. The caller sets
 * how the button looks through isPostEnabled and isLoading, and can move keyboard focus into the
 * field through focusRequester.
 */
package com.evsara.shared.presentation.ui.feed.comments.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appShapes
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.views.buttons.SecondaryButton
import com.evsara.shared.presentation.ui.common.views.images.NetworkImageWithPlaceholder

/**
 * If the caller leaves out focusRequester, a remembered instance is used that no outside code can
 * reach, so a caller that needs to focus the field in code must pass its own.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeedInputCommentLayout(
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester = remember { FocusRequester() },
    isPostEnabled: Boolean,
    isLoading: Boolean,
    input: String,
    profilePictureUrl: String,
    onInputChange: (String) -> Unit,
    onPostClick: () -> Unit
) {

    // SpaceBetween pushes the button to the end edge. Because the inner row below is weighted, it
    // takes every bit of width the button leaves, and the button keeps its own natural width.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weighted children are measured after the button, so the text field's fillMaxWidth fills
        // only the leftover width rather than the whole screen.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This spacer and the one after the avatar give equal medium gaps on each side of the
            // picture.
            Spacer(modifier = Modifier.width(MaterialTheme.sharedSpacing.medium))

            // The size is fixed at 42.dp and clipped to a circle, so the row's height does not
            // depend on the loaded image.
            NetworkImageWithPlaceholder(modifier = Modifier.size(42.dp), imageUrl = profilePictureUrl, shape = CircleShape)

            Spacer(modifier = Modifier.width(MaterialTheme.sharedSpacing.medium))

            // value is always input. The text shown changes only when the caller passes the edited
            // string back, so a caller that drops onInputChange leaves the field unchanged.
            // BasicTextField is not single-line here, so long text wraps inside the fixed 74.dp
            // height.
            BasicTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(74.dp)
                    .background(Color.Transparent, RectangleShape)
                    .focusRequester(focusRequester),
                value = input,
                textStyle = MaterialTheme.sharedTypography.typography.copy(color = MaterialTheme.appColors.textPrimary),
                onValueChange = onInputChange,
                keyboardOptions = KeyboardOptions.Default.copy(
                    capitalization = KeyboardCapitalization.Sentences,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Default
                ),
                decorationBox = { innerTextField ->
                    TextFieldDefaults.DecorationBox(
                        value = input,
                        innerTextField = innerTextField,
                        enabled = true,
                        singleLine = true,
                        visualTransformation = VisualTransformation.None,
                        interactionSource = remember { MutableInteractionSource() },
                        isError = false,
                        placeholder = { Text(text = "") },
                        colors = TextFieldDefaults.colors(
                            focusedTextColor = MaterialTheme.appColors.textPrimary,
                            unfocusedTextColor = MaterialTheme.appColors.textPrimary,
                            focusedContainerColor = Color.Transparent,
                            unfocusedContainerColor = Color.Transparent,
                            errorContainerColor = MaterialTheme.appColors.surface,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent,
                            focusedPlaceholderColor = MaterialTheme.appColors.surface,
                            unfocusedPlaceholderColor = MaterialTheme.appColors.surface
                        ),
                        contentPadding = PaddingValues(
                            start = 0.dp,
                            end = 0.dp,
                            top = 0.dp,
                            bottom = 0.dp
                        )
                    )
                }
            )
        }

        // enabled and loading pass straight from the caller's flags. The button's height comes
        // from the shared button shape, not from the 74.dp text field.
        SecondaryButton(
            modifier = Modifier.height(MaterialTheme.appShapes.button.height),
            onClick = onPostClick,
            text = stringResource(id = R.string.Feed_Comments_PostBtn),
            enabled = isPostEnabled,
            loading = isLoading,
            contentPadding = PaddingValues(horizontal = MaterialTheme.sharedSpacing.medium)
        )
    }
}

/**
 * Shows the row with an empty input and the post button disabled and not loading.
 */
@Preview
@Composable
private fun FeedInputCommentPreview() {
    FeedInputCommentLayout(
        onPostClick = {},
        isPostEnabled = false,
        isLoading = false,
        input = "",
        profilePictureUrl = "",
        onInputChange = {})
}
