/*
 * Feeds the Compose preview tooling three SpinWheel states for the earn-yards screen: a filled
 * wheel with a spin description, the same rows with spinDescription set to null, and
 * SpinWheelEmpty. The preview names this provider by class, so the tooling creates it and renders
 * one preview per value, in sequence order. Both Data values share an identical list of eleven
 * rows. That list mixes earned and unearned entries, null and "(1/day)" limits, and amounts from
 * "200" to "1000" passed as strings, so every visual variant of a row appears at least once.
 */
package com.evsara.golfapp.presentation.ui.yards.earn

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import eldenex.SpinWheel
import eldenex.EldeNexViewData

/**
 * Each value is typed as SpinWheel, so filled and empty states come from one provider. Showing
 * another state only means adding one more element to the sequence below.
 */
class EarnYardsPreviewProvider : PreviewParameterProvider<SpinWheel> {
    /**
     * A getter rather than a stored property, so every read of values builds fresh SpinWheel
     * objects. In each list the sixth to eighth rows (Add a Buddy, Pay Someone and Add a Profile
     * Picture) repeat as the last three, giving eleven rows from eight distinct names.
     */
    override val values: Sequence<SpinWheel>
        get() = sequenceOf(
            SpinWheel.Data(
                items = listOf(
                    EldeNexViewData(name = "Book a Tee Time", description = "Reserve your tee time.", amount = "1000", limit = null, isEarned = false),
                    EldeNexViewData(name = "Load BrasaVio", description = "Top-up your account with BrasaVio.", amount = "600", limit = null, isEarned = true),
                    EldeNexViewData(name = "Make a Post", description = "Post something on your feed.", amount = "500", limit = "(1/day)", isEarned = false),
                    EldeNexViewData(name = "Record Score", description = "Play a GPS Round or manually add your score.", amount = "500", limit = "(1/day)", isEarned = false),
                    EldeNexViewData(name = "Daily Claim", description = "Come back daily and claim your Yards on the Home.", amount = "300", limit = null, isEarned = false),
                    EldeNexViewData(name = "Add a Buddy", description = "Become buddy with someone", amount = "300", limit = null, isEarned = true),
                    EldeNexViewData(name = "Pay Someone", description = "Send BrasaVio yo anyone", amount = "300", limit = "(1/day)", isEarned = false),
                    EldeNexViewData(name = "Add a Profile Picture", description = "Go to Profile -> Account -> Personal Details and upload a profile picture.", amount = "200", limit = null, isEarned = false),
                    EldeNexViewData(name = "Add a Buddy", description = "Become buddy with someone", amount = "300", limit = null, isEarned = true),
                    EldeNexViewData(name = "Pay Someone", description = "Send BrasaVio yo anyone", amount = "300", limit = "(1/day)", isEarned = false),
                    EldeNexViewData(name = "Add a Profile Picture", description = "Go to Profile -> Account -> Personal Details and upload a profile picture.", amount = "200", limit = null, isEarned = false),
                ),
                spinDescription = "Win up to 1000 Yards daily by spinning.",
            ),
            SpinWheel.Data(
                items = listOf(
                    EldeNexViewData(name = "Book a Tee Time", description = "Reserve your tee time.", amount = "1000", limit = null, isEarned = false),
                    EldeNexViewData(name = "Load BrasaVio", description = "Top-up your account with BrasaVio.", amount = "600", limit = null, isEarned = true),
                    EldeNexViewData(name = "Make a Post", description = "Post something on your feed.", amount = "500", limit = "(1/day)", isEarned = false),
                    EldeNexViewData(name = "Record Score", description = "Play a GPS Round or manually add your score.", amount = "500", limit = "(1/day)", isEarned = false),
                    EldeNexViewData(name = "Daily Claim", description = "Come back daily and claim your Yards on the Home.", amount = "300", limit = null, isEarned = false),
                    EldeNexViewData(name = "Add a Buddy", description = "Become buddy with someone", amount = "300", limit = null, isEarned = true),
                    EldeNexViewData(name = "Pay Someone", description = "Send BrasaVio yo anyone", amount = "300", limit = "(1/day)", isEarned = false),
                    EldeNexViewData(name = "Add a Profile Picture", description = "Go to Profile -> Account -> Personal Details and upload a profile picture.", amount = "200", limit = null, isEarned = false),
                    EldeNexViewData(name = "Add a Buddy", description = "Become buddy with someone", amount = "300", limit = null, isEarned = true),
                    EldeNexViewData(name = "Pay Someone", description = "Send BrasaVio yo anyone", amount = "300", limit = "(1/day)", isEarned = false),
                    EldeNexViewData(name = "Add a Profile Picture", description = "Go to Profile -> Account -> Personal Details and upload a profile picture.", amount = "200", limit = null, isEarned = false),
                ),
                spinDescription = null,
            ),
            SpinWheel.SpinWheelEmpty
        )
}
