/*
 * Shows a color-picking dialog that starts on a grid of fixed swatches and can switch to a
 * free-form picker, reporting the chosen color only when OK is pressed. ColorPickerDialog owns the
 * selection and mode state and passes callbacks down to PredefinedColorsLayout and PaletteLayout,
 * which only report taps or picker changes. The grid's measured width is stored so the free-form
 * picker can later be sized to it.
 */
package com.evsara.shared.presentation.ui.common.views.dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.godaddy.android.colorpicker.ClassicColorPicker
import com.google.accompanist.flowlayout.FlowRow
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable

@Composable
fun ColorPickerDialog(
    title: String? = stringResource(R.string.General_PickColor),
    onColorSelected: (Color) -> Unit,
    onDismiss: () -> Unit
) {
    // Starts as null, so nothing is chosen until the user taps a swatch or moves the picker.
    var selectedColor by remember { mutableStateOf<Color?>(null) }
    // Nothing in this dialog sets this back to false, so once the free-form picker is shown the
    // grid does not come back while the dialog stays composed.
    var isCustomColor by remember { mutableStateOf(false) }
    // Holds pixels, not dp, and stays 0f until the grid has been laid out. The custom mode can
    // only be reached from the grid's button, so the grid has been measured by then; for example,
    // 840 px at density 2.625 becomes a 320 dp tall palette.
    var dialogWidth by remember { mutableStateOf(0f) }
    // Keyed on selectedColor so it is recomputed on each selection; with a null selection it is
    // false and the OK button is disabled.
    val isValid by remember(selectedColor) {
        mutableStateOf(
            selectedColor != null
        )
    }
    // OK hands the color to the caller before dismissing, while Cancel only dismisses, so a
    // dismissal alone never reports a color.
    MessageDialog(
        title = title.orEmpty(),
        content = {
            if (isCustomColor) {
                // The palette is as tall as the predefined colors layout was wide
                PaletteLayout(
                    modifier = Modifier.height(with(LocalDensity.current) { dialogWidth.toDp() }),
                    selectedColor = selectedColor,
                    onColorSelected = { selectedColor = it })
            } else {
                PredefinedColorsLayout(
                    modifier = Modifier.onGloballyPositioned { dialogWidth = it.size.width.toFloat() },
                    selectedColor = selectedColor,
                    onColorSelected = { selectedColor = it },
                    showCustomColor = { isCustomColor = true })
            }
        },
        positiveButton = DialogButtonViewData(
            title = stringResource(R.string.General_OK),
            onClick = {
                selectedColor?.let { onColorSelected(it) }
                onDismiss()
            },
            isEnabled = isValid,
        ),
        negativeButton = DialogButtonViewData(
            title = stringResource(R.string.General_Cancel),
            onClick = onDismiss,
        ),
    )
}


/**
 * Renders the fixed swatches followed by a button that switches the dialog to the free-form
 * picker; the selection itself is held by the caller.
 */
@Composable
private fun PredefinedColorsLayout(
    modifier: Modifier = Modifier,
    selectedColor: Color?,
    onColorSelected: (Color) -> Unit,
    showCustomColor: () -> Unit
) {

    // Wraps the swatches onto new rows as the width allows, with 8 dp between items in both
    // directions.
    FlowRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = MaterialTheme.sharedSpacing.l),
        mainAxisSpacing = 8.dp,
        crossAxisSpacing = 8.dp
    ) {
        getPaletteColors().forEach { color ->
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .background(color, CircleShape)
                    .noRippleClickable { onColorSelected(color) },
                contentAlignment = Alignment.Center
            ) {
                // Color compares by value, so a checkmark appears on any swatch whose color equals
                // the current selection, including one picked in the free-form picker.
                if (selectedColor == color) {
                    Image(
                        painter = painterResource(R.drawable.ic_checked),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(MaterialTheme.appColors.primary)
                    )
                }
            }
        }
        // Uses the same 44 dp cell as a swatch, so the button lines up with the grid while the
        // smaller 34 dp button sits centered inside it.
        Box(modifier = Modifier.size(44.dp), contentAlignment = Alignment.Center) {
            IconButton(
                onClick = showCustomColor,
                modifier = Modifier.size(34.dp),
                content = ColorPickerDialogSingletons.content)
        }
    }
}

/**
 * Wraps the ClassicColorPicker composable so it works with nullable Compose colors; the modifier
 * passed in sets its size.
 */
@Composable
fun PaletteLayout(
    modifier: Modifier = Modifier,
    selectedColor: Color?,
    onColorSelected: (Color) -> Unit
) {
    // With no selection yet, opaque Color.Red is passed as the initial color; each change is
    // converted back to a Compose Color before being reported.
    ClassicColorPicker(
        modifier,
        selectedColor ?: Color.Red,
        false
    ) { onColorSelected(it.toColor()) }
}

/**
 * Builds a new list on each call, and the swatches are drawn in this order.
 */
private fun getPaletteColors(): List<Color> {
    return listOf(
        Color(0xFFF34334),
        Color(0xFFE71E62),
        Color(0xFF9B27AE),
        Color(0xFF663AB5),
        Color(0xFF3D51B4),
        Color(0xFF2096F2),
        Color(0xFF00BCD2),
        Color(0xFF009687),
        Color(0xFF4BAE50),
        Color(0xFFCCDD39),
        Color(0xFFFFEC3A),
        Color(0xFFFD9800),
        Color(0xFFFE5722),
        Color(0xFF795547),
        Color(0xFF9F9F9F),
        Color(0xFF5F7D88),
        Color(0xFF000000),
        Color(0xFF444444),
        Color(0xFFFFFFFF)
    )
}

@Preview
@Composable
private fun ColorPickerPreview() {
    // Uses the default title, so the preview shows the dialog's standard heading.
    ColorPickerDialog(
        onColorSelected = {},
        onDismiss = {}
    )
}
