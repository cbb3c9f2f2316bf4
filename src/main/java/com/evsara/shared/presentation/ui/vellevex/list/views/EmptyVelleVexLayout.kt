/*
 * Shows an empty-state message centered in a column, with an optional slot of extra content drawn
 * below the text. The second overload fills that slot with a spaced text button that calls
 * onNextDayClick, but only when showButton is true. Otherwise it shows just the message. The
 * preview renders the button variant with the default message.
 */
package com.evsara.shared.presentation.ui.vellevex.list.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getButtonColors
import com.evsara.shared.presentation.ui.common.styles.getButtonDimens
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton

/**
 * The default text is read from resources when the function is called, so callers may pass any
 * string instead. A null content adds nothing under the text.
 */
@Composable
fun EmptyVelleVexLayout(modifier: Modifier = Modifier, text: String = stringResource(id = R.string.VelleVex_Empty), content: (@Composable ColumnScope.() -> Unit)? = null) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = text,
            color = MaterialTheme.getAppColors().text,
            textAlign = TextAlign.Center,
            style = MaterialTheme.getSharedTypography().body
        )
        // Passing this gives slot content the ColumnScope, so it can use column modifiers and
        // keeps the centered alignment.
        content?.invoke(this)
    }
}

/**
 * Because showButton has no default, calls that leave it out resolve to the slot overload above.
 */
@Composable
fun EmptyVelleVexLayout(modifier: Modifier = Modifier, text: String = stringResource(id = R.string.VelleVex_Empty), showButton: Boolean, onNextDayClick: () -> Unit) {
    EmptyVelleVexLayout(
        modifier = modifier,
        text = text
    ) {
        // When false, the slot lambda still runs but emits nothing, matching the first overload
        // with no content.
        if (showButton) {
            // The spacer sits inside the condition, so no gap is left under the text when the
            // button is hidden.
            Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().large))
            TextButton(
                onClick = onNextDayClick,
                text = stringResource(id = R.string.VelleVex_EmptyBtn),
                colors = MaterialTheme.getButtonColors().primary,
                dimens = MaterialTheme.getButtonDimens().medium,
                contentPadding = PaddingValues(horizontal = MaterialTheme.getSharedSpacing().medium),
                textStyle = MaterialTheme.getSharedTypography().body
            )
        }
    }
}

@Preview
@Composable
private fun EmptyVelleVexLayoutPreview() {
    // Text is left out, so the default empty message from resources is shown.
    EmptyVelleVexLayout(
        showButton = true,
        onNextDayClick = {}
    )
}
