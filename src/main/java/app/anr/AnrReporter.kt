/*
 * Uploads saved ANR reports and starts the watchdog that records new ones. enable runs its body
 * once per process: it sends pending reports only when automatic app event logging is on, then
 * starts AnrWatchdog. sendReports loads report files, keeps the valid ones, sorts them and posts a
 * batch under "anr_reports". A success reply clears the loaded reports.
 */
package app.anr

import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import com.facebook.FacebookSdk
import com.facebook.GraphResponse
import com.facebook.internal.Utility
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.crashshield.AutoHandleExceptions
import org.json.JSONArray
import org.json.JSONException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@AutoHandleExceptions
internal object AnrReporter {
  private const val maxReports = 5
  private val started = AtomicBoolean(false)
  @JvmStatic
  @Synchronized
  fun enable() {
    // getAndSet returns the old value, so every call after the first returns here without
    // resending or scheduling a second poll.
    if (started.getAndSet(true)) {
      return
    }
    if (FacebookSdk.getAutoLogAppEventsEnabled()) {
      sendReports()
    }
    AnrWatchdog.start()
  }

  @JvmStatic
  @VisibleForTesting
  fun sendReports() {
    if (Utility.isDataProcessingRestricted) {
      return
    }
    val files =
        InstrumentUtility.listAnrReportFiles()
            .map { InstrumentData.Builder.load(it) }
            .filter { it.isValid }
            .sortedWith { o1, o2 -> o1.compareTo(o2) }
    val reports = JSONArray()
    // At most five reports go out per call, taken in compareTo order; with 8 valid files, only
    // the first 5 are sent.
    for (i in 0 until min(files.size, maxReports)) {
      reports.put(files[i])
    }
    InstrumentUtility.sendReports("anr_reports", reports) { response: GraphResponse ->
      try {
        if (response.error == null) {
          val `object` = response.jsonObject
          // A missing success key throws JSONException, which is caught below, so the files are
          // kept for a later call.
          if (`object`?.getBoolean("success") == true) {
            // delete all the valid reports
            for (report in files) {
              report.clear()
            }
          }
        }
      } catch (_: JSONException) {
        // do nothing
      }
    }
  }
}
