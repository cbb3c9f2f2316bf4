/*
 * Supplies slide transitions as lambdas with an AnimatedContentTransitionScope<NavBackStackEntry>
 * receiver, the shape Navigation Compose takes for enter and exit transitions. Each lambda calls
 * one create function, which builds a slide on the shared springSpec with a fixed pixel offset;
 * the content's measured size and the receiver are never read.
 */
package com.evsara.shared.presentation.ui.common.utils

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NavBackStackEntry

// Non-bouncy spring shared by all slide transitions below.
val springSpec by lazy {
    // A damping ratio of 1 is critically damped, so slides settle at the target without overshoot.
    spring<IntOffset>(dampingRatio = 1f)
}

/**
 * Enters from +1000 px (right of its place) and exits toward -1000 px (left).
 */
val enterStart: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = { createEnterFromStart() }
val exitStart: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = { createExitToStart() }

/**
 * Both are horizontal: entry starts at -1000 px (left) and exit ends at +1000 px (right).
 */
val enterAbove: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = { createEnterFromAbove() }
val exitUp: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = { createExitUp() }

/**
 * Enters from 3000 px below and exits 3000 px downward.
 */
val enterEnd: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = { createEnterFromBelow() }
val exitEnd: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = { createExitToEnd() }

/**
 * Enters from 3000 px above and exits 3000 px downward.
 */
val enterBelow: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = { createEnterFromEnd() }
val exitDown: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = { createExitDown() }


/**
 * Positive y is downward, so content starts 3000 px below its place and springs to offset 0.
 */
fun createEnterFromBelow(): EnterTransition {
    return slideInVertically(
        animationSpec = springSpec
    ) { 3000 }
}

fun createEnterFromAbove(): EnterTransition {
    return slideInHorizontally(
        animationSpec = springSpec
    ) { -1000 }
}

fun createEnterFromStart(): EnterTransition {
    return slideInHorizontally(
        animationSpec = springSpec
    ) { 1000 }
}

fun createEnterFromEnd(): EnterTransition {
    return slideInVertically(
        animationSpec = springSpec
    ) { -3000 }
}

/**
 * The exit ends with the content 3000 px below where it started.
 */
fun createExitDown(): ExitTransition {
    return slideOutVertically(
        animationSpec = springSpec
    ) { 3000 }
}

fun createExitUp(): ExitTransition {
    return slideOutHorizontally(
        animationSpec = springSpec
    ) { 1000 }
}

fun createExitToStart(): ExitTransition {
    return slideOutHorizontally(
        animationSpec = springSpec
    ) { -1000 }
}

fun createExitToEnd(): ExitTransition {
    return slideOutVertically(
        animationSpec = springSpec
    ) { 3000 }
}
