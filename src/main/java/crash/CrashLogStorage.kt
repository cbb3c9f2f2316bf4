package crash

import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentUtility
import java.io.File
import org.json.JSONArray

/**
 * The report files and thread checks of the Facebook SDK's instrumentation
 * (com.facebook.internal.instrument.InstrumentUtility), under the names app/anr calls them by.
 */
internal object CrashLogStorage {
    /** The stored ANR report files. */
    fun listReports(): Array<File> = InstrumentUtility.listAnrReportFiles()

    /** Posts the reports under the given key; the callback gets the server's response. */
    fun uploadReports(key: String, reports: JSONArray, callback: (GraphResponse) -> Unit) =
        InstrumentUtility.sendReports(key, reports) { callback(it) }

    /** The stack trace of the thread, as the report stores it. */
    fun threadDump(thread: Thread): String? = InstrumentUtility.getStackTrace(thread)

    /** Whether the thread is running SDK code, the only ANRs that are reported. */
    fun isAnrCandidate(thread: Thread): Boolean = InstrumentUtility.isSDKRelatedThread(thread)
}
