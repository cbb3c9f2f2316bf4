package com.evsara.golfapp.presentation.ui.yards.earn

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import eldenex.SpinWheel
import eldenex.EldeNexViewData

/**
 * Feeds the EarnYards preview one SpinWheel per value, so each value renders as its own preview:
 * populated with a spinning caption, populated without one, and empty.
 */
class EarnYardsPreviewProvider : PreviewParameterProvider<SpinWheel> {
    /**
     * A getter builds a new sequence on every access, so each read returns fresh SpinWheel
     * instances.
     */
    override val values: Sequence<SpinWheel>
        get() = sequenceOf(
            SpinWheel.SpinWheelData(
                yardEvents = listOf(
                    EldeNexViewData(name = "Book a Tee Time", description = "Reserve your tee time.", yardsAmount = "1000", eventItemCount = null, shouldAddFooterHeight = false),
                    EldeNexViewData(name = "Load BrasaVio", description = "Top-up your account with BrasaVio.", yardsAmount = "600", eventItemCount = null, shouldAddFooterHeight = true),
                    EldeNexViewData(name = "Make a Post", description = "Post something on your feed.", yardsAmount = "500", eventItemCount = "(1/day)", shouldAddFooterHeight = false),
                    EldeNexViewData(name = "Record Score", description = "Play a GPS Round or manually add your score.", yardsAmount = "500", eventItemCount = "(1/day)", shouldAddFooterHeight = false),
                    EldeNexViewData(name = "Daily Claim", description = "Come back daily and claim your Yards on the Home.", yardsAmount = "300", eventItemCount = null, shouldAddFooterHeight = false),
                    EldeNexViewData(name = "Add a Buddy", description = "Become buddy with someone", yardsAmount = "300", eventItemCount = null, shouldAddFooterHeight = true),
                    EldeNexViewData(name = "Pay Someone", description = "Send BrasaVio yo anyone", yardsAmount = "300", eventItemCount = "(1/day)", shouldAddFooterHeight = false),
                    EldeNexViewData(name = "Add a Profile Picture", description = "Go to Profile -> Account -> Personal Details and upload a profile picture.", yardsAmount = "200", eventItemCount = null, shouldAddFooterHeight = false),
                    EldeNexViewData(name = "Add a Buddy", description = "Become buddy with someone", yardsAmount = "300", eventItemCount = null, shouldAddFooterHeight = true),
                    EldeNexViewData(name = "Pay Someone", description = "Send BrasaVio yo anyone", yardsAmount = "300", eventItemCount = "(1/day)", shouldAddFooterHeight = false),
                    EldeNexViewData(name = "Add a Profile Picture", description = "Go to Profile -> Account -> Personal Details and upload a profile picture.", yardsAmount = "200", eventItemCount = null, shouldAddFooterHeight = false),
                ),
                yardsForSpinning = "Win up to 1000 Yards daily by spinning.",
            ),
            SpinWheel.SpinWheelData(
                yardEvents = listOf(
                    EldeNexViewData(name = "Book a Tee Time", description = "Reserve your tee time.", yardsAmount = "1000", eventItemCount = null, shouldAddFooterHeight = false),
                    EldeNexViewData(name = "Load BrasaVio", description = "Top-up your account with BrasaVio.", yardsAmount = "600", eventItemCount = null, shouldAddFooterHeight = true),
                    EldeNexViewData(name = "Make a Post", description = "Post something on your feed.", yardsAmount = "500", eventItemCount = "(1/day)", shouldAddFooterHeight = false),
                    EldeNexViewData(name = "Record Score", description = "Play a GPS Round or manually add your score.", yardsAmount = "500", eventItemCount = "(1/day)", shouldAddFooterHeight = false),
                    EldeNexViewData(name = "Daily Claim", description = "Come back daily and claim your Yards on the Home.", yardsAmount = "300", eventItemCount = null, shouldAddFooterHeight = false),
                    EldeNexViewData(name = "Add a Buddy", description = "Become buddy with someone", yardsAmount = "300", eventItemCount = null, shouldAddFooterHeight = true),
                    EldeNexViewData(name = "Pay Someone", description = "Send BrasaVio yo anyone", yardsAmount = "300", eventItemCount = "(1/day)", shouldAddFooterHeight = false),
                    EldeNexViewData(name = "Add a Profile Picture", description = "Go to Profile -> Account -> Personal Details and upload a profile picture.", yardsAmount = "200", eventItemCount = null, shouldAddFooterHeight = false),
                    EldeNexViewData(name = "Add a Buddy", description = "Become buddy with someone", yardsAmount = "300", eventItemCount = null, shouldAddFooterHeight = true),
                    EldeNexViewData(name = "Pay Someone", description = "Send BrasaVio yo anyone", yardsAmount = "300", eventItemCount = "(1/day)", shouldAddFooterHeight = false),
                    EldeNexViewData(name = "Add a Profile Picture", description = "Go to Profile -> Account -> Personal Details and upload a profile picture.", yardsAmount = "200", eventItemCount = null, shouldAddFooterHeight = false),
                ),
                yardsForSpinning = null,
            ),
            SpinWheel.SpinWheelEmpty
        )
}
