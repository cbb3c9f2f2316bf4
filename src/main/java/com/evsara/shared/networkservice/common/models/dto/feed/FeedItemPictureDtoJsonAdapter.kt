/*
 * Maps a picture JSON object, holding a PictureUrl string and a nested YardsInfo object, to
 * FeedItemPictureDto and back. The YardsInfo object is decoded and encoded entirely by the adapter
 * Moshi supplies for YardsInfoDto. This class handles only the two keys and skips any others.
 */
package com.evsara.shared.networkservice.common.models.dto.feed

import com.evsara.shared.networkservice.common.models.dto.yards.YardsInfoDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FeedItemPictureDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FeedItemPictureDto>() {

    /**
     * Index 0 is PictureUrl and 1 is YardsInfo; the when branches in fromJson rely on this order.
     */
    private val options = JsonReader.Options.of("PictureUrl", "YardsInfo")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "pictureUrl")
    private val yardsInfoDtoAdapter: JsonAdapter<YardsInfoDto?> =
        moshi.adapter(YardsInfoDto::class.java, emptySet(), "yardsInfo")

    /**
     * Either field stays null when its key is absent, so an empty object {} gives a picture with
     * no URL and no yards information.
     */
    override fun fromJson(reader: JsonReader): FeedItemPictureDto {
        var pictureUrl: String? = null
        var yardsInfoDto: YardsInfoDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pictureUrl = stringAdapter.fromJson(reader)
                1 -> yardsInfoDto = yardsInfoDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        return FeedItemPictureDto(pictureUrl, yardsInfoDto)
    }

    /**
     * Both keys are always handed to the writer in the same order, whatever the property values
     * are.
     */
    override fun toJson(writer: JsonWriter, value: FeedItemPictureDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("PictureUrl")
        stringAdapter.toJson(writer, value.pictureUrl)
        writer.name("YardsInfo")
        yardsInfoDtoAdapter.toJson(writer, value.yardsInfo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FeedItemPictureDto)"
}
