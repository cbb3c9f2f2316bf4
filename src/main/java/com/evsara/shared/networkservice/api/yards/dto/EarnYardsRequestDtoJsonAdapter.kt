/*
 * Reads and writes EarnYardsRequestDto, mapping Id, UserDate and Amount onto its properties. Id
 * and UserDate are required and fail on null or absence, while Amount may be null or absent.
 * fromJson records in a bit mask whether Amount appeared. It then picks either the primary
 * constructor or the Kotlin synthetic defaults constructor, and caches the latter reflectively in
 * constructorRef.
 */
package com.evsara.shared.networkservice.api.yards.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EarnYardsRequestDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EarnYardsRequestDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("Id", "UserDate", "Amount")

  private val idAdapter: JsonAdapter<Int> =
    moshi.adapter(
      Int::class.java,
      emptySet(),
      "id",
    )

  private val userDateAdapter: JsonAdapter<String> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "userDate",
    )

  private val amountAdapter: JsonAdapter<Int?> =
    moshi.adapter(
      Int::class.javaObjectType,
      emptySet(),
      "amount",
    )

  /**
   * Filled on the first call that needs the defaults constructor and reused afterward; concurrent
   * first calls may each look it up.
   */
  @Volatile private var constructorRef: Constructor<EarnYardsRequestDto>? = null

  override fun fromJson(reader: JsonReader): EarnYardsRequestDto {
    var id: Int? = null
    var userDate: String? = null
    var amount: Int? = null
    // Bit 2 stands for the Amount parameter, the third in the constructor; all bits start set,
    // meaning every defaultable parameter is treated as missing.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
          id =
            idAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("id", "Id", reader)
        1 -> userDate = userDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userDate", "UserDate", reader)
        2 -> {
          amount = amountAdapter.fromJson(reader)
          // Clearing bit 2 turns -1 into -5, the value checked below. This also happens when
          // Amount is an explicit JSON null, so that null is passed through instead of the
          // default.
          mask = mask and 0x0000_0004.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // All defaulted parameters were present, so the primary constructor can be used directly.
    if (mask == -5) {
      return EarnYardsRequestDto(
        id =
          id
            ?: throw Util.missingProperty("id", "Id", reader),
        userDate =
          userDate
            ?: throw Util.missingProperty("userDate", "UserDate", reader),
        amount = amount,
      )
    }

    // Otherwise go through the synthetic defaults constructor, passing the mask of missing parameters.
    val localConstructor =
      this.constructorRef
        ?: EarnYardsRequestDto::class.java
          .getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
          )
          .also { this.constructorRef = it }

    // With Amount absent the mask stays -1, so bit 2 is set and the synthetic constructor applies
    // the declared default for amount; the trailing null fills the constructor-marker parameter.
    return localConstructor.newInstance(
      id
        ?: throw Util.missingProperty("id", "Id", reader),
      userDate
        ?: throw Util.missingProperty("userDate", "UserDate", reader),
      amount,
      mask,
      null,
    )
  }

  override fun toJson(writer: JsonWriter, dto: EarnYardsRequestDto?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("Id")
    idAdapter.toJson(writer, dto.id)
    writer.name("UserDate")
    userDateAdapter.toJson(writer, dto.userDate)
    writer.name("Amount")
    amountAdapter.toJson(writer, dto.amount)
    writer.endObject()
  }

  override fun toString() = "GeneratedJsonAdapter(${"EarnYardsRequestDto"})"
}
