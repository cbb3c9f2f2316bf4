/*
 * Loads a remote image with Coil into a clipped Compose slot and shows caller-supplied composables
 * while the image loads and when loading fails. The first overload builds the request and can draw
 * a darkening gradient over whatever ends up drawn. The second overload fills both slots with
 * NetworkImagePlaceholderLayout, which shimmers while loading and shows a flat fill on error.
 * NetworkImageWithPlaceholder turns a null URL into an empty one, then calls the second overload
 * with the gradient turned on.
 */
package com.evsara.shared.presentation.ui.common.views.images

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.Shape
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.evsara.shared.presentation.ui.common.styles.dimens
import com.evsara.shared.presentation.ui.common.theme.PlaceholderColor
import com.evsara.shared.presentation.ui.common.views.indicators.shimmer

/**
 * When no errorPlaceholder is given, it defaults to loadingPlaceholder, so one composable covers
 * both states.
 */
@Composable
fun NetworkImage(
    modifier: Modifier = Modifier,
    url: String,
    shape: Shape = RoundedCornerShape(MaterialTheme.dimens.cornerRadius),
    showShimmer: Boolean = false,
    loadingPlaceholder: @Composable () -> Unit,
    errorPlaceholder: @Composable () -> Unit = loadingPlaceholder,
    cacheKey: String? = null,
    contentScale: ContentScale = ContentScale.Crop,
) {
    // The same cacheKey is used for the memory and disk caches. A null key leaves Coil to use its
    // default keys for the URL.
    val request = ImageRequest.Builder(LocalContext.current)
        .data(url)
        .crossfade(true)
        .memoryCacheKey(cacheKey)
        .diskCacheKey(cacheKey)
        .build()
    SubcomposeAsyncImage(
        model = request,
        contentDescription = null,
        modifier = modifier
            .clip(shape)
            .drawWithCache {
                // drawContent runs first so the gradient lies over the image or placeholder.
                // Multiply darkens what is beneath rather than covering it. The alpha rises from
                // zero at the top to 0x80 (about half) at 90% of the height, and the bottom tenth
                // keeps that final tint.
                onDrawWithContent {
                    drawContent()
                    // Darkening gradient over the loaded image
                    if (showShimmer) {
                        drawRect(
                            brush = Brush.verticalGradient(
                                0.0f to Color(0x00000000),
                                0.9f to Color(0x80000000)
                            ),
                            blendMode = BlendMode.Multiply
                        )
                    }
                }
            },
        loading = {
            loadingPlaceholder()
        },
        error = {
            errorPlaceholder()
        },
        contentScale = contentScale
    )
}

@Composable
fun NetworkImage(
    modifier: Modifier = Modifier,
    url: String,
    shape: Shape = RoundedCornerShape(MaterialTheme.dimens.cornerRadius),
    showShimmer: Boolean = false,
    @DrawableRes placeholder: Int? = null,
    color: Color = PlaceholderColor,
    cacheKey: String? = null,
    contentScale: ContentScale = ContentScale.Crop,
) {
    // The loading slot passes showShimmer true, so it shimmers when no drawable is given. The
    // error slot drops the drawable, so a failure always shows a flat box in color.
    NetworkImage(
        modifier = modifier,
        url = url,
        shape = shape,
        showShimmer = showShimmer,
        loadingPlaceholder = { NetworkImagePlaceholderLayout(shape, placeholder, color, true) },
        errorPlaceholder = { NetworkImagePlaceholderLayout(shape, color = color, showShimmer = false) },
        cacheKey = cacheKey,
        contentScale = contentScale
    )
}

@Composable
fun NetworkImagePlaceholderLayout(
    shape: Shape,
    @DrawableRes placeholder: Int? = null,
    color: Color = PlaceholderColor,
    showShimmer: Boolean = true,
) {
    // A drawable takes priority over both the shimmer and the flat box, and only those last two
    // use the shape.
    if (placeholder != null) {
        Image(
            painter = painterResource(placeholder),
            contentDescription = null, modifier = Modifier.fillMaxWidth()
        )
    } else if (showShimmer) {
        Box(Modifier
            .fillMaxWidth()
            .shimmer(shape = shape, color = color))
    } else {
        Box(Modifier
            .fillMaxWidth()
            .background(color, shape = shape))
    }
}

/** A network image that shows a shimmering placeholder while [imageUrl] loads, and a plain one if it fails. */
@Composable
fun NetworkImageWithPlaceholder(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    shape: Shape = RoundedCornerShape(MaterialTheme.dimens.cornerRadius),
    key: String? = null,
) {
    // A null imageUrl becomes an empty string. The key is used for both caches.
    NetworkImage(modifier = modifier, url = imageUrl.orEmpty(), shape = shape, showShimmer = true, cacheKey = key)
}
