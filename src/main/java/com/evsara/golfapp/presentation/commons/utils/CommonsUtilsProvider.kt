/*
 * When an action completes, asks YardsReminderProvider to make sure its reminder is scheduled,
 * without blocking the caller.
 */
package com.evsara.golfapp.presentation.commons.utils

import com.evsara.golfapp.repository.commons.utils.YardsReminderProvider
import com.evsara.shared.common.utils.ActionCallback
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class CommonsUtilsProvider @Inject constructor(
    private val yardsReminderProvider: YardsReminderProvider
) : ActionCallback {
    override fun onComplete() {
        // A new scope is made on each call and tied to no lifecycle, so onComplete returns at
        // once.
        CoroutineScope(SupervisorJob()).launch {
            yardsReminderProvider.ensureScheduledReminder()
        }
    }
}
