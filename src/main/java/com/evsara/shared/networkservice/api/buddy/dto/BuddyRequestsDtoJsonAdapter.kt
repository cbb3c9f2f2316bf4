/*
 * Converts BuddyRequestsDto to and from a JSON object with Requests and RequestsSent arrays. Both
 * fields go through one List<CustomerDto> adapter, which relies on whatever adapter Moshi has for
 * CustomerDto. Unknown keys are skipped, and neither field is required.
 */
package com.evsara.shared.networkservice.api.buddy.dto

import com.evsara.shared.networkservice.common.models.dto.customer.CustomerDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class BuddyRequestsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BuddyRequestsDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Requests", "RequestsSent")

  /**
   * Built once per adapter instance from the parameterized type List<CustomerDto>. The name
   * requestsReceived is only a label passed to Moshi, yet the adapter serves requestsSent too.
   */
  private val listAdapter: JsonAdapter<List<CustomerDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CustomerDto::class.java),
      emptySet(), "requestsReceived")

  override fun fromJson(reader: JsonReader): BuddyRequestsDto {
    var requestsReceived: List<CustomerDto>? = null
    var requestsSent: List<CustomerDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null and an absent key both leave the list null.
        0 -> requestsReceived = listAdapter.fromJson(reader)
        1 -> requestsSent = listAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BuddyRequestsDto(
        requestsReceived = requestsReceived,
        requestsSent = requestsSent
    )
  }

  /**
   * Keys are written in the order Requests, then RequestsSent.
   */
  override fun toJson(writer: JsonWriter, value: BuddyRequestsDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Requests")
    listAdapter.toJson(writer, value.requestsReceived)
    writer.name("RequestsSent")
    listAdapter.toJson(writer, value.requestsSent)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("BuddyRequestsDto").append(')')
  }
}
