/*
 * Shows a transaction's details inside a bottom sheet: the amount, an annotated title and the
 * date, then up to three optional text sections (message, description, notes).
 * BrasaVioTransactionDetailsBottomSheet hands ContentLayout to OnTopBottomSheetScreen.
 * ContentLayout draws the fixed rows and calls MessageLayout for each optional field that is not
 * blank. MessageLayout puts its boxed text under a SectionLayout heading. Blank checks are
 * remembered per field, so each one is recomputed only when its own string changes.
 */
package com.evsara.shared.presentation.ui.brasavio.main.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getAppShapes
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.screens.OnTopBottomSheetScreen
import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedText
import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedTextViewData
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import brasavio.BrasaVioTransactionDetailsViewData
import preview.ComponentPreview

@Composable
fun BrasaVioTransactionDetailsBottomSheet(
    data: BrasaVioTransactionDetailsViewData,
    onDismiss: () -> Unit
) {
    // Remembered across recompositions and starting at true, so the sheet is visible on first
    // composition; nothing in this file sets it back to false.
    val show = remember { mutableStateOf(true) }

    OnTopBottomSheetScreen(
        title = stringResource(R.string.BrasaVio_TransactionDetails_Title),
        onDismiss = onDismiss,
        isBackHandlerEnabled = true,
        modifier = Modifier.padding(bottom = MaterialTheme.getSharedSpacing().large),
        isVisible = show
    ) {
        // Every row of content comes from data; the sheet only contributes the title string and
        // the bottom padding.
        ContentLayout(data = data)
    }
}

@Composable
private fun ContentLayout(data: BrasaVioTransactionDetailsViewData) {
    Column(
        modifier = Modifier
            .padding(horizontal = MaterialTheme.getSharedSpacing().screenPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Amount, title and date are each limited to two lines.
        AutoSizeText(
            text = data.amount,
            color = MaterialTheme.getAppColors().primary,
            maxLines = 2,
            style = MaterialTheme.getSharedTypography().titleLarge
        )
        Spacer(modifier = Modifier.height(4.dp))
        // Uses the secondary colour for the base text and primary for annotatedColor, so the
        // annotated part of the title uses a different colour from the rest.
        AnnotatedText(
            data = data.title,
            style = MaterialTheme.getSharedTypography().bodyLarge,
            color = MaterialTheme.getAppColors().secondary,
            annotatedColor = MaterialTheme.getAppColors().primary,
            maxLines = 2
        )
        Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().medium))
        AutoSizeText(
            text = data.date,
            color = MaterialTheme.getAppColors().secondary,
            maxLines = 2,
            style = MaterialTheme.getSharedTypography().bodySmall
        )

        // isNotBlank counts whitespace-only text as absent; a message of three spaces gives false,
        // and no message section is drawn.
        val isMessageDefined = remember(data.message) { data.message.isNotBlank() }
        val isDescriptionDefined = remember(data.description) { data.description.isNotBlank() }
        val isNotesDefined = remember(data.notes) { data.notes.isNotBlank() }
        // Keyed on the three flags, not on the strings. For example, with a blank message and
        // description but notes "Some Notes", the result is true and the large gap appears once,
        // above the notes section.
        val isAnySectionDefined = remember(isMessageDefined, isDescriptionDefined, isNotesDefined) {
            isMessageDefined || isDescriptionDefined || isNotesDefined
        }

        // Extra gap only when at least one optional section follows
        if (isAnySectionDefined) {
            Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().large))
        }
        // Sections always appear in the order message, description, notes, and only the message is
        // set in italics.
        if (isMessageDefined) {
            MessageLayout(
                label = stringResource(R.string.BrasaVio_TransactionDetails_MessageLabel),
                message = data.message,
                fontStyle = FontStyle.Italic,
            )
            // A small gap follows every section that is drawn, including the last one, so the
            // column ends with trailing space.
            Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().small))
        }
        if (isDescriptionDefined) {
            MessageLayout(
                label = stringResource(R.string.BrasaVio_TransactionDetails_DescriptionLabel),
                message = data.description
            )
            Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().small))
        }
        if (isNotesDefined) {
            MessageLayout(
                label = stringResource(R.string.BrasaVio_TransactionDetails_NotesLabel),
                message = data.notes
            )
            Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().small))
        }
    }

}

/**
 * fontStyle defaults to Normal, so only callers that pass a style (here the message) change it.
 * The box fills the width behind a rounded background and insets the text by screenPadding.
 */
@Composable
private fun MessageLayout(label: String, message: String, fontStyle: FontStyle =  FontStyle.Normal) {
    SectionLayout(title = label) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = MaterialTheme.getAppColors().background,
                    shape = RoundedCornerShape(MaterialTheme.getAppShapes().cornerRadius)
                )
                .padding(MaterialTheme.getSharedSpacing().screenPadding)
        ) {
            // copy replaces only fontStyle, so size and weight still come from bodySmall.
            Text(
                text = message,
                color = MaterialTheme.getAppColors().primary,
                style = MaterialTheme.getSharedTypography().bodySmall.copy(
                    fontStyle = fontStyle
                )
            )
        }
    }
}

/**
 * Draws a one-line heading, then a gap of screenPadding height, then whatever content the caller
 * supplies.
 */
@Composable
private fun SectionLayout(
    title: String,
    content: @Composable () -> Unit
) {
    Column(
        horizontalAlignment = Alignment.Start
    ) {
        AutoSizeText(
            text = title,
            color = MaterialTheme.getAppColors().primary,
            maxLines = 1,
            style = MaterialTheme.getSharedTypography().bodyLarge
        )
        Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().screenPadding))
        // content is called exactly once, below the heading, inside the same start-aligned column.
        content()
    }
}

/**
 * Fills in all three optional fields, so the preview shows every section and every spacer;
 * onDismiss does nothing.
 */
@ComponentPreview
@Composable
private fun BrasaVioTransactionDetailsPreview() {
    BrasaVioTransactionDetailsBottomSheet(
        data = BrasaVioTransactionDetailsViewData(
            title = AnnotatedTextViewData(
                text = "Sent to John Doe",
                annotatedPart = "John Doe"
            ),
            amount = "+ $230.10",
            date = "11:52 am, November 12",
            message = "Hey, I've sent you $100 for the beers that we had yesterday. Cheers!",
            description = "Some Description",
            notes = "Some Notes"
        ),
        onDismiss = {}
    )
}
