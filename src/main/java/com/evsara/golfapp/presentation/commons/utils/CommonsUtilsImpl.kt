/*
 * Turns a result callback into a local notification: each onResult call is forwarded to
 * NotificationSender with the launcher icon and AppActivity as the destination to open.
 */
package com.evsara.golfapp.presentation.commons.utils

import android.os.Bundle
import com.evsara.golfapp.presentation.R
import com.evsara.golfapp.presentation.ui.app.AppActivity
import com.evsara.shared.common.utils.ResultCallback
import notifications.NotificationSender
import javax.inject.Inject

class CommonsUtilsImpl @Inject constructor(
    private val notificationSender: NotificationSender
) : ResultCallback {
    override fun onResult(
        title: String,
        message: String,
        bundle: Bundle?
    ) {
        // The bundle is passed through unchanged, null included.
        notificationSender.send(
            destinationClass = AppActivity::class.java,
            title = title,
            message = message,
            iconRes = R.mipmap.ic_launcher,
            bundle = bundle
        )
    }
}
