/*
 * Supplies the validate-account screen as navigation destination content. The animation scope and
 * back stack entry are accepted but unused, and only the navigator is passed on.
 */
package com.evsara.golfapp.presentation.ui.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.golfapp.presentation.ui.profile.validateaccount.ValidateAccountScreen

class ValidateAccountScreenContent(private val navigator: Navigator) {
    @Composable
    fun Content(animatedScope: AnimatedContentScope, entry: NavBackStackEntry) = ValidateAccountScreen(navigator)
}
