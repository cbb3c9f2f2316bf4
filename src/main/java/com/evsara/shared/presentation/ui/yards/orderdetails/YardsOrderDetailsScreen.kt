/*
 * Shows one yard order, chosen by position, in a bottom sheet driven by a view model's details,
 * action and event flows. When position changes, the view model is reset and given the new
 * position. Once details arrive, the sheet is drawn. Cancel and mark confirmation dialogs and an
 * error alert are then layered on top, according to the action and event states. Outcomes go back
 * to the caller through onCancelled, onCompleted and onDismiss, while the private layout draws
 * either a QR pickup code with action buttons or a completed status.
 */
package com.evsara.shared.presentation.ui.yards.orderdetails

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appTypography
import com.evsara.shared.presentation.ui.common.styles.buttonColors
import com.evsara.shared.presentation.ui.common.styles.corners
import com.evsara.shared.presentation.ui.common.styles.dimensions
import com.evsara.shared.presentation.ui.common.styles.spacing
import com.evsara.shared.presentation.ui.common.theme.SuccessColor
import com.evsara.shared.presentation.ui.common.views.alerts.ErrorAlert
import com.evsara.shared.presentation.ui.common.views.buttons.SecondaryButton
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.screens.ModalBottomSheetScreenWithCloseButton
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import com.evsara.shared.presentation.ui.yards.orders.views.YardsMarkOrderConfirmationDialog
import com.evsara.shared.presentation.ui.yards.orders.views.YardsOrderCancelDialog
import com.evsara.shared.presentation.ui.yards.views.OrderDetailsLayout
import app.alert.state.AlertState
import ui.order.OrderAction
import ui.order.OrderRowState
import net.glxn.qrgen.android.QRCode
import com.google.zxing.EncodeHintType

/**
 * Hosts the order sheet and its dialogs; all order state is read from viewModel, and position only
 * selects which order it loads.
 */
@Composable
fun YardsOrderDetailsScreen(
    position: Int,
    onCancelled: () -> Unit,
    onCompleted: () -> Unit,
    onDismiss: () -> Unit,
    viewModel: YardsOrderDetailsViewModel2,
) {
    // Keyed on position, so it runs on first composition and again only when position changes;
    // reset comes before setPosition so the flows start clean before the new order is requested.
    LaunchedEffect(position) {
        viewModel.reset()
        viewModel.setPosition(position)
    }

    // Each flow is collected as Compose state, so any emission recomposes this function and
    // re-runs the three when blocks below.
    val orderDetailsState by viewModel.getDetailsState().collectAsState()
    val orderActionState by viewModel.getActionState().collectAsState()
    val orderEvent by viewModel.events.collectAsState()

    // Remembered across recompositions; it starts false, becomes true once details are present and
    // goes back to false on OrderAction.Close.
    var showDialog by remember { mutableStateOf(false) }

    when (val state = orderDetailsState) {
        is OrderRowState.OrderRowData -> {
            // Written during composition each time data is present; writing the same true value
            // again does not notify observers under the default equality policy, so it does not
            // loop.
            showDialog = true

            YardsOrderDetailsLayout(
                orderRow = state,
                onMarkClick = viewModel::onMarkClick,
                onCancelClick = viewModel::onCancelClick,
                showDialog = showDialog,
                onDismiss = {
                    viewModel.reset()
                    onDismiss()
                }
            )

            // Keyed on isCompleted, so onCompleted fires when the flag turns true, or when this
            // branch enters composition with it already true.
            LaunchedEffect(state.isCompleted) {
                if (state.isCompleted) {
                    onCompleted()
                }
            }
        }

        // Nothing is drawn until details arrive, so the sheet stays hidden meanwhile.
        OrderRowState.Placeholder -> { /*NOP*/ }
    }

    // orderActionState is a delegated property, which Kotlin cannot smart cast, hence the explicit
    // casts inside the branches.
    when (orderActionState) {
        is OrderAction.CancelConfirmation -> {
            val state = orderActionState as OrderAction.CancelConfirmation
            // The dialog shows loading while the event state is AlertState.Dismissed; dismissing
            // it or finishing goes through acknowledgeEvent.
            YardsOrderCancelDialog(
                number = state.orderNumber,
                isLoading = orderEvent is AlertState.Dismissed,
                onPositive = viewModel::cancel,
                onDismiss = viewModel::acknowledgeEvent
            )
        }

        is OrderAction.Close -> {
            // These side effects run directly in composition, each time composition passes this
            // branch; they report the cancellation, hide the sheet and let the view model
            // acknowledge the Close action.
            onCancelled()
            showDialog = false
            viewModel.acknowledgeEvent()
        }

        is OrderAction.MarkConfirmation -> {
            val state = orderActionState as OrderAction.MarkConfirmation
            // Loading here comes from the action state itself, unlike the cancel dialog, which
            // reads the event state.
            YardsMarkOrderConfirmationDialog(
                isLoading = state.isLoading,
                onPositive = viewModel::markAsPickedUp,
                onDismiss = viewModel::acknowledgeEvent
            )
        }

        else -> { /*NOP*/ }
    }

    // Only AlertState.Error draws anything; closing it calls acknowledgeGeneralEvent, not the
    // acknowledgeEvent used by the dialogs.
    when (orderEvent) {
        is AlertState.Error -> {
            val state = orderEvent as AlertState.Error

            ErrorAlert(
                alertUI = state.alertUI,
                onDismiss = {
                    viewModel.acknowledgeGeneralEvent()
                }
            )
        }

        is AlertState.Dismissed -> { /*NOP*/ }
        null -> { /*NOP*/ }
        else -> { /*NOP*/ }
    }
}

/**
 * Stateless layout: it draws only from orderRow and showDialog and passes clicks up, so previews
 * can use it without a view model.
 */
@Composable
private fun YardsOrderDetailsLayout(
    orderRow: OrderRowState.OrderRowData,
    showDialog: Boolean,
    onMarkClick: () -> Unit,
    onCancelClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The title is formatted with the order number, and the content is capped at 95 percent of the
    // available height.
    ModalBottomSheetScreenWithCloseButton(
        title = stringResource(R.string.YardsOrderDetails_Title, orderRow.orderNumber),
        isSheetVisible = showDialog,
        onDismiss = onDismiss,
        contentModifier = Modifier.fillMaxWidth().fillMaxHeight(0.95f)
    ) {
        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = MaterialTheme.spacing.contentPadding)
        ) {
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.sectionSpacing))

            // The QR card is shown only while the order is not completed, since a completed order
            // needs no pickup code.
            if (orderRow.isCompleted.not()) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            MaterialTheme.appColors.cardBackground,
                            RoundedCornerShape(MaterialTheme.corners.cardCornerRadius)
                        )
                        .padding(MaterialTheme.spacing.cardPadding),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val code = orderRow.code

                    // Black-on-transparent QR code of the pickup code, kept until the code changes
                    val bitmap = remember(code) {
                        // A 360 by 360 pixel bitmap with zero quiet-zone margin is encoded once
                        // per code and then scaled down to 160 dp, so recompositions do not
                        // re-encode it.
                        mutableStateOf(
                            QRCode.from(code)
                                .withHint(EncodeHintType.MARGIN, 0)
                                .withColor(0xFF000000.toInt(), 0x00000000)
                                .withSize(360, 360)
                                .bitmap()
                                .asImageBitmap()
                        )
                    }

                    // A null content description keeps accessibility services from announcing the
                    // image; the text below gives the same code in readable form.
                    Image(
                        bitmap = bitmap.value,
                        contentDescription = null,
                        modifier = Modifier
                            .size(160.dp)
                    )

                    Spacer(modifier = Modifier.height(MaterialTheme.spacing.contentPadding))

                    AutoSizeText(
                        text = stringResource(id = R.string.YardsOrderDetails_CodeLabel),
                        color = MaterialTheme.appColors.textPrimary,
                        style = MaterialTheme.appTypography.label
                    )

                    Spacer(modifier = Modifier.height(MaterialTheme.spacing.itemSpacing))

                    // The wide letter spacing separates the characters of the code so it can be
                    // read aloud or typed easily.
                    AutoSizeText(
                        text = orderRow.code,
                        color = MaterialTheme.appColors.textPrimary,
                        letterSpacing = 8.sp,
                        style = MaterialTheme.appTypography.codeValue
                    )
                }
            }

            Spacer(modifier = Modifier.height(MaterialTheme.spacing.itemSpacing))

            // The second card always holds the order summary, whether or not the order is
            // completed.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        MaterialTheme.appColors.cardBackground,
                        RoundedCornerShape(MaterialTheme.corners.cardCornerRadius)
                    )
                    .padding(MaterialTheme.spacing.sectionSpacing)
            ) {
                // Number, item name, price and date are passed through unchanged from orderRow.
                OrderDetailsLayout(
                    title = orderRow.orderNumber,
                    name = orderRow.itemName,
                    price = orderRow.price,
                    date = orderRow.date
                )

                Spacer(modifier = Modifier.height(MaterialTheme.spacing.sectionSpacing))

                // Completed orders show a centred success status in place of the action buttons.
                if (orderRow.isCompleted) {
                    Spacer(modifier = Modifier.height(MaterialTheme.spacing.itemSpacing))

                    AutoSizeText(
                        text = stringResource(id = R.string.YardsOrderDetails_CompletedStatus),
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        color = SuccessColor,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.appTypography.status
                    )

                    Spacer(modifier = Modifier.height(MaterialTheme.spacing.itemSpacing))
                } else {
                    // Mark and cancel clicks go up to the screen, which wires them to
                    // viewModel.onMarkClick and viewModel.onCancelClick.
                    TextButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = onMarkClick,
                        text = stringResource(R.string.YardsOrderDetails_MarkBtn),
                        colors = MaterialTheme.buttonColors.primary,
                        size = MaterialTheme.dimensions.buttonSize
                    )

                    Spacer(modifier = Modifier.height(MaterialTheme.spacing.sectionSpacing))

                    // The height is pinned to the primary button's height so both buttons line up.
                    SecondaryButton(
                        modifier = Modifier.fillMaxWidth().height(MaterialTheme.dimensions.buttonSize.height),
                        onClick = onCancelClick,
                        text = stringResource(R.string.General_Cancel)
                    )
                }
            }
        }
    }
}

/**
 * Renders the layout with each sample row from OrderDetailsProvider, with the sheet forced visible
 * and no-op callbacks.
 */
@Preview
@Composable
private fun YardsOrderDetailsPreview(
    @PreviewParameter(OrderDetailsProvider::class)
    orderRow: OrderRowState.OrderRowData,
) {
    YardsOrderDetailsLayout(
        orderRow = orderRow,
        showDialog = true,
        onMarkClick = {},
        onCancelClick = {},
        onDismiss = {}
    )
}
