package com.evsara.golfapp.presentation.ui.commons.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Declares a navigation argument as a string with an empty default value.
 */
internal object EmptyStringArgConfigA : (NavArgumentBuilder) -> Unit {
    /**
     * Declaring a default makes the argument optional, so routes that omit it receive an empty
     * string instead of failing to match.
     */
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.StringType
        navArgument.defaultValue = ""
    }
}
