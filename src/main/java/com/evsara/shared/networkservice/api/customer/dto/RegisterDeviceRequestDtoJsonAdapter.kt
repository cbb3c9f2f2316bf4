/*
 * Parses and writes RegisterDeviceRequestDto while keeping the Kotlin default for token when
 * PushMessageToken is absent from the JSON. fromJson collects values into local variables and
 * records in bitCount whether a token was read. After the object ends, it either calls the plain
 * constructor or reflectively calls the synthetic constructor that takes a defaults mask. An
 * explicit JSON null for any field throws unexpectedNull at that key, and a missing required key
 * throws missingProperty after the object ends. The reflected constructor is cached in a volatile
 * field that all later calls share.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [RegisterDeviceRequestDto]
 */
internal class RegisterDeviceRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterDeviceRequestDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "PushMessageToken",
        "Manufacturer",
        "Model",
        "OSVersion",
        "DeviceId"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    @Volatile
    private var constructor: Constructor<RegisterDeviceRequestDto>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("RegisterDeviceRequestDto").append(')')
    }

    override fun fromJson(reader: JsonReader): RegisterDeviceRequestDto {
        // This is a mask of parameters still to be defaulted. The value -1 has every bit set, and
        // bit 0 stands for token, the first constructor parameter.
        var bitCount = -1
        var token: String? = null
        var manufacturer: String? = null
        var model: String? = null
        var osVersion: String? = null
        var deviceId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val result: String
            when (reader.selectName(this.options)) {
                0 -> {
                    // Don't override token, if it's missing from JSON.
                    result = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("token", "PushMessageToken", reader)
                    // 1.inv() has every bit set except bit 0, so the and clears that bit and turns
                    // -1 into 0xfffffffe, marking token as supplied.
                    bitCount = bitCount and 1.inv()
                    token = result
                }
                // Unlike absence, an explicit null for a required field fails right here and does
                // not wait for the missingProperty check.
                1 -> manufacturer = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("manufacturer", "Manufacturer", reader)
                2 -> model = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("model", "Model", reader)
                3 -> osVersion = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("osVersion", "OSVersion", reader)
                4 -> deviceId = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deviceId", "DeviceId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means only bit 0 was cleared, so no parameter needs its default. For example,
        // JSON without PushMessageToken leaves bitCount at -1 and takes the reflective branch.
        if (bitCount == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RegisterDeviceRequestDto(
                token = token as String,
                manufacturer = manufacturer ?: throw Util.missingProperty("manufacturer", "Manufacturer", reader),
                model = model ?: throw Util.missingProperty("model", "Model", reader),
                osVersion = osVersion ?: throw Util.missingProperty("osVersion", "OSVersion", reader),
                deviceId = deviceId ?: throw Util.missingProperty("deviceId", "DeviceId", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RegisterDeviceRequestDto> = this.constructor
                ?: RegisterDeviceRequestDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructor = it
                }
            // token is still null when its key was absent. Because bit 0 of bitCount is set, the
            // synthetic constructor replaces that null with the declared default. The trailing
            // null fills the DefaultConstructorMarker parameter, and the required fields are
            // checked before the call is made.
            return localConstructor.newInstance(
                token,
                manufacturer ?: throw Util.missingProperty("manufacturer", "Manufacturer", reader),
                model ?: throw Util.missingProperty("model", "Model", reader),
                osVersion ?: throw Util.missingProperty("osVersion", "OSVersion", reader),
                deviceId ?: throw Util.missingProperty("deviceId", "DeviceId", reader),
                bitCount,
                null
            )
        }
    }

    /**
     * All five keys are always written, including PushMessageToken when it holds its default
     * value. A null dto throws rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, dto: RegisterDeviceRequestDto?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PushMessageToken")
        this.stringAdapter.toJson(writer, dto.token)
        writer.name("Manufacturer")
        this.stringAdapter.toJson(writer, dto.manufacturer)
        writer.name("Model")
        this.stringAdapter.toJson(writer, dto.model)
        writer.name("OSVersion")
        this.stringAdapter.toJson(writer, dto.osVersion)
        writer.name("DeviceId")
        this.stringAdapter.toJson(writer, dto.deviceId)
        writer.endObject()
    }
}
