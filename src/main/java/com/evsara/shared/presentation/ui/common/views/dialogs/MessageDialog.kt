/*
 * Draws a modal dialog over the whole screen: a scrim, and on it a card with an auto-sized title,
 * an optional message, optional custom content and a row of buttons. Several parameter names fill
 * the same slot, so screens written against different names share one layout. For each slot, the
 * first non-null value wins and the rest are ignored. Nothing here hides the dialog: buttons run
 * their own onClick and an outside tap runs a callback, so closing is left to the caller's state.
 */
package com.evsara.shared.presentation.ui.common.views.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.buttons.SecondaryButton
import com.evsara.shared.presentation.ui.common.views.screens.FullScreen
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import com.evsara.shared.presentation.ui.common.views.utils.ScrimBackgroundLayout

/**
 * A centered card with a title, a message (or [content]) and up to two buttons side by side: the
 * negative one first, the positive one last. A tap outside runs [onDismiss], or the negative
 * button when there is none, unless [dismissOnClickOutside] is false.
 */
@Composable
fun MessageDialog(
    title: String,
    description: String? = null,
    positiveButton: DialogButtonViewData? = null,
    negativeButton: DialogButtonViewData? = null,
    message: String? = null,
    confirmButton: DialogButtonViewData? = null,
    primaryButton: DialogButtonViewData? = null,
    button: DialogButtonViewData? = null,
    dismissButton: DialogButtonViewData? = null,
    dismissOnClickOutside: Boolean = true,
    onDismiss: (() -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
) {
    // Priority is positiveButton, then confirmButton, primaryButton and button. For example, given
    // both confirmButton and button, only confirmButton is shown.
    val positive = positiveButton ?: confirmButton ?: primaryButton ?: button
    // negativeButton wins over dismissButton. The chosen button is also the fallback for an
    // outside tap.
    val negative = negativeButton ?: dismissButton
    // message wins over description. When both are null, neither the text nor its spacer is drawn.
    val text = message ?: description
    FullScreen {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The scrim is placed before the card so the card draws above it. An outside tap runs
            // onDismiss when given, otherwise the negative button's onClick. With neither, it does
            // nothing, and with dismissOnClickOutside false it never runs anything.
            ScrimBackgroundLayout(
                visible = true,
                onTap = { if (dismissOnClickOutside) (onDismiss ?: negative?.onClick)?.invoke() },
            )
            // The card takes 85% of the width and is centred by the Box. The horizontal padding
            // sits inside the rounded background.
            Column(
                modifier = Modifier
                    .fillMaxWidth(0.85f)
                    .background(color = MaterialTheme.getAppColors().background, shape = RoundedCornerShape(20.dp))
                    .padding(horizontal = MaterialTheme.getSharedSpacing().medium),
            ) {
                Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().medium))
                AutoSizeText(
                    text = title,
                    color = MaterialTheme.getAppColors().text,
                    style = MaterialTheme.getSharedTypography().title,
                )
                // The small spacer belongs to the message, so a dialog without text goes straight
                // from the title to the content or the buttons.
                text?.let {
                    Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().small))
                    Text(
                        text = it,
                        color = MaterialTheme.getAppColors().secondaryText,
                        style = MaterialTheme.getSharedTypography().body,
                    )
                }
                // Custom content follows the message, so a caller can show both.
                content?.invoke()
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = MaterialTheme.getSharedSpacing().medium),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                ) {
                    // The negative button comes first and the positive button last, spread evenly.
                    // A single button sits centred, and two share the row. With no buttons, the
                    // row still adds its vertical padding. A button without its own color uses the
                    // theme's text colour.
                    listOfNotNull(negative, positive).forEach { button ->
                        SecondaryButton(
                            onClick = button.onClick,
                            text = button.title,
                            enabled = button.isEnabled,
                            loading = button.isLoading,
                            textColor = button.color ?: MaterialTheme.getAppColors().text,
                        )
                    }
                }
            }
        }
    }
}
