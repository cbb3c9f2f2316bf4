/*
 * Renders a facility details screen from a FacilityUiState, showing a shimmer placeholder while
 * loading and, for the Data state, an image carousel followed by course cards, weather, address
 * with a map preview, contact rows and a send-message button. The screen holds no state of its own
 * and only forwards taps through the caller's callbacks, passing values read from details such as
 * the coordinates, phone number, email and URL. Each section is conditional: courses need non-null
 * details and a non-empty list, weather needs a non-null weather value, and the location and
 * contact block needs non-null details. Any other state renders an empty body inside the toolbar
 * screen.
 */
package com.evsara.shared.presentation.ui.course.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appTypography
import com.evsara.shared.presentation.ui.common.styles.buttonColors
import com.evsara.shared.presentation.ui.common.styles.buttonSizes
import com.evsara.shared.presentation.ui.common.styles.dimens
import com.evsara.shared.presentation.ui.common.styles.spacing
import com.evsara.shared.presentation.ui.common.theme.IconTint
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.buttons.OutlinedButton
import com.evsara.shared.presentation.ui.common.views.buttons.SecondaryButton
import com.evsara.shared.presentation.ui.common.views.images.ImageCarouselLayout
import com.evsara.shared.presentation.ui.common.views.images.NetworkImageWithPlaceholder
import com.evsara.shared.presentation.ui.common.views.indicators.roundedShimmer
import com.evsara.shared.presentation.ui.common.views.indicators.shimmer
import com.evsara.shared.presentation.ui.common.views.screens.DefaultScrollableToolbarScreen
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import com.evsara.shared.presentation.ui.course.home.views.CourseInfoLayout
import com.evsara.shared.presentation.ui.course.home.views.CourseInfoViewData
import com.evsara.shared.presentation.ui.course.home.views.WeatherLayout

import app.facility.FacilityUiState

/**
 * Reads everything from viewState and sends every user action out through the lambda parameters,
 * so navigation, dialing, mailing and messaging are handled entirely by the caller.
 */
@Composable
fun FacilityDetailsScreen(
    viewState: FacilityUiState,
    onMapClicked: (Double, Double) -> Unit,
    onUrlClicked: (String) -> Unit,
    onPhoneClicked: (String) -> Unit,
    onEmailClicked: (String) -> Unit,
    onSendMessageClicked: () -> Unit
) {
    // The toolbar title is computed before the state switch, so it falls back to an empty string
    // both for Loading and for a Data state whose details are null.
    val facilityName = (viewState as? FacilityUiState.Data)?.details?.name ?: ""
    DefaultScrollableToolbarScreen(
        title = facilityName,
        titleTextColor = MaterialTheme.appColors.themeColor23,
        horizontalPadding = 0.dp
    ) {
        // This `when` has no result, so the else branch only needs to exist to cover any other
        // FacilityUiState variants, which draw nothing under the toolbar.
        when (viewState) {
            FacilityUiState.Loading -> LoadingLayout()
            is FacilityUiState.Data -> {
                val details = viewState.details
                val weather = viewState.weather
                // The safe call makes courses null whenever details is null, so both cases are
                // handled by the same check further down.
                val courses = details?.courses
                Column {
                    // Top carousel
                    ImageCarouselLayout(
                        activeColor = MaterialTheme.appColors.themeColor22,
                        imageUrls = details?.imageUrls
                    )

                    // Courses
                    Column(modifier = Modifier.padding(MaterialTheme.spacing.small)) {
                        // Kotlin's isNullOrEmpty contract smart-casts courses to a non-null List
                        // once it returns false. That is what lets it be passed directly to
                        // CoursesLayout.
                        if (details != null && (!courses.isNullOrEmpty())) {
                            Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
                            AutoSizeText(
                                text = stringResource(R.string.CourseDetails_CoursesTitle),
                                style = MaterialTheme.appTypography.caption,
                                color = MaterialTheme.appColors.themeColor14
                            )
                            Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))
                            CoursesLayout(courses = courses)
                        }
                        // Weather
                        if (weather != null) {
                            Spacer(modifier = Modifier.height(MaterialTheme.spacing.large))
                            AutoSizeText(
                                text = stringResource(R.string.CourseDetails_WeatherTitle),
                                style = MaterialTheme.appTypography.caption,
                                color = MaterialTheme.appColors.themeColor14
                            )
                            Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))
                            WeatherLayout(
                                weather = weather,
                                color = MaterialTheme.appColors.themeColor21
                            )
                        }
                        // Inside this block details is smart-cast to non-null, so its fields are
                        // read without safe calls. viewState is smart-cast to Data, which makes
                        // isContactBtnLoading reachable further down.
                        if (details != null) {
                            // Location
                            Spacer(modifier = Modifier.height(MaterialTheme.spacing.large))
                            AutoSizeText(
                                text = stringResource(R.string.CourseDetails_ContactUsTitle),
                                style = MaterialTheme.appTypography.caption,
                                color = MaterialTheme.appColors.themeColor14
                            )
                            Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))
                            Row(
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Image(
                                    painter = painterResource(R.drawable.ic_location),
                                    contentDescription = null,
                                    colorFilter = ColorFilter.tint(MaterialTheme.appColors.themeColor21)
                                )
                                Spacer(modifier = Modifier.width(MaterialTheme.spacing.small))
                                Text(
                                    text = details.fullAddress,
                                    style = MaterialTheme.appTypography.body,
                                    color = MaterialTheme.appColors.themeColor21
                                )
                            }
                            Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))
                            // A Box stacks its children, so the map image is drawn first and the
                            // button is laid over it. The fixed 177 dp height and the rounded
                            // background show wherever the image does not cover the box.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(177.dp)
                                    .background(
                                        MaterialTheme.appColors.themeColor15,
                                        RoundedCornerShape(MaterialTheme.dimens.largeCornerRadius)
                                    ),
                                contentAlignment = Alignment.Center
                            ) {
                                NetworkImageWithPlaceholder(
                                    modifier = Modifier.fillMaxWidth(),
                                    imageUrl = details.mapUrl
                                )
                                // This wrapper adds padding on the start, end and bottom but not
                                // the top, which pulls the centered button up from the bottom edge
                                // of the map area.
                                Box(
                                    modifier = Modifier.padding(
                                        start = MaterialTheme.spacing.small,
                                        end = MaterialTheme.spacing.small,
                                        bottom = MaterialTheme.spacing.small
                                    )
                                ) {
                                    // The semi-transparent background, at alpha 0.3, keeps the map
                                    // visible behind the button. The click passes latitude first
                                    // and then longitude, matching the (Double, Double) order the
                                    // caller expects.
                                    OutlinedButton(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .align(Alignment.Center),
                                        onClick = {
                                            onMapClicked(
                                                details.latitude,
                                                details.longitude
                                            )
                                        },
                                        text = stringResource(R.string.CourseDetails_LocationBtn),
                                        buttonStyle = MaterialTheme.buttonColors.primaryButton,
                                        dimens = MaterialTheme.buttonSizes.regular,
                                        backgroundColor = MaterialTheme.appColors.themeColor15.copy(alpha = 0.3f)
                                    )
                                }
                            }
                            // Each contact row captures its own field of details for its callback.
                            // Rows with blank values hide themselves inside ContactEntry, so the
                            // column shrinks without gaps.
                            Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
                            // Contact us
                            ContactEntry(
                                R.drawable.ic_phone,
                                text = details.phoneNumber,
                                onTap = {
                                    onPhoneClicked(details.phoneNumber)
                                }
                            )
                            ContactEntry(
                                R.drawable.ic_mail,
                                text = details.email,
                                onTap = {
                                    onEmailClicked(details.email)
                                }
                            )
                            ContactEntry(
                                R.drawable.browser,
                                text = details.courseUrl,
                                onTap = {
                                    onUrlClicked(details.courseUrl)
                                }
                            )
                            // Unlike the ContactEntry rows above, the send-message row appears
                            // whenever details is non-null. The button's loading state follows
                            // isContactBtnLoading from the Data state.
                            Row(
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Image(
                                    painter = painterResource(R.drawable.ic_contact),
                                    contentDescription = null,
                                    colorFilter = ColorFilter.tint(MaterialTheme.appColors.themeColor21)
                                )
                                Spacer(modifier = Modifier.width(MaterialTheme.spacing.small))
                                SecondaryButton(
                                    onClick = onSendMessageClicked,
                                    text = stringResource(R.string.CourseDetails_SendMessageBtn),
                                    loading = viewState.isContactBtnLoading,
                                    contentPadding = PaddingValues(horizontal = MaterialTheme.spacing.small),
                                    textStyle = MaterialTheme.appTypography.button.copy(fontSize = 13.sp)
                                )
                            }
                        }
                    }
                }
            }
            else -> {}
        }
    }
}

/**
 * Draws one icon, text and arrow row whose bottom padding spaces it from the next entry. Only the
 * text carries the click handler, so taps on the icon or arrow do nothing. For text such as "" or
 * "   " the early return emits nothing at all, including that padding.
 */
@Composable
private fun ContactEntry(
    iconRes: Int,
    text: String,
    onTap: () -> Unit
) {
    // Nothing is shown for a blank value
    if (text.isBlank()) return
    Row(
        modifier = Modifier.padding(bottom = MaterialTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            colorFilter = ColorFilter.tint(MaterialTheme.appColors.themeColor21)
        )
        Spacer(modifier = Modifier.width(MaterialTheme.spacing.small))
        AutoSizeText(
            text = text,
            modifier = Modifier.noRippleClickable { onTap() },
            color = MaterialTheme.appColors.themeColor22,
            style = MaterialTheme.appTypography.label
        )
        // A weighted spacer in the Row takes all the leftover width, which pushes the small arrow
        // icon to the far right edge however long the text is.
        Spacer(modifier = Modifier.weight(1f))
        Icon(
            painter = painterResource(R.drawable.ic_right_arrow_small),
            contentDescription = null,
            modifier = Modifier.width(6.dp),
            tint = IconTint
        )
    }
}

/**
 * Wraps each course in a rounded card and stacks the cards. Arrangement.spacedBy adds the
 * extra-large gap only between cards, never before the first or after the last. The caller never
 * passes an empty list, because it checks isNullOrEmpty first.
 */
@Composable
private fun CoursesLayout(courses: List<CourseInfoViewData>) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.extraLarge)
    ) {
        // Cards are emitted in list order with no keys, so Compose tracks them by position.
        courses.forEach { course ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        MaterialTheme.appColors.themeColor15,
                        RoundedCornerShape(MaterialTheme.dimens.cardCornerRadius)
                    )
                    .padding(MaterialTheme.spacing.small)
            ) {
                CourseInfoLayout(course)
            }
        }
    }
}

/**
 * Builds a skeleton from fixed-size shimmer blocks. A full-width block uses the shared image
 * aspect ratio, then there are short title-sized bars and taller blocks, separated by the same
 * spacing tokens the Data layout uses.
 */
@Composable
private fun LoadingLayout() {
    Column {
        // Padding is applied before shimmer in the modifier chain, so the shimmer covers only the
        // inset area. Its height still comes from aspectRatio applied to the full width.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(MaterialTheme.dimens.imageAspectRatio)
                .padding(horizontal = MaterialTheme.spacing.small)
                .shimmer()
        )
        Column(modifier = Modifier.padding(MaterialTheme.spacing.small)) {
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
            Box(
                modifier = Modifier
                    .width(71.dp)
                    .height(20.dp)
                    .shimmer()
            )
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))
            // The two 96 dp blocks use roundedShimmer with a 20 dp radius and are separated by the
            // extra-large gap, the same gap CoursesLayout puts between course cards.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(96.dp)
                    .roundedShimmer(shapeRadius = 20.dp)
            )
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.extraLarge))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(96.dp)
                    .roundedShimmer(shapeRadius = 20.dp)
            )
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.large))
            // The blocks from here down are plain rectangles with fixed widths and heights, unlike
            // the rounded blocks above.
            Box(
                modifier = Modifier
                    .width(169.dp)
                    .height(20.dp)
                    .shimmer()
            )
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))
            Box(
                modifier = Modifier
                    .width(70.dp)
                    .height(49.dp)
                    .shimmer()
            )
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))
            Box(
                modifier = Modifier
                    .width(134.dp)
                    .height(60.dp)
                    .shimmer()
            )
        }
    }
}

/**
 * Each FacilityUiState supplied by CourseDetailsPreviewProvider produces one preview. All
 * callbacks are no-ops, so taps in the preview have no effect.
 */
@Preview(showBackground = true)
@Composable
private fun FacilityDetailsPreview(
    @PreviewParameter(CourseDetailsPreviewProvider::class) viewState: FacilityUiState
) {
    // Calls the public screen directly, so the preview runs the same state branching as the real
    // screen.
    FacilityDetailsScreen(
        viewState = viewState,
        onMapClicked = { _, _ -> },
        onUrlClicked = {},
        onPhoneClicked = {},
        onEmailClicked = {},
        onSendMessageClicked = {}
    )
}
