/*
 * Polls every 500 ms for not-responding entries under this app's uid and saves a report for each
 * new hang. start schedules pollTask on one background thread. Each run gets the ActivityManager
 * and hands it to reportProcessErrors. That method reads the main thread's stack trace and saves
 * it only when it differs from lastReportedMessage and the thread is SDK related. Exceptions in a
 * poll are swallowed so later runs still happen.
 */
package app.anr

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.crashshield.AutoHandleExceptions
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** Keeps track of errors and reports it when ANR happens */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@AutoHandleExceptions
internal object AnrWatchdog {
  private const val pollIntervalMs = 500
  private val myUid = Process.myUid()
  private val executor = Executors.newSingleThreadScheduledExecutor()
  private var lastReportedMessage: String? = ""
  @Suppress("TooGenericExceptionCaught")
  private val pollTask = Runnable {
    try {
      val am =
          FacebookSdk.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE)
              as ActivityManager
      reportProcessErrors(am)
    } catch (_: Exception) {
      // do nothing
    }
  }

  @JvmStatic
  @VisibleForTesting
  fun start() {
    // The first check runs at once, and each 500 ms wait starts after the previous run ends, so
    // runs never overlap.
    executor.scheduleWithFixedDelay(pollTask, 0, pollIntervalMs.toLong(), TimeUnit.MILLISECONDS)
  }

  @JvmStatic
  @VisibleForTesting
  fun reportProcessErrors(am: ActivityManager?) {
    if (am == null) {
      return
    }
    val errors = am.processesInErrorState ?: return

    for (error in errors) {
      // only looks for ANR error in our process
      if (error.condition != ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING || error.uid != myUid) {
        continue
      }
      val mainThread = Looper.getMainLooper().thread
      val mainThreadMessage = InstrumentUtility.getStackTrace(mainThread)
      // Polls during one hang return the same trace, so this check saves it only once.
      if (mainThreadMessage != lastReportedMessage && InstrumentUtility.isSDKRelatedThread(mainThread)) {
        lastReportedMessage = mainThreadMessage
        InstrumentData.Builder.build(error.shortMsg, mainThreadMessage).save()
      }
    }
  }
}
