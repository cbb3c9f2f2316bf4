/*
 * Writes an OkHttp request body into an okio buffer, reads it as UTF-8 and parses it as a
 * JSONObject, returning null if writing or parsing fails.
 */
package callarex

import okhttp3.RequestBody
import okio.Buffer
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

fun RequestBody.toJsonObject(): JSONObject? {
    return try {
        val sink = Buffer()
        writeTo(sink)
        val bodyString = sink.readUtf8()
        // null means it was not json
        JSONObject(bodyString)
    } catch (ignored: JSONException) {
        null
    } catch (ignored: IOException) {
        null
    }
}
