/*
 * Wraps the shared text button so app screens get app defaults: the secondary2 colors, large
 * dimensions and labelLarge text style, all read from MaterialTheme extensions during composition.
 * Callers can override each default by argument, and the call then goes straight to the shared
 * component.
 */
package com.evsara.golfapp.presentation.commons.ui.buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.ui.common.styles.ButtonColors
import com.evsara.shared.presentation.ui.common.styles.ButtonDimens
import com.evsara.shared.presentation.ui.common.styles.buttonColors
import com.evsara.shared.presentation.ui.common.styles.buttonDimens
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton as SharedTextButton

/**
 * An icon is passed only when showIcon is true; with showIcon false, a given icon id becomes null.
 * With showIcon true but no icon, null is still passed. The padding argument reaches the shared
 * button as contentPadding.
 */
@Composable
fun TextButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    enabled: Boolean = true,
    @DrawableRes icon: Int? = null,
    showIcon: Boolean = false,
    colors: ButtonColors.Colors = MaterialTheme.buttonColors.secondary2,
    dimens: ButtonDimens.Dimens = MaterialTheme.buttonDimens.large,
    padding: PaddingValues = PaddingValues(0.dp),
    textStyle: TextStyle = MaterialTheme.sharedTypography.labelLarge,
    loading: Boolean = false,
) {
    // Every parameter is forwarded by name and unchanged (the icon only when showIcon), so this
    // function applies no extra styling or logic.
    SharedTextButton(
        modifier = modifier,
        onClick = onClick,
        text = text,
        colors = colors,
        enabled = enabled,
        icon = icon.takeIf { showIcon },
        dimens = dimens,
        contentPadding = padding,
        textStyle = textStyle,
        loading = loading
    )
}
