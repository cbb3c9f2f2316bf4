/*
 * Converts AddCommentOrReactionDto to and from a JSON object with the keys ItemId, Text, Reaction
 * and UserDate. The constructor takes one delegate adapter per property from the Moshi instance.
 * fromJson collects values into local nullable variables as keys arrive and builds the data class
 * only after the object ends. toJson writes all four keys in a fixed order. ItemId and UserDate
 * must be present and non-null, while Text and Reaction may be missing or null.
 */
package com.evsara.shared.networkservice.common.models.dto.feed.reactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddCommentOrReactionDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddCommentOrReactionDto>() {
  /**
   * selectName returns the position in this list, so branches 0 to 3 in fromJson mean ItemId,
   * Text, Reaction and UserDate; reordering one without the other would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ItemId", "Text", "Reaction", "UserDate")

  private val itemIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "itemId")

  private val textAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "text")

  /**
   * The boxed Integer type lets a JSON null Reaction read as null, whereas the primitive int
   * adapter used for ItemId rejects null.
   */
  private val reactionAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "reaction")

  private val userDateAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userDate")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("AddCommentOrReactionDto").append(')') }

  override fun fromJson(reader: JsonReader): AddCommentOrReactionDto {
    var itemId: Int? = null
    var text: String? = null
    var reaction: Int? = null
    var userDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null ItemId fails here with unexpectedNull, while a missing ItemId only
        // fails after the loop with missingProperty.
        0 -> itemId = itemIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemId",
            "ItemId", reader)
        1 -> text = textAdapter.fromJson(reader)
        2 -> reaction = reactionAdapter.fromJson(reader)
        3 -> userDate = userDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userDate",
            "UserDate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddCommentOrReactionDto(
        itemId = itemId ?: throw Util.missingProperty("itemId", "ItemId", reader),
        text = text,
        reaction = reaction,
        userDate = userDate ?: throw Util.missingProperty("userDate", "UserDate", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddCommentOrReactionDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ItemId")
    itemIdAdapter.toJson(writer, value_.itemId)
    writer.name("Text")
    textAdapter.toJson(writer, value_.text)
    writer.name("Reaction")
    reactionAdapter.toJson(writer, value_.reaction)
    writer.name("UserDate")
    userDateAdapter.toJson(writer, value_.userDate)
    writer.endObject()
  }
}
