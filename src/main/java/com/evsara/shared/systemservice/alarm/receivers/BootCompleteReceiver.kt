/*
 * Lets the parent receiver handle the broadcast, then calls the injected ActionCallback only when
 * the intent action is ACTION_BOOT_COMPLETED; any other action or a null intent is ignored.
 */
package com.evsara.shared.systemservice.alarm.receivers

import android.content.Context
import android.content.Intent
import com.evsara.shared.common.utils.ActionCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class BootCompleteReceiver : AbstractBootCompleteReceiver() {

    @Inject
    lateinit var bootCompleteListener: ActionCallback

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        if (intent?.action == Intent.ACTION_BOOT_COMPLETED) {
            bootCompleteListener.onComplete()
        }
    }
}
