package crash

import com.facebook.internal.instrument.InstrumentData
import java.io.File

/**
 * One ANR report of the Facebook SDK's instrumentation (com.facebook.internal.instrument.InstrumentData),
 * under the names app/anr calls it by. It is put into the upload as the report's own text.
 */
internal class CrashReportFile private constructor(private val data: InstrumentData) {
    val isValid: Boolean
        get() = data.isValid

    /** Orders reports as the SDK does (newest first). */
    fun compareWith(other: CrashReportFile): Int = data.compareTo(other.data)

    /** Removes the stored report file. */
    fun delete() = data.clear()

    /** Stores the report, to be sent on a later start. */
    fun send() = data.save()

    override fun toString(): String = data.toString()

    object Factory {
        fun fromFile(file: File): CrashReportFile = CrashReportFile(InstrumentData.Builder.load(file))

        fun create(cause: String?, stackTrace: String?): CrashReportFile =
            CrashReportFile(InstrumentData.Builder.build(cause, stackTrace))
    }
}
