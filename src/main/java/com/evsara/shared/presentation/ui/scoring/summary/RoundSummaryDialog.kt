/*
 * Shows the end-of-round summary as a full-screen dialog. It has two public entry points that
 * share one stateless card layout. The simple variant only closes. The posting variant adds a
 * stateful layer that owns a switch, and that switch decides the main button's label and the
 * boolean reported through onDismissRequest. In both variants the link text copies the score to
 * the clipboard, opens an external page, then dismisses. When account validation is required, the
 * switch cannot be turned on, taps request validation instead, and every close reports false.
 */
package com.evsara.shared.presentation.ui.scoring.summary

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appTypography
import com.evsara.shared.presentation.ui.common.styles.buttonSizes
import com.evsara.shared.presentation.ui.common.styles.buttonStyles
import com.evsara.shared.presentation.ui.common.styles.dimens
import com.evsara.shared.presentation.ui.common.styles.spacing
import com.evsara.shared.presentation.ui.common.utils.findComponentActivity
import com.evsara.shared.presentation.ui.common.utils.copyToClipboard
import com.evsara.shared.presentation.ui.common.utils.openUrl
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.custom.yards.YardsRewardWidgetAnimated
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import com.evsara.shared.presentation.ui.common.views.utils.ScrimBackgroundLayout
import com.evsara.shared.presentation.ui.scoring.common.views.RoundSummaryGameLayout
import com.evsara.shared.presentation.ui.scoring.common.views.RoundSummaryScoreLayout
import hole.view.RoundSummaryViewData

/**
 * Page opened by the link text in both variants; the score is copied first so it can be pasted
 * there.
 */
private const val postScoreUrl = "https://www.ghin.com/post-score/total/select-course"

/**
 * Variant without posting: the button just dismisses, and with no extra content the card puts an
 * extra-large spacer above the button.
 */
@Composable
fun RoundSummaryDialog(
    data: RoundSummaryViewData,
    onDismissRequest: () -> Unit
) {

    // If no activity is found, the safe calls skip the copy and the page launch, but the dialog
    // still dismisses.
    val activity = LocalContext.current.findComponentActivity()

    ContentLayout(
        data = data,
        buttonText = stringResource(R.string.General_Close),
        onButtonClick = onDismissRequest,
        onLinkClick = remember {
            {
                //Copy hsi to clipboard for user
                activity?.copyToClipboard(data.scoreData.score)
                activity?.openUrl(postScoreUrl)
                // Dismissal comes last, after the copy and page launch have been requested.
                onDismissRequest()
            }
        }
    )
}

/**
 * Posting variant: onDismissRequest gets true only when validation is not required and the switch
 * is on. For example, with requiresAccountValidation true the switch starts off and cannot be
 * turned on, so both the button and the link report false.
 */
@Composable
fun RoundSummaryDialog(
    data: RoundSummaryViewData,
    onAccountValidationRequired: () -> Unit,
    onYardsClick: () -> Unit,
    onDismissRequest: (shouldPost: Boolean) -> Unit
) {

    val activity = LocalContext.current.findComponentActivity()

    ContentLayout(
        data = data,
        onRequestAccountValidation = onAccountValidationRequired,
        onPostClick = remember(data, onDismissRequest) {
            { shouldPost: Boolean ->
                if (!data.requiresAccountValidation && shouldPost) {
                    onDismissRequest(true)
                } else {
                    onDismissRequest(false)
                }
            }
        },
        onLinkClick = remember(data, activity, onDismissRequest) {
            { shouldPost: Boolean ->
                //Copy hsi to clipboard for user
                activity?.copyToClipboard(data.scoreData.score)
                activity?.openUrl(postScoreUrl)
                if (!data.requiresAccountValidation && shouldPost) {
                    onDismissRequest(true)
                } else {
                    onDismissRequest(false)
                }
            }
        },
        onYardsClicked = onYardsClick
    )
}

/**
 * Owns the post switch state. The button label and the boolean handed to both callbacks all come
 * from the same shouldPost.
 */
@Composable
private fun ContentLayout(
    data: RoundSummaryViewData,
    onRequestAccountValidation: () -> Unit,
    onPostClick: (shouldPost: Boolean) -> Unit,
    onLinkClick: (shouldPost: Boolean) -> Unit,
    onYardsClicked: () -> Unit
) {

    // Seeded only on first composition: on when no validation is needed, off otherwise. Being
    // remembered without a key, it keeps the user's choice across recompositions.
    var shouldPost by remember { mutableStateOf(!data.requiresAccountValidation) }

    ContentLayout(
        data = data,
        buttonText = stringResource(
            if (shouldPost) R.string.Scoring_Summary_PostBtn else R.string.General_Close
        ),
        onButtonClick = remember(onPostClick) { { onPostClick(shouldPost) } },
        onLinkClick = remember(onLinkClick) { { onLinkClick(shouldPost) } },
        extraContent = {
            YardsRewardWidgetAnimated(data.yards, onYardsClick = onYardsClicked)

            Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))

            PostToFeedLayout(
                toggleValue = shouldPost,
                onToggleChange = { isChecked ->
                    if (data.requiresAccountValidation) {
                        onRequestAccountValidation()
                    } else {
                        shouldPost = isChecked
                    }
                }
            )

            Spacer(modifier = Modifier.height(MaterialTheme.spacing.large))
        }
    )
}

/**
 * Stateless card centred over a scrim. From top to bottom it shows the icon and title from
 * data.type, the score and game sections, the optional extra content, the main button and the link
 * text.
 */
@Composable
private fun ContentLayout(
    data: RoundSummaryViewData,
    buttonText: String,
    onButtonClick: () -> Unit,
    onLinkClick: () -> Unit,
    extraContent: (@Composable ColumnScope.() -> Unit)? = null
) {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // visible is fixed to true, so the dialog shows for as long as a caller keeps it composed.
        ScrimBackgroundLayout(visible = true)

        // Modifier order matters: the rounded background covers the whole card at 90% width, and
        // padding applied after verticalScroll sits inside the scrolled content, so it scrolls
        // along with the items.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .background(
                    color = MaterialTheme.appColors.surface,
                    shape = RoundedCornerShape(MaterialTheme.dimens.dialogCornerRadius)
                )
                .verticalScroll(rememberScrollState())
                .padding(MaterialTheme.spacing.medium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))

            Image(
                painter = painterResource(data.type.iconRes),
                contentDescription = null,
                colorFilter = ColorFilter.tint(MaterialTheme.appColors.primary)
            )

            Spacer(modifier = Modifier.height(MaterialTheme.spacing.large))

            Text(
                text = stringResource(data.type.titleRes),
                modifier = Modifier.padding(horizontal = MaterialTheme.spacing.medium),
                style = MaterialTheme.appTypography.body,
                color = MaterialTheme.appColors.onSurface,
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))

            RoundSummaryScoreLayout(data = data.scoreData)

            Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))

            RoundSummaryGameLayout(data = data.gameData)

            // Without extra content, an extra-large spacer keeps the gap above the button.
            if (extraContent != null) {
                extraContent()
            } else Spacer(
                modifier = Modifier.height(MaterialTheme.spacing.extraLarge)
            )

            //Button
            TextButton(
                modifier = Modifier
                    .fillMaxWidth(),
                onClick = { onButtonClick() },
                text = buttonText,
                dimens = MaterialTheme.buttonStyles.primary,
                size = MaterialTheme.buttonSizes.large
            )

            // Link text below the button, clickable without a ripple; its action is whatever
            // onLinkClick the caller passed.
            Text(
                modifier = Modifier
                    .padding(MaterialTheme.spacing.medium)
                    .noRippleClickable { onLinkClick() },
                text = stringResource(R.string.Scoring_Summary_PostToGHIN),
                style = MaterialTheme.appTypography.link,
                color = MaterialTheme.appColors.primary
            )
        }
    }
}

/**
 * Label-and-switch row that holds no state: the switch moves only when the caller changes
 * toggleValue in response to onToggleChange.
 */
@Composable
private fun PostToFeedLayout(
    toggleValue: Boolean,
    onToggleChange: (Boolean) -> Unit
) {

    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the label all the width left after the spacer and the switch.
        AutoSizeText(
            modifier = Modifier
                .weight(1f),
            color = MaterialTheme.appColors.onSurface,
            style = MaterialTheme.appTypography.body,
            text = stringResource(R.string.Scoring_Summary_PostToFeed)
        )

        Spacer(modifier = Modifier.width(MaterialTheme.spacing.small))

        // The unchecked border is transparent, so the off state is shown only by the inactive
        // track colour.
        Switch(
            checked = toggleValue,
            onCheckedChange = onToggleChange,
            colors = SwitchDefaults.colors(
                checkedThumbColor = MaterialTheme.appColors.surface,
                checkedTrackColor = MaterialTheme.appColors.primary,
                uncheckedThumbColor = MaterialTheme.appColors.surface,
                uncheckedTrackColor = MaterialTheme.appColors.inactive,
                uncheckedBorderColor = Color.Transparent
            )
        )
    }
}

/**
 * Renders the stateful layout for each value the provider supplies, with no-op callbacks. The
 * switch toggles locally unless that data requires validation, in which case taps do nothing.
 */
@Preview
@Composable
private fun RoundSummaryPreview(
    @PreviewParameter(ScoringSummaryPreviewProvider::class)
    data: RoundSummaryViewData
) {
    ContentLayout(
        data = data,
        onRequestAccountValidation = {},
        onPostClick = {},
        onLinkClick = { },
        onYardsClicked = {}
    )
}
