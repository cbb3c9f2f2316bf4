/*
 * Shows a bottom sheet where the user can copy, share or revoke an invite link, and turns
 * view-model state into clipboard writes, a share sheet, dialogs and alerts. InviteBuddyScreen
 * collects three flows from the view model: a RewardState that drives InviteBuddyLayout, a
 * ReferralState for one-shot actions, and an AlertState for general errors. Taps go to the view
 * model's click handlers. The view model answers by emitting a ReferralState, which the screen
 * handles and then clears with acknowledgeEvent. The screen owns the sheet's visibility as a
 * MutableState, which the back handler sets to false, and it passes onDismiss to the sheet.
 */
package com.evsara.shared.presentation.ui.buddies.invite

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.ButtonColors
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appDimens
import com.evsara.shared.presentation.ui.common.styles.appShapes
import com.evsara.shared.presentation.ui.common.styles.buttonColors
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.theme.ButtonDisabledBackground
import com.evsara.shared.presentation.ui.common.utils.copyToClipboard
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.utils.shareText
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.dialogs.ButtonsDialog
import com.evsara.shared.presentation.ui.common.views.dialogs.DialogButtonViewData
import com.evsara.shared.presentation.ui.common.views.dialogs.MessageDialog
import com.evsara.shared.presentation.ui.common.views.indicators.shimmer
import com.evsara.shared.presentation.ui.common.views.screens.ModalBottomSheetScreenWithCloseButton
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

import referral.RewardState
import referral.ReferralState
import app.alert.state.AlertState

import analytics.EventParam

/**
 * Entry composable: subscribes to the view model, draws the layout, and layers dialogs and alerts
 * on top according to the current referral and alert states.
 */
@Composable
fun InviteBuddyScreen(
    viewModel: BaseInviteBuddyViewModel,
    openLocation: EventParam.Navigation.Source,
    onDismiss: () -> Unit
) {
    // RewardState for the sheet body; passed unchanged to InviteBuddyLayout.
    val state = viewModel.getUiState().collectAsState()
    // Referral action state, matched against ReferralState below to decide which side effect or
    // dialog to show.
    val reward = viewModel.getEvents3().collectAsState()
    // General alert state, kept apart from the referral state so errors are shown and cleared on
    // their own.
    val event = viewModel.events.collectAsState()
    val context = LocalContext.current
    // Starts visible; remember keeps the value across recompositions, and in this composable only
    // the back handler sets it to false.
    val showSheet = remember { mutableStateOf(true) }

    // Keyed on Unit, so onScreenOpened runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.onScreenOpened(openLocation)
    }

    InviteBuddyLayout(state.value, showSheet, onDismiss, viewModel::onSettingsClick, viewModel::onCopyClick, viewModel::onShareClick)

    // Copy and Share run their side effect straight in the composition body, then call
    // acknowledgeEvent so the state can move on; while the state stays Copy or Share, each
    // recomposition repeats the action.
    when(val value = reward.value) {
        is ReferralState.Copy -> {
            context.copyToClipboard(value.message)
            viewModel.acknowledgeEvent()
        }
        is ReferralState.Share -> {
            // stringResource can be called here because this branch runs inside a composable; the
            // title labels the system share chooser.
            context.shareText(message = value.message, title = stringResource(R.string.General_ShareBtn))
            viewModel.acknowledgeEvent()
        }
        // Settings is matched as an object, not with is. The options dialog stays up for as long
        // as the state is Settings: Revoke goes to onRevokeClick and Cancel acknowledges.
        ReferralState.Settings -> {
            ButtonsDialog(
                title = stringResource(R.string.General_OptionsDialogTitle),
                buttons = listOf(
                    DialogButtonViewData(
                        title = stringResource(R.string.InviteBuddy_RevokeBtn),
                        onClick = viewModel::onRevokeClick
                    )
                ),
                dismissButton = DialogButtonViewData(
                    title = stringResource(R.string.General_Cancel),
                    onClick = viewModel::acknowledgeEvent
                )
            )
        }
        is ReferralState.RevokeConfirmation -> {
            // The confirm button shows value.isLoading while revokeLink is pending, and Cancel
            // clears the state through acknowledgeEvent.
            MessageDialog(
                title = stringResource(R.string.InviteBuddy_RevokeConfirmationTitle),
                description = stringResource(R.string.InviteBuddy_RevokeConfirmationDescription),
                confirmButton = DialogButtonViewData(
                    title = stringResource(R.string.InviteBuddy_RevokeConfirmationBtn),
                    isLoading = value.isLoading,
                    onClick = viewModel::revokeLink
                ),
                dismissButton = DialogButtonViewData(
                    title = stringResource(R.string.General_Cancel),
                    onClick = viewModel::acknowledgeEvent
                )
            )
        }
        is ReferralState.Revoked -> {
            // Reports the revoke outcome using the alert carried in the state; dismissing it
            // acknowledges the referral event.
            WarningAlert(
                alert = value.alertUI,
                onDismiss = { viewModel.acknowledgeEvent() }
            )
        }
        else -> Unit
    }

    // A separate when, so a general error alert can appear at the same time as a referral dialog;
    // it is cleared with acknowledgeGeneralEvent, not acknowledgeEvent.
    when(val alertState = event.value) {
        is AlertState.Error -> {
            WarningAlert(
                alert = alertState.alertUI,
                onDismiss = viewModel::acknowledgeGeneralEvent
            )
        }
        else -> Unit
    }

    // Takes over system back while this screen is composed and only hides the sheet by flipping
    // showSheet; onDismiss is not called here directly.
    BackHandler {
        showSheet.value = false
    }
}

/**
 * Renders the layout once for each sample RewardState from BuddyInviteSamplesProvider, with no-op
 * callbacks and no view model.
 */
@Preview
@Composable
private fun InviteBuddyPreview(
    @PreviewParameter(BuddyInviteSamplesProvider::class) previewData: RewardState
) {
    val showSheet = remember { mutableStateOf(true) }
    InviteBuddyLayout(previewData, showSheet, {}, {}, {}, {})
}

/**
 * Draws the sheet for a given RewardState; it holds no state of its own and reports every tap
 * through the callbacks passed in.
 */
@Composable
private fun InviteBuddyLayout(
    state: RewardState,
    showSheet: MutableState<Boolean>,
    onDismiss: () -> Unit,
    onSettingsClick: () -> Unit,
    onCopyClick: () -> Unit,
    onShareClick: () -> Unit,
) {
    // The sheet fills 95% of the available height on the themeColor23 background, with zero bottom
    // content padding so content can reach the sheet's lower edge.
    ModalBottomSheetScreenWithCloseButton(
        title = stringResource(R.string.InviteBuddy_Title),
        isSheetVisible = showSheet.value,
        onDismiss = onDismiss,
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.95f)
            .background(MaterialTheme.appColors.themeColor23),
        contentPadding = PaddingValues(top = MaterialTheme.appDimens.sheetContentTopPadding, bottom = 0.dp)
    ) {
        // Scrolls vertically, so longer localised text or small screens do not clip the share
        // button.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(
                    horizontal = MaterialTheme.sharedSpacing.contentHorizontalPadding,
                    vertical = MaterialTheme.sharedSpacing.contentVerticalPadding
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Decorative image: a null contentDescription keeps it out of accessibility, and the
            // tint recolours the drawable to themeColor22.
            Image(
                painter = painterResource(R.drawable.invite_buddy),
                contentDescription = null,
                colorFilter = ColorFilter.tint(MaterialTheme.appColors.themeColor22)
            )

            Spacer(
                modifier = Modifier.height(
                    MaterialTheme.sharedSpacing.sectionSpacing
                )
            )

            // Loading shows placeholders, Details shows the real content, and any other
            // RewardState leaves only the image and spacer under the title.
            when (state) {
                // The placeholders copy the Details geometry: a 50dp row with 60dp corners for the
                // link, a small pill for the copy button, and a primary-button-shaped block for
                // share.
                RewardState.Loading -> {
                    // Shimmer placeholders for the link row, copy button and share button
                    Box(
                        modifier = Modifier
                            .padding(horizontal = MaterialTheme.sharedSpacing.smallSpacing)
                            .fillMaxWidth()
                            .height(50.dp)
                            .shimmer(cornerRadius = 60.dp)
                    )

                    Spacer(
                        modifier = Modifier.height(
                            MaterialTheme.sharedSpacing.contentHorizontalPadding
                        )
                    )

                    Box(
                        modifier = Modifier
                            .width(126.dp)
                            .height(34.dp)
                            .shimmer(cornerRadius = 30.dp)
                    )

                    // The weighted spacer pushes the last placeholder down, just as the Details
                    // branch does with the share button.
                    Spacer(modifier = Modifier.weight(1f))

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(MaterialTheme.appShapes.primaryButton.height)
                            .shimmer(cornerRadius = MaterialTheme.appShapes.primaryButton.cornerRadius)
                    )
                }
                is RewardState.Details -> {
                    // The headline and the description below both format in
                    // newCustomerRewardAmount.
                    Text(
                        text = stringResource(R.string.InviteBuddy_ContentTitle, state.newCustomerRewardAmount),
                        color = MaterialTheme.appColors.themeColor21,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.sharedTypography.headline,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = MaterialTheme.sharedSpacing.textHorizontalPadding)
                    )

                    Spacer(
                        modifier = Modifier.height(
                            MaterialTheme.sharedSpacing.smallSpacing
                        )
                    )

                    Text(
                        text = stringResource(R.string.InviteBuddy_ContentDescription, state.newCustomerRewardAmount),
                        color = MaterialTheme.appColors.themeColor24,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.sharedTypography.bodyLarge,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = MaterialTheme.sharedSpacing.textHorizontalPadding)
                    )

                    Spacer(
                        modifier = Modifier.height(
                            MaterialTheme.sharedSpacing.contentHorizontalPadding
                        )
                    )

                    // The padding before background insets the grey pill from the column edges,
                    // and the padding after background spaces the link and icon inside the pill.
                    Row(
                        modifier = Modifier
                            .padding(horizontal = MaterialTheme.sharedSpacing.smallSpacing)
                            .fillMaxWidth()
                            .height(50.dp)
                            .background(MaterialTheme.appColors.themeColor15, RoundedCornerShape(60.dp))
                            .padding(horizontal = MaterialTheme.sharedSpacing.smallSpacing),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) gives the link all the width the settings icon leaves. The
                        // text shrinks toward 11sp to fit, and tapping it copies, just like the
                        // copy button.
                        AutoSizeText(
                            text = state.link,
                            color = MaterialTheme.appColors.themeColor21,
                            minFontSize = 11.sp,
                            style = MaterialTheme.sharedTypography.bodyMedium,
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = MaterialTheme.sharedSpacing.smallSpacing)
                                .noRippleClickable { onCopyClick() }
                        )

                        // fillMaxHeight stretches the tap area to the full 50dp row height, so the
                        // small settings icon is easier to hit without a ripple.
                        Box(
                            modifier = Modifier
                                .fillMaxHeight()
                                .padding(horizontal = 4.dp)
                                .noRippleClickable { onSettingsClick() },
                            contentAlignment = Alignment.Center
                        ) {
                            Image(
                                painter = painterResource(R.drawable.settings),
                                contentDescription = null,
                                colorFilter = ColorFilter.tint(MaterialTheme.appColors.themeColor21)
                            )
                        }
                    }

                    Spacer(
                        modifier = Modifier.height(
                            MaterialTheme.sharedSpacing.contentHorizontalPadding
                        )
                    )

                    // After a copy, isCopied switches the label to the copied text.
                    val title = stringResource(
                        if (state.isCopied) R.string.InviteBuddy_CopiedBtn
                        else R.string.InviteBuddy_CopyBtn
                    )

                    // In the copied state only disabled-state colours are supplied; otherwise the
                    // theme's secondary button colours are used.
                    val customColors = if (state.isCopied) {
                        ButtonColors.create(
                            backgroundDisable = ButtonDisabledBackground,
                            contentDisable = MaterialTheme.appColors.themeColor23,
                        )
                    } else {
                        MaterialTheme.buttonColors.secondary
                    }

                    // Uses the secondary button shape with its height replaced by
                    // smallButtonHeight, and onCopyClick is the same callback the link text
                    // triggers.
                    TextButton(
                        onClick = onCopyClick,
                        text = title,
                        colors = customColors,
                        shape = MaterialTheme.appShapes.secondaryButton.copy(
                            height = MaterialTheme.appDimens.smallButtonHeight
                        ),
                        contentPadding = PaddingValues(horizontal = MaterialTheme.sharedSpacing.contentHorizontalPadding)
                    )

                    // Takes the leftover height so the share text and button sit at the bottom of
                    // the sheet.
                    Spacer(modifier = Modifier.weight(1f))

                    // Formats addBuddyRewardAmount, a different value from the
                    // newCustomerRewardAmount used above. The vertical padding reuses the
                    // textHorizontalPadding value.
                    Text(
                        text = stringResource(R.string.InviteBuddy_ShareDescription, state.addBuddyRewardAmount),
                        color = MaterialTheme.appColors.themeColor21,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.sharedTypography.bodyMedium,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = MaterialTheme.sharedSpacing.textHorizontalPadding,
                                vertical = MaterialTheme.sharedSpacing.textHorizontalPadding
                            )
                    )

                    // A full-width primary button; onShareClick leads the view model to emit a
                    // Share state, which the screen turns into the share sheet.
                    TextButton(
                        onClick = onShareClick,
                        text = stringResource(R.string.InviteBuddy_ShareBtn),
                        colors = MaterialTheme.buttonColors.primary,
                        shape = MaterialTheme.appShapes.primaryButton,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                else -> Unit
            }
        }
    }
}
