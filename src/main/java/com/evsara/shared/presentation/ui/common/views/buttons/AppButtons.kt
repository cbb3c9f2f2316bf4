/*
 * Adapts two button call shapes onto the shared TextButton and ImageButton. The size and colour
 * parameters are passed on under the names those composables take. Defaults come from the theme's
 * regular size and primary colours. The text button also keeps a loading flag, off by default, and
 * a 2 dp content padding.
 */
package com.evsara.shared.presentation.ui.common.views.buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.ui.common.styles.ButtonColors
import com.evsara.shared.presentation.ui.common.styles.ButtonDimens
import com.evsara.shared.presentation.ui.common.styles.buttonColors
import com.evsara.shared.presentation.ui.common.styles.buttonSizes

/** A [TextButton] by size and colours, as the notifications list calls it. */
@Composable
fun AppButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    size: ButtonDimens.Dimens = MaterialTheme.buttonSizes.regular,
    colors: ButtonColors.Colors = MaterialTheme.buttonColors.primary,
    isLoading: Boolean = false,
    contentPadding: PaddingValues = PaddingValues(2.dp),
) {
    // Every argument is passed through unchanged, so the spinner and the padding are handled
    // entirely by TextButton.
    TextButton(
        modifier = modifier,
        onClick = onClick,
        text = text,
        colors = colors,
        isLoading = isLoading,
        size = size,
        contentPadding = contentPadding,
    )
}

/** An [ImageButton] by size and colours, as the notifications list calls it. */
@Composable
fun AppIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    @DrawableRes iconRes: Int,
    size: ButtonDimens.Dimens = MaterialTheme.buttonSizes.regular,
    colors: ButtonColors.Colors = MaterialTheme.buttonColors.primary,
) {
    // iconRes becomes image, colors becomes buttonStyle and size becomes dimens. ImageButton gets
    // no loading or padding arguments here, so its own defaults apply.
    ImageButton(
        modifier = modifier,
        onClick = onClick,
        image = iconRes,
        buttonStyle = colors,
        dimens = size,
    )
}
