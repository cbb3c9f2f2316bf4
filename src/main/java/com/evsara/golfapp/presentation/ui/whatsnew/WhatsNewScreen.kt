/*
 * Shows a swipeable bottom sheet of pages taken from the view model's state, and turns page swipes
 * and button taps into analytics events. WhatsNewScreen collects the model's state and builds the
 * sheet only when that state is a PageList; it also wires the callbacks to tracking, dismissal and
 * navigation. WhatsNewLayout owns the pager state, remembers the last reported page, and draws the
 * page indicator and two buttons. PageLayout draws one page, picking sizes and spacing by whether
 * that page has an image. The sheet's visibility is a MutableState shared by the screen and the
 * layout, and the close and find-out callbacks set it to false before calling the model's
 * onDismiss.
 */
package com.evsara.golfapp.presentation.ui.whatsnew

import app.analytics.AnalyticsEvent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.evsara.golfapp.presentation.R
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getButtonColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSizes
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.theme.InactiveIndicatorColor
import com.evsara.shared.presentation.ui.common.views.buttons.SecondaryButton
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.screens.TitledBottomSheetScreen
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.yards.common.views.YardsImageLayout
import onboarding.OnboardingPages

/**
 * Fills a column 70% of the sheet's height with the pager. The indicator, Close and Find Out
 * buttons sit below it, and a bottom spacer ends the column. Page changes are reported as
 * zero-based indices together with the total page count.
 */
@Composable
private fun WhatsNewLayout(
    showSheet: MutableState<Boolean>,
    value: OnboardingPages.PageList,
    onPageChanged: (fromPage: Int, toPage: Int, totalPages: Int) -> Unit,
    onFindOut: () -> Unit,
    onClose: () -> Unit,
    onDismiss: () -> Unit,
) {
    TitledBottomSheetScreen(
        title = "",
        onDismiss = onDismiss,
        isVisible = showSheet,
        content = {
            val pages = value.pages
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.7f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The page count is read through a lambda over pages, so the pager follows the
                // size of the list passed in on the latest composition.
                val pagerState = rememberPagerState(pageCount = { pages.size })
                // Holds the last page handed to onPageChanged. It starts at 0, so the first
                // emission of the current page reports a 0 to 0 change.
                val previous = remember {
                    mutableIntStateOf(0)
                }
                // Reports every page change together with the page shown before it.
                LaunchedEffect(pagerState) {
                    // snapshotFlow emits the current page once at start and then only when the
                    // value differs from the last one. The effect is keyed on pagerState, so it
                    // restarts only if a new pager state is created.
                    snapshotFlow {
                        pagerState.currentPage
                    }.collect { page ->
                        onPageChanged(previous.intValue, page, pages.size)
                        // This is updated after the callback, so the callback still sees the old
                        // page. With four pages, swiping from the first page to the second calls
                        // onPageChanged(0, 1, 4) and then stores 1.
                        previous.intValue = page
                    }
                }
                // weight(1f, fill = true) gives the pager all the height the indicator, buttons
                // and spacers leave free in the 70% column.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.weight(1f, true)
                ) { page ->
                    PageLayout(pages[page])
                }

                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // pageCount is passed separately from pagerState and is taken from the same
                    // list, so the number of dots matches the pager's pages.
                    HorizontalPagerIndicator(
                        pagerState = pagerState,
                        pageCount = pages.size,
                        activeColor = MaterialTheme.getAppColors().themeColor22,
                        inactiveColor = InactiveIndicatorColor,
                    )

                    Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().small))

                    TextButton(
                        text = stringResource(R.string.General_Close),
                        onClick = onClose,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = MaterialTheme.getSharedSpacing().medium),
                        colors = MaterialTheme.getButtonColors().textButton,
                    )

                    Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().medium))

                    SecondaryButton(
                        text = stringResource(R.string.WhatsNew_FindOutBtn),
                        onClick = onFindOut,
                        modifier = Modifier
                            .height(MaterialTheme.getSharedSizes().button.height)
                            .padding(horizontal = MaterialTheme.getSharedSpacing().medium)
                    )
                }

                Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().large))
            }
        }
    )
}

/**
 * A page with a null imageRes uses the larger 80.dp badge and different spacing, and shows no
 * lower image. A page with an image gets a 54.dp badge and the image below its text. The badge
 * always shows the yards_claimed drawable, whatever the page holds.
 */
@Composable
private fun PageLayout(page: OnboardingPages.PageList.Page) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(
                horizontal = MaterialTheme.getSharedSpacing().small,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            YardsImageLayout(
                size = if(page.imageRes == null) 80.dp else 54.dp,
                imageRes = com.evsara.shared.presentation.R.drawable.yards_claimed,
            )

            Spacer(modifier = Modifier.height(if(page.imageRes == null) MaterialTheme.getSharedSpacing().normal else MaterialTheme.getSharedSpacing().medium))

            Text(
                text = page.title,
                color = MaterialTheme.getAppColors().themeColor21,
                fontSize = 24.sp,
                textAlign = TextAlign.Center,
                style = MaterialTheme.getSharedTypography().titleLarge
            )

            Spacer(modifier = Modifier.height(if(page.imageRes == null) MaterialTheme.getSharedSpacing().medium else MaterialTheme.getSharedSpacing().large))

            Text(
                text = page.description,
                color = MaterialTheme.getAppColors().themeColor24,
                textAlign = TextAlign.Center,
                style = MaterialTheme.getSharedTypography().bodyLarge
            )
        }

        Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().medium))

        if (page.imageRes != null) {
            // contentDescription is null, so accessibility services treat the image as decorative.
            Image(painterResource(id = page.imageRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = MaterialTheme.getSharedSpacing().large)
            )
        }

        // The weighted spacer takes all free height, so the page content sits at the top of the
        // column instead of being centred.
        Spacer(modifier = Modifier.weight(1f))

        Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().large))
    }
}

/**
 * Draws nothing until the model's state is a PageList. The model is injected by default, and
 * navigator is used only by the Find Out action.
 */
@Composable
fun WhatsNewScreen(
    navigator: Navigator,
    model: WhatsNewViewModel = injectViewModel(),
) {
    // collectAsState recomposes the screen each time the model publishes a new state.
    val value by model.getState().collectAsState()

    when (value) {
        is OnboardingPages.PageList -> {
            // This state is remembered inside the PageList branch. If the state goes to Empty and
            // back, the branch leaves composition, and the flag starts at true again.
            val showSheet = remember {
                mutableStateOf(true)
            }
            // Indices are shifted to one-based numbers for tracking, so a swipe from the first
            // page to the second is logged as 1 to 2 of 4. Find Out tracks a learn-more event,
            // hides the sheet, calls onDismiss and opens the yards info screen. Close does the
            // same with a skip event but does not navigate. A dismissal by the sheet itself goes
            // straight to onDismiss, with no event and no change to showSheet.
            WhatsNewLayout(
                showSheet = showSheet,
                value = value as OnboardingPages.PageList,
                onPageChanged = { page, newPage, totalPages ->
                    model.trackEvent(
                        AnalyticsEvent.YardsWhatsNewEvents.WhatsNewPageChanged(
                            previousScreenNumber = page + 1,
                            currentScreenNumber = newPage + 1,
                            totalScreens = totalPages
                        )
                    )
                },
                onFindOut = {
                    model.trackEvent(
                        AnalyticsEvent.YardsWhatsNewEvents.YardsWhatsNewLearnMore
                    )
                    showSheet.value = false
                    model.onDismiss()
                    navigator.toYardsInfo()
                },
                onClose = {
                    model.trackEvent(
                        AnalyticsEvent.YardsWhatsNewEvents.YardsWhatsNewSkip
                    )
                    showSheet.value = false
                    model.onDismiss()
                },
                onDismiss = model::onDismiss,
            )
        }
        // The Empty state renders nothing, so no sheet appears.
        OnboardingPages.Empty -> {}
    }
}

/**
 * Previews four pages, where the first has no image and the others do, so both PageLayout branches
 * are drawn. All callbacks do nothing.
 */
@Preview
@Composable
private fun WhatsNewPreview() {
    val showSheet = remember {
        mutableStateOf(true)
    }
    WhatsNewLayout(
        showSheet = showSheet,
        value = OnboardingPages.PageList(
            pages = listOf(
                OnboardingPages.PageList.Page(
                    title = "Introducing Yards, a new way to get discounts and golf merchandise!",
                    description = "Swipe to find out more",
                    imageRes = null
                ),
                OnboardingPages.PageList.Page(
                    title = "Claim Yards Daily",
                    description = "Come back everyday and claim your daily Yards.",
                    imageRes = R.drawable.whats_new_1,
                ),
                OnboardingPages.PageList.Page(
                    title = "Engage And Earn",
                    description = "The more you engage with the app the more Yards you accumulate.",
                    imageRes = R.drawable.whats_new_2,
                ),
                OnboardingPages.PageList.Page(
                    title = "Redeem Prizes",
                    description = "Use your Yards to redeem tee times discounts and gold merchandise.",
                    imageRes = R.drawable.whats_new_3,
                )
            )
        ),
        onPageChanged = { _, _, _ -> },
        onFindOut = {},
        onClose = {},
        onDismiss = {}
    )
}
