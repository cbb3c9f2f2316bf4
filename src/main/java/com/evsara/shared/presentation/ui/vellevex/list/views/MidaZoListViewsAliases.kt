package com.evsara.shared.presentation.ui.vellevex.list.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.amount.Amount

/** The price column of a tee-time row: the amount in any of its forms. */
@Composable
internal fun MidaZoIntegerPriceWrapper(price: Amount, color: Color, style: TextStyle) =
    MidaZoPrice(price = price, color = color, style = style)

/** One skeleton tee-time row of the loading list. */
@Composable
internal fun MidaZoListItemLoading() = MidaZoItemLoadingLayout()
