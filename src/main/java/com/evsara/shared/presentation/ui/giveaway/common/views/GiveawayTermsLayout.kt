/*
 * Shows the giveaway terms sentence with one highlighted portion and reports taps on it through a
 * callback.
 */
package com.evsara.shared.presentation.ui.giveaway.common.views

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedText
import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedTextViewData

/**
 * The onClick callback fires for a tap anywhere on the text, not only on the highlighted portion.
 */
@Composable
fun GiveawayTermsLayout(
    onClick: () -> Unit
) {
    // The full terms text embeds the annotated part as its format argument
    val totalText = stringResource(
        R.string.GiveawayEntries_Terms,
        stringResource(R.string.GiveawayEntries_TermsAnnotatedPart)
    )
    // This resource is read again so AnnotatedText can find the same string inside totalText and
    // draw it in annotatedColor; both reads use one resource, so the two strings always match.
    val annotatedPart = stringResource(R.string.GiveawayEntries_TermsAnnotatedPart)

    AnnotatedText(
        modifier = Modifier.noRippleClickable { onClick() },
        data = AnnotatedTextViewData(
            text = totalText,
            annotatedPart = annotatedPart
        ),
        style = MaterialTheme.sharedTypography.bodySmall,
        color = MaterialTheme.appColors.themeColor21,
        annotatedColor = MaterialTheme.appColors.themeColor22,
    )
}
