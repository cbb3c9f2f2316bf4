/*
 * Supplies sample data to Compose previews through PreviewParameterProvider. Its values sequence
 * yields two lists of MidaZoItemViewData, so a preview bound to this provider renders once per
 * list. The first list holds six items that cover every Amount form built here: plain integer, a
 * range of integers, and a range of decimals split into two strings. Only its first item has a
 * non-null detailedText. The second list repeats the first two items under different ids, which
 * gives a short-list case.
 */
package com.evsara.shared.presentation.ui.vellevex.list.views

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.amount.Amount
import app.vellevex.MidaZoItemViewData
import com.evsara.shared.presentation.ui.common.views.texts.BaselineShiftTextViewData

/**
 * The type argument makes each preview value a whole list rather than a single item, so the
 * preview composable receives complete lists and lays them out itself.
 */
class MidaZoListPreviewProvider : PreviewParameterProvider<List<MidaZoItemViewData>> {
    /**
     * values is a getter with no backing field, so every read builds fresh lists; sequenceOf
     * yields them in order, first the six-item list and then the two-item one. The DecimalValue
     * entries exercise the decimal branch of MidaZoPrice.
     */
    override val values: Sequence<List<MidaZoItemViewData>>
        get() = sequenceOf(listOf(
            MidaZoItemViewData(
                id = "1",
                time = BaselineShiftTextViewData("3:15", "PM"),
                metaInfo = "Red Course",
                price = Amount.IntegerValue("$36"),
                subTitle = "1 to 3 players",
                detailedText = "25"
            ),
            MidaZoItemViewData(
                id = "2",
                time = BaselineShiftTextViewData("4:25", "PM"),
                metaInfo = "Green Course",
                price = Amount.RangedValue(
                    Amount.IntegerValue("$36"),
                    Amount.IntegerValue("40")
                ),
                subTitle = "1 to 4 players",
                detailedText = null
            ),
            MidaZoItemViewData(
                id = "3",
                time = BaselineShiftTextViewData("5:35", "PM"),
                metaInfo = "Red Course",
                price = Amount.IntegerValue("$25"),
                subTitle = "1 to 2 players",
                detailedText = null
            ),
            MidaZoItemViewData(
                id = "4",
                time = BaselineShiftTextViewData("6:35", "PM"),
                metaInfo = "Green Course",
                price = Amount.RangedValue(
                    Amount.DecimalValue(BaselineShiftTextViewData("36", "50")),
                    Amount.DecimalValue(BaselineShiftTextViewData("40", "35"))
                ),
                subTitle = "1 to 4 players",
                detailedText = null
            ),
            MidaZoItemViewData(
                id = "5",
                time = BaselineShiftTextViewData("7:35", "PM"),
                metaInfo = "Black Course",
                price = Amount.IntegerValue("$100"),
                subTitle = "1 to 5 players",
                detailedText = null
            ),
            MidaZoItemViewData(
                id = "6",
                time = BaselineShiftTextViewData("8:35", "PM"),
                metaInfo = "Green Course",
                price = Amount.IntegerValue("$42"),
                subTitle = "1 player",
                detailedText = null
            ),
        ), listOf(
            MidaZoItemViewData(
                id = "111",
                time = BaselineShiftTextViewData("3:15", "PM"),
                metaInfo = "Red Course",
                price = Amount.IntegerValue("$36"),
                subTitle = "1 to 3 players",
                detailedText = "25",
            ),
            MidaZoItemViewData(
                id = "211",
                time = BaselineShiftTextViewData("4:25", "PM"),
                metaInfo = "Green Course",
                price = Amount.RangedValue(
                    Amount.IntegerValue("$36"),
                    Amount.IntegerValue("40")
                ),
                subTitle = "1 to 4 players",
                detailedText = null,
            )
        ))
}
