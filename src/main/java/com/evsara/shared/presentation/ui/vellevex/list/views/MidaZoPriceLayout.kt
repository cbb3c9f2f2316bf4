/*
 * Renders an Amount as text by branching on its subtype. Integer amounts show their raw string
 * through AutoSizeText. Decimal amounts go through buildAnnotatedString with a separate, smaller
 * decimal font size. Ranged amounts lay out the start, a dash and the end in a FlowRow by calling
 * MidaZoPrice recursively for each bound, so either bound can itself be an integer or a decimal.
 */
package com.evsara.shared.presentation.ui.vellevex.list.views

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import app.amount.Amount
import com.google.accompanist.flowlayout.FlowRow
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import com.evsara.shared.presentation.ui.common.views.texts.BaselineShiftTextViewData
import com.evsara.shared.presentation.ui.common.views.texts.buildAnnotatedString

@Composable
private fun MidaZoIntegerPrice(
    text: String,
    color: Color,
    style: TextStyle
) {
    AutoSizeText(
        text = text,
        color = color,
        style = style
    )
}

/**
 * decimalFontSize defaults to 60% of the style's font size; for example, a 20.sp style gives 12.sp
 * for the decimal part.
 */
@Composable
fun MidaZoPrice(
    price: Amount,
    color: Color,
    style: TextStyle = LocalTextStyle.current,
    decimalFontSize: TextUnit = style.fontSize * 0.6f
) {
    when (price) {
        is Amount.IntegerValue -> {
            MidaZoIntegerPrice(
                text = price.raw,
                color = color,
                style = style
            )
        }
        is Amount.RangedValue -> {
            // FlowRow moves pieces to a new line when the width runs out. The recursive calls pass
            // no decimalFontSize, so each bound falls back to the default derived from style.
            FlowRow {
                MidaZoPrice(
                    price = price.start,
                    color = color,
                    style = style
                )
                MidaZoIntegerPrice(
                    text = "-",
                    color = color,
                    style = style
                )
                MidaZoPrice(
                    price = price.end,
                    color = color,
                    style = style
                )
            }
        }
        is Amount.DecimalValue -> {
            MidaZoPriceWithDecimals(
                price = price.decimal,
                decimalFontSize = decimalFontSize,
                color = color,
                style = style
            )
        }
    }
}

@Composable
private fun MidaZoPriceWithDecimals(
    price: BaselineShiftTextViewData,
    decimalFontSize: TextUnit,
    color: Color,
    style: TextStyle
) {
    // Decimal prices are drawn with a plain Text, not AutoSizeText. Only the integer branch and
    // the range dash go through AutoSizeText.
    Text(
        text = buildAnnotatedString(price, decimalFontSize),
        color = color,
        style = style
    )
}
