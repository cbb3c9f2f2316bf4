/*
 * Two overloads build an image carousel: the first fixes how each image is drawn and hands that
 * drawing to the second as its `image` slot. The second holds the pager state and renders one page
 * per URL. It overlays a page indicator only when there is more than one URL.
 */
package com.evsara.shared.presentation.ui.common.views.images

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.evsara.shared.presentation.ui.common.styles.dimensions
import com.evsara.shared.presentation.ui.common.styles.spacing
import com.evsara.shared.presentation.ui.common.theme.AppColors

/**
 * A reusable image carousel that shows each of the [imageUrls] as a network image.
 */
@Composable
fun ImageCarouselLayout(
    modifier: Modifier = Modifier,
    activeColor: Color,
    contentPadding: PaddingValues = PaddingValues(horizontal = MaterialTheme.spacing.medium),
    shape: Shape = RoundedCornerShape(MaterialTheme.dimensions.cornerRadius),
    imageUrls: List<String>?,
    aspectRatio: Float = MaterialTheme.dimensions.imageAspectRatio
) {
    // The shape is applied inside the image lambda because the slot overload takes no shape.
    // Modifier order puts padding before background, so the background and rounded shape sit
    // inside the padded area rather than at the page edge.
    ImageCarouselLayout(
        modifier = modifier,
        activeColor = activeColor,
        contentPadding = contentPadding,
        imageUrls = imageUrls,
        aspectRatio = aspectRatio
    ) { imageUrl ->
        NetworkImageWithPlaceholder(
            modifier = Modifier
                .fillMaxWidth()
                .padding(contentPadding)
                .background(AppColors.ThemeColor11, shape),
            imageUrl = imageUrl,
            shape = shape
        )
    }
}


/**
 * A reusable image carousel; shows nothing if [imageUrls] is null or empty.
 *
 * @see [image] for application specific rendering of the images.
 */
@Composable
fun ImageCarouselLayout(
    modifier: Modifier = Modifier,
    activeColor: Color,
    contentPadding: PaddingValues = PaddingValues(horizontal = MaterialTheme.spacing.medium),
    imageUrls: List<String>?,
    aspectRatio: Float = MaterialTheme.dimensions.imageAspectRatio,
    image: @Composable (imageUrl: String) -> Unit
) {
    // The result is keyed on `imageUrls`, so it is recomputed only when that argument changes.
    // `takeIf` yields null for both a null and an empty list, and the elvis return then composes
    // nothing at all.
    val images = remember(imageUrls) { imageUrls.takeIf { !it.isNullOrEmpty() } } ?: return

    // Height follows from the filled width, e.g. a 360dp width with ratio 1.5 gives a 240dp
    // height.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(aspectRatio)
    ) {
        // The page count is read through a lambda over the same remembered list that the pager
        // indexes.
        val pagerState = rememberPagerState(pageCount = { images.size })

        // Page indices run from 0 to size minus 1, so `images[page]` stays in range.
        HorizontalPager(
            state = pagerState
        ) { page ->
            image(images[page])
        }

        // A single image shows no indicator at all.
        if (images.size > 1) {
            Column(modifier = Modifier.align(Alignment.BottomCenter), horizontalAlignment = Alignment.CenterHorizontally) {
                // The circle-shaped background forms a pill behind the dots.
                Box(
                    modifier = Modifier
                        .background(AppColors.indicatorBackground, CircleShape)
                        .padding(vertical = MaterialTheme.spacing.small, horizontal = MaterialTheme.spacing.medium)
                ) {
                    // Sharing `pagerState` with the pager makes the active dot track the current
                    // page.
                    HorizontalPagerIndicator(
                        pagerState = pagerState,
                        modifier = Modifier.align(Alignment.BottomCenter),
                        pageCount = images.size,
                        activeColor = activeColor,
                        inactiveColor = AppColors.ThemeColor11,
                        spacing = 4.dp,
                        indicatorWidth = 5.dp,
                        indicatorHeight = 5.dp
                    )
                }

                // Puts a medium gap between the pill and the carousel's bottom edge.
                Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
            }
        }
    }
}
