/*
 * Pairs each profile menu entry with a string resource for its title and a drawable resource for
 * its icon. Each entry is a singleton object, so entries compare by identity and can be matched
 * exhaustively in a when expression.
 */
package profile

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.evsara.golfapp.presentation.R

sealed class ProfileMenuItem(
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int
) {

    object AccountItem : ProfileMenuItem(
        titleRes = R.string.Profile_Menu_AccountTitle,
        iconRes = R.drawable.ic_user
    )

    object BookingsItem : ProfileMenuItem(
        titleRes = R.string.Profile_Menu_BookingsTitle,
        iconRes = R.drawable.ic_reservations
    )

    object RewardsItem : ProfileMenuItem(
        titleRes = R.string.Profile_Menu_RewardsTitle,
        iconRes = R.drawable.ic_rewards
    )

    object SettingsItem : ProfileMenuItem(
        titleRes = R.string.Profile_Menu_Settings,
        iconRes = R.drawable.settings
    )

    object MembershipItem : ProfileMenuItem(
        titleRes = R.string.Profile_Menu_Membership,
        iconRes = R.drawable.membership
    )

    object ScoresItem : ProfileMenuItem(
        titleRes = R.string.Profile_Menu_ScoresTitle,
        iconRes = R.drawable.ic_scores
    )

    object GiveawaysItem : ProfileMenuItem(
        titleRes = R.string.Profile_Menu_Giveaways,
        iconRes = R.drawable.ic_giveaways
    )

    object ContactUsItem : ProfileMenuItem(
        titleRes = R.string.Profile_Menu_ContactUs,
        iconRes = R.drawable.ic_contact
    )
}
