/*
 * Shows one giveaway product's details in a modal bottom sheet that takes 95% of the available
 * height. Its scrolling content is an image carousel, the product name, a description label, and
 * the HTML description. The description is rendered in a platform TextView, which is refilled on
 * each update pass. Back presses only switch a local visibility flag that is handed to the sheet
 * as isSheetVisible. The sheet's own dismissal goes straight to onDismiss. A preview renders it
 * with a sample Product.
 */
package com.evsara.shared.presentation.ui.giveaway.entries

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedDimens
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.utils.findComponentActivity
import com.evsara.shared.presentation.ui.common.views.images.ImageCarouselOfUrls
import com.evsara.shared.presentation.ui.common.views.screens.ModalBottomSheetScreenWithCloseButton
import app.checkout.state.PurchasableItem.Product

@Composable
fun GiveawayProductDetailsBottomSheet(
    data: Product,
    onDismiss: () -> Unit,
) {
    // Starts true and is kept across recompositions. Only the back handler below changes it, and
    // only to false, so nothing here shows the sheet again once it is hidden.
    val isVisible = remember { mutableStateOf(true) }
    val context = LocalContext.current
    // This may be null if no ComponentActivity is found from the context. It is used only to load
    // the description font, so a null activity leaves the TextView's typeface set to null rather
    // than failing.
    val activity = context.findComponentActivity()

    // The bottom content padding is zero, so the scrolling content runs to the sheet's lower edge.
    // The top padding comes from the shared sheet dimension.
    ModalBottomSheetScreenWithCloseButton(
        title = stringResource(R.string.GiveawayEntries_ProductDetailsTitle),
        contentPadding = PaddingValues(top = MaterialTheme.getSharedDimens().sheetTopPadding, bottom = 0.dp),
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.95f)
            .background(
                color = MaterialTheme.getAppColors().sheetBackground,
            ),
        isSheetVisible = isVisible.value,
        onDismiss = onDismiss,
    ) {
        // Carousel and text scroll together as one column. A long description therefore pushes the
        // images off screen instead of scrolling on its own.
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        ) {
            // Zero item padding and a rectangle shape let the images span the sheet's full width.
            // The product's image URL list is passed through unchanged.
            ImageCarouselOfUrls(
                backgroundAlpha = MaterialTheme.getAppColors().imageBackground,
                itemPadding = PaddingValues(0.dp),
                shape = RectangleShape,
                imageUrls = data.productImagesUrls,
                cornerRadius = MaterialTheme.getSharedDimens().carouselCornerRadius,
            )
            Spacer(
                modifier = Modifier.height(MaterialTheme.getSharedSpacing().sectionSpacing)
            )
            // Horizontal padding applies only to this inner column. This insets the name, label
            // and description while the carousel above stays edge to edge.
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.getSharedSpacing().sectionSpacing),
            ) {
                // The explicit 24.sp size takes precedence over any font size in the shared title
                // style. The label below uses 17.sp against its style in the same way.
                Text(
                    color = MaterialTheme.getAppColors().textPrimary,
                    fontSize = 24.sp,
                    style = MaterialTheme.getSharedTypography().titleStyle,
                    text = data.name,
                )
                Spacer(
                    modifier = Modifier.height(MaterialTheme.getSharedSpacing().labelSpacing),
                )
                Text(
                    color = MaterialTheme.getAppColors().textPrimary,
                    fontSize = 17.sp,
                    style = MaterialTheme.getSharedTypography().labelStyle,
                    text = stringResource(R.string.GiveawayEntries_ProductsDescriptionLabel),
                )
                Spacer(
                    modifier = Modifier.height(MaterialTheme.getSharedSpacing().sectionSpacing),
                )
                // The description is HTML, so it is shown in a classic TextView with clickable links
                AndroidView(
                    factory = { TextView(it) },
                    update = { textView ->
                        textView.text = HtmlCompat.fromHtml(
                            data.details,
                            HtmlCompat.FROM_HTML_MODE_COMPACT,
                        )
                        textView.movementMethod = LinkMovementMethod.getInstance()
                        textView.textSize = 14f
                        textView.typeface = activity?.resources?.let { resources ->
                            resources.getFont(R.font.sf_pro_text_medium)
                        }
                    }
                )
            }
        }
    }
    // Back press hides the sheet
    BackHandler {
        // Back does not call onDismiss itself. Whatever the sheet does when isSheetVisible turns
        // false decides when the caller is told.
        isVisible.value = false
    }
}

@Preview
@Composable
private fun GiveawayProductDetailsBottomSheetPreview() {
    // Sample data for the preview only. Sold-out, disabled, warning, price and entry count are not
    // read by this sheet. The details text is plain text after trimIndent, so fromHtml treats its
    // blank line as whitespace, not as a paragraph tag.
    GiveawayProductDetailsBottomSheet(
        data = Product(
            id = 1,
            price = "1,000 Yds + $2.49",
            productName = "Linksoul The Goal Friday Tee (XL)",
            image = null,
            isSoldOut = true,
            isDisabled = true,
            warning = "asd",
            productImagesUrls = listOf("asd"),
            entryCount = 100,
            productDetails = """
                                Presenting the perfect chance to win a brand new TaylorMade Golf Club.

                                Launched in 2023 the club offers any player an incredible advantage.
                            """.trimIndent(),
        ),
        onDismiss = {},
    )
}
