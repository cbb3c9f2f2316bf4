/*
 * Converts AddPictureToFeedItemRequestDto to and from a JSON object keyed Id, Picture, Order and
 * UserDate. fromJson gathers each key into a nullable local and requires the first three only once
 * the object closes. It also records in a bit mask whether UserDate appeared. That mask chooses
 * between the plain constructor and Kotlin's defaults constructor, which is found by reflection
 * and cached in constructorRef. toJson writes all four names in a fixed order.
 */
package com.evsara.shared.networkservice.common.models.dto.feed.edit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AddPictureToFeedItemRequestDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddPictureToFeedItemRequestDto>() {
  /**
   * The order of these names fixes what selectName returns, 0 for Id through 3 for UserDate, and
   * the when branches in fromJson rely on those numbers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Picture", "Order",
      "UserDate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  private val byteArrayAdapter: JsonAdapter<ByteArray> = moshi.adapter(ByteArray::class.java,
      emptySet(), "picture")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "userDate")

  @Volatile
  private var constructorRef: Constructor<AddPictureToFeedItemRequestDto>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("AddPictureToFeedItemRequestDto").append(')')
  }

  override fun fromJson(reader: JsonReader): AddPictureToFeedItemRequestDto {
    var id: Int? = null
    var picture: ByteArray? = null
    var order: Int? = null
    var userDate: String? = null
    reader.beginObject()
    // -1 has every bit set, so every defaultable parameter counts as unset until its bit is
    // cleared; only bit 3, userDate's parameter index, is ever cleared.
    var mask0 = -1

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null fails here, whereas a missing Id key fails only after endObject.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        }
        1 -> {
          picture = byteArrayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("picture",
              "Picture", reader)
        }
        2 -> {
          order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "Order", reader)
        }
        3 -> {
          userDate = stringAdapter.fromJson(reader)
          // The bit is cleared even for a JSON null, so an explicit null and an absent key both
          // give a null userDate, but through different constructors.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Cleared bit 3 means UserDate was read; otherwise the defaults constructor supplies it
    return if (mask0 == 0xfffffff7.toInt()) {
      AddPictureToFeedItemRequestDto(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        picture = picture ?: throw Util.missingProperty("picture", "Picture", reader),
        order = order ?: throw Util.missingProperty("order", "Order", reader),
        userDate = userDate
      )
    } else {
      // The synthetic constructor takes the four fields, then the mask and a marker. With UserDate
      // absent, mask0 stays -1, and its set bit 3 makes Kotlin fill in the default null.
      val localConstructor: Constructor<AddPictureToFeedItemRequestDto> = this.constructorRef ?:
          AddPictureToFeedItemRequestDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          ByteArray::class.java, Int::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "Id", reader),
          picture ?: throw Util.missingProperty("picture", "Picture", reader),
          order ?: throw Util.missingProperty("order", "Order", reader),
          userDate,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: AddPictureToFeedItemRequestDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value.id)

    writer.name("Picture")
    byteArrayAdapter.toJson(writer, value.picture)

    writer.name("Order")
    intAdapter.toJson(writer, value.order)

    writer.name("UserDate")
    stringAdapter.toJson(writer, value.userDate)

    writer.endObject()
  }
}
