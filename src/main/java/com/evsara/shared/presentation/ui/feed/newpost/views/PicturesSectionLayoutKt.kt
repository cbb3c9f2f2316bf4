/*
 * Builds the Compose UI for the pictures section of a new feed post: a header row with the title
 * and an optional add action, then a body that shows either a single outlined add button or a
 * horizontally scrolling row of thumbnails that can be reordered after a long press. Each
 * thumbnail, from a local bitmap or a remote URL, is wrapped in a shared square frame with an edit
 * strip along its bottom edge. Taps report the picture's key and drags report from and to indices
 * back to the caller. The displayed order changes only when the caller passes a new list, and the
 * row scrolls to its end when that list grows.
 */
package com.evsara.shared.presentation.ui.feed.newpost.views

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appButtonColors
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appShapes
import com.evsara.shared.presentation.ui.common.styles.appSizes
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.theme.EditOverlayColor
import com.evsara.shared.presentation.ui.common.theme.ThemeColor19
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.buttons.OutlinedButton
import com.evsara.shared.presentation.ui.common.views.images.NetworkImage
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import app.images.ImageSource
import org.burnoutcrew.reorderable.NoDragCancelledAnimation
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.detectReorderAfterLongPress
import org.burnoutcrew.reorderable.rememberReorderableLazyListState
import org.burnoutcrew.reorderable.reorderable

/**
 * Layout with pictures from a user for feed new post
 *
 * @param modifier [modifier]
 * @param onClick [onClick] including options to execute on top of a picture
 * @param content [content]
 */
@Composable
private fun GenericPictureLayout(
    modifier: Modifier,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // Fixed to pictureSize, so local and remote images get the same square footprint, and a tap
    // anywhere on it runs onClick.
    Box(
        modifier = modifier
            .size(MaterialTheme.appSizes.pictureSize)
            .noRippleClickable(
                onClick = { onClick() }
            )
    ) {
        // The content is placed first so that the strip declared after it in the Box is drawn over
        // the bottom of the image.
        content()
        // The 20dp strip has its own click handler calling the same onClick, so a tap on the strip
        // acts exactly like a tap on the rest of the thumbnail.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(20.dp)
                .background(EditOverlayColor)
                .align(Alignment.BottomCenter)
                .noRippleClickable(
                    onClick = { onClick() }
                ),
            contentAlignment = Alignment.Center
        ) {
            AutoSizeText(
                text = stringResource(id = R.string.General_Edit),
                color = MaterialTheme.appColors.overlayText,
                fontSize = 12.sp,
                style = MaterialTheme.sharedTypography.caption
            )
        }
    }
}

/**
 * Picture layout from a user for feed new post
 *
 * @param modifier [modifier]
 * @param picture [ImageSource]
 * @param onClick [onClick] including options to execute on top of a picture
 */
@Composable
private fun PictureLayout(
    modifier: Modifier,
    picture: ImageSource,
    onClick: () -> Unit
) {
    // Both branches hand their image to GenericPictureLayout, so the frame, click handling and
    // edit strip are identical for either kind of source.
    when (picture) {
        is ImageSource.Local -> GenericPictureLayout(
            modifier = modifier,
            onClick = onClick
        ) {
            // The Bitmap is converted to an ImageBitmap and cropped to fill the square;
            // ThemeColor19 shows through any transparent pixels.
            Image(
                bitmap = picture.bitmap.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier
                    .size(MaterialTheme.appSizes.pictureSize)
                    .background(ThemeColor19),
                contentScale = ContentScale.Crop
            )
        }
        is ImageSource.Remote -> GenericPictureLayout(
            modifier = modifier,
            onClick = onClick
        ) {
            // A remote picture is loaded by its url, with a rectangular shape to match the square
            // frame.
            NetworkImage(
                modifier = Modifier.size(MaterialTheme.appSizes.pictureSize),
                url = picture.url,
                shape = RectangleShape
            )
        }
    }
}

/**
 * Picture list layout with a drag and drop option from a user for feed new post
 *
 * @param pictures [list] of [ImageSource]
 * @param onPictureOptionsClick [onClick] including options to execute on top of a picture
 * @param onMovePicture called with the from and to index when a picture is moved
 */
@Composable
private fun PictureListLayout(
    pictures: List<ImageSource>,
    onPictureOptionsClick: (Int) -> Unit,
    onMovePicture: (Int, Int) -> Unit
) {
    // Holds the list size from the last effect run; starting at the current size means the first
    // composition never triggers a scroll.
    var countState by remember { mutableStateOf(pictures.size) }
    // Re-initialised whenever a different pictures list arrives, because remember is keyed on it;
    // nothing else assigns it, so it always mirrors the caller's latest list.
    var listState by remember(pictures) { mutableStateOf(pictures) }
    // onMove forwards the positions from the lazy row, and since the row holds only pictures these
    // equal indices in pictures; NoDragCancelledAnimation stops a cancelled drag from animating
    // the item back.
    val state = rememberReorderableLazyListState(
        onMove = { from, to ->
            onMovePicture(from.index, to.index)
        },
        dragCancelledAnimation = NoDragCancelledAnimation()
    )
    // The LazyRow is driven by the reorder state's own LazyListState, so scrolling and drag
    // tracking share one state.
    val scrollState = state.listState

    // Restarts for every new list. Example: size goes from 3 to 5, countState is 3, so the row
    // animates to index 4; going from 5 to 4 scrolls nowhere but still sets countState to 4.
    LaunchedEffect(pictures) {
        // Scroll to the last picture when pictures were added
        if (pictures.size > countState) {
            scrollState.animateScrollToItem(pictures.size - 1)
        }
        countState = pictures.size
    }
    Column {
        // detectReorderAfterLongPress starts a drag only after a long press, leaving short taps to
        // the thumbnails and plain swipes to scrolling.
        LazyRow(
            state = scrollState,
            modifier = Modifier
                .fillMaxWidth()
                .reorderable(state)
                .detectReorderAfterLongPress(state),
            contentPadding = PaddingValues(horizontal = MaterialTheme.sharedSpacing.padding),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.sharedSpacing.itemSpacing)
        ) {
            // Items are keyed by picture.key, and ReorderableItem uses the same key, so each
            // thumbnail keeps its identity while being moved; keys must therefore be unique in the
            // list.
            items(
                items = listState,
                key = { it.key }
            ) { picture ->
                ReorderableItem(state, key = picture.key) {
                    PictureLayout(
                        modifier = Modifier,
                        picture = picture,
                        onClick = { onPictureOptionsClick(picture.key) }
                    )
                }
            }
        }
        // Below the row, an info icon and a hint text describe how reordering works.
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier
                .padding(horizontal = MaterialTheme.sharedSpacing.padding)
                .align(Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = R.drawable.info_circle),
                contentDescription = null,
                colorFilter = ColorFilter.tint(color = MaterialTheme.appColors.hintText)
            )
            Spacer(modifier = Modifier.width(4.dp))
            AutoSizeText(
                text = stringResource(id = R.string.Feed_NewPost_ReorderDescription),
                color = MaterialTheme.appColors.hintText,
                style = MaterialTheme.sharedTypography.caption
            )
        }
    }
}

/**
 * Pictures Layout [PicturesSectionLayout]
 *
 * @param title [String]
 * @param pictures [List] of [ImageSource]
 * @param showPictures [Boolean] to check if pictures should be shown or not
 * @param onNewPictureClick called when the add photos action is clicked
 * @param onPictureOptionsClick called with the key of the clicked picture
 * @param onMovePicture [onMovePicture] with the option to modify position
 */
@Composable
fun PicturesSectionLayout(
    title: String,
    pictures: List<ImageSource>,
    showPictures: Boolean,
    onNewPictureClick: () -> Unit,
    onPictureOptionsClick: (Int) -> Unit,
    onMovePicture: (Int, Int) -> Unit
) {
    Column {
        // SpaceBetween puts the title on the left and the add action on the right, and the Spacer
        // keeps a minimum gap between them when the title is long.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.sharedSpacing.padding),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            AutoSizeText(
                text = title,
                color = MaterialTheme.appColors.titleText,
                style = MaterialTheme.sharedTypography.subtitle
            )
            Spacer(modifier = Modifier.width(MaterialTheme.sharedSpacing.padding))
            // The header link appears only together with the picture row; otherwise the body's
            // button is the add control, so exactly one of the two is shown.
            if (showPictures) {
                AutoSizeText(
                    text = stringResource(id = R.string.Feed_NewPost_AddPhotosBtn),
                    modifier = Modifier.noRippleClickable(
                        onClick = { onNewPictureClick() }
                    ),
                    color = MaterialTheme.appColors.actionText,
                    style = MaterialTheme.sharedTypography.subtitle
                )
            }
        }
        // The minimum height of 70dp keeps the body from collapsing, whether it shows the button
        // or the row.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 20.dp)
                .heightIn(min = 70.dp)
        ) {
            // When showPictures is false the pictures argument is not shown at all, even if it is
            // non-empty.
            if (!showPictures) {
                OutlinedButton(
                    modifier = Modifier
                        .padding(bottom = MaterialTheme.sharedSpacing.padding)
                        .align(Alignment.Center),
                    onClick = onNewPictureClick,
                    text = stringResource(id = R.string.Feed_NewPost_AddPhotosBtn),
                    buttonStyle = MaterialTheme.appButtonColors.outlined,
                    dimens = MaterialTheme.appShapes.buttonShape
                )
            } else {
                // The callbacks are passed through unchanged, so the caller handles the option
                // taps and moves and then recomposes this section with the updated list.
                PictureListLayout(
                    pictures = pictures,
                    onPictureOptionsClick = onPictureOptionsClick,
                    onMovePicture = onMovePicture,
                )
            }
        }
    }
}

/**
 * Pictures Section Preview with dummy info
 *
 */
@Preview
@Composable
private fun PicturesSectionPreview() {
    // Uses one 1x1 local bitmap and five remote entries, with keys 0 to 5 kept distinct as the
    // row's item keys require; showPictures is true so the reorderable row is the part shown.
    PicturesSectionLayout(
        title = "Photos",
        pictures = listOf(
            ImageSource.Local(0, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)),
            ImageSource.Remote(1, ""),
            ImageSource.Remote(2, ""),
            ImageSource.Remote(3, ""),
            ImageSource.Remote(4, ""),
            ImageSource.Remote(5, "")
        ),
        showPictures = true,
        onNewPictureClick = {},
        onPictureOptionsClick = {},
        onMovePicture = { _, _ -> }
    )
}
