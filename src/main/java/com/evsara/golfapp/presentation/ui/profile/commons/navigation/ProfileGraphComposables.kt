package com.evsara.golfapp.presentation.ui.profile.commons.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evsara.golfapp.presentation.ui.feedback.SendFeedbackScreen
import com.evsara.golfapp.presentation.ui.profile.password.ChangePasswordScreen
import com.evsara.golfapp.presentation.ui.profile.payment.PaymentMethodsScreen
import com.evsara.golfapp.presentation.ui.profile.settings.SettingsScreen
import com.evsara.golfapp.presentation.ui.rewards.list.RewardListScreen

/**
 * Profile graph screen composables.
 */
object ProfileGraphComposables {

    /**
     * Change password screen.
     */
    val passwordScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        ChangePasswordScreen()
    }
    
    /**
     * Rewards list screen.
     */
    val rewardsListScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        RewardListScreen()
    }
    
    /**
     * Feedback screen.
     */
    val feedbackScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        SendFeedbackScreen()
    }

    /**
     * Payment methods screen.
     */
    val paymentScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        PaymentMethodsScreen()
    }

    /**
     * Settings screen.
     */
    val settingsScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        SettingsScreen()
    }
}
