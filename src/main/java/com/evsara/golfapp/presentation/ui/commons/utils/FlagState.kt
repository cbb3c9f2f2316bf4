package com.evsara.golfapp.presentation.ui.commons.utils

import javax.inject.Inject
import javax.inject.Singleton

// injected holder for a single boolean flag
@Singleton
class FlagState @Inject constructor() {
    /**
     * One instance per injection graph, so every class injecting it sees the same flag; starts
     * false.
     */
    var enabled: Boolean = false
}
