/*
 * Converts facility JSON objects to FacilityDto and back by hand with Moshi's streaming reader and
 * writer. The constructor fetches one delegate adapter per value type from the given Moshi
 * instance, and both directions reuse each delegate for every key of that type. fromJson matches
 * each incoming key against the options table, stores the decoded value in a matching local, skips
 * unrecognised keys and then builds the DTO from those locals. toJson writes the same 35 keys in
 * table order. The facility object itself must be non-null when writing, while any of its field
 * values may be null.
 */
package com.evsara.shared.networkservice.api.facility.dto

import com.evsara.shared.common.facility.dto.CourseDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * [JsonAdapter] for [FacilityDto].
 */
class FacilityDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FacilityDto>() {

    // JSON keys; each index is the value reader.selectName(options) returns in fromJson.
    private val options = JsonReader.Options.of(
        "FacilityId",             // 0
        "Name",                   // 1
        "Latitude",               // 2
        "Longitude",              // 3
        "PhoneNumber",            // 4
        "Address",                // 5
        "AssetsVersion",          // 6
        "BrasaVioEnabled",        // 7
        "BrasaVioEnabledForReservation", // 8
        "HasRewardsProgram",      // 9
        "Courses",                // 10
        "FacilitySearchName",     // 11
        "MapURL",                 // 12
        "CourseImageURLs",        // 13
        "HasPromote",             // 14
        "CustomerSupportEmail",   // 15
        "IANATimeZone",           // 16
        "DrivingRanges",          // 17
        "ApplicationTrackingType",// 18
        "HasGPS",                 // 19
        "BrasaVioName",           // 20
        "Color",                  // 21
        "HasNewVersion",          // 22
        "BrasaVioDescription",    // 23
        "BrasaVioDoesNotUsePaymentRequest", // 24
        "Image",                  // 25
        "FacilityChatLevel",      // 26
        "DisableYards",           // 27
        "MinHour",                // 28
        "MaxHour",                // 29
        "MinPrice",               // 30
        "HasMembershipProgram",   // 31
        "GenericFeeds",           // 32
        "AndroidAdmobKey",        // 33
        "CourseURL",              // 34
    )

    /**
     * Shared by every integer key (FacilityId, AssetsVersion, ApplicationTrackingType, HasGPS,
     * FacilityChatLevel, MinHour, MaxHour). Asking for the boxed Java type gets Moshi's null-safe
     * Integer adapter, so a JSON null decodes to null instead of throwing. The third argument is
     * only the label Moshi attaches to this lookup and does not bind the delegate to the
     * FacilityId key.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    /**
     * Reused for every text key, including PhoneNumber, MapURL, Color, Image and CourseURL,
     * despite its "name" label.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Serves Latitude, Longitude and MinPrice; it is boxed like the integer delegate, so a JSON
     * null becomes a null Double.
     */
    private val doubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")
    /**
     * Decodes the nested Address object with whatever adapter Moshi resolves for AddressDto.
     */
    private val addressAdapter: JsonAdapter<AddressDto?> =
        moshi.adapter(AddressDto::class.java, emptySet(), "address")
    /**
     * Serves every true/false key; HasGPS is not one of them, because it is decoded with the
     * integer delegate.
     */
    private val boolAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "brasaVioEnabled")
    /**
     * The list type is built with Types.newParameterizedType because a Kotlin List<CourseDto>
     * loses its element type at runtime; Moshi then decodes each array element with its CourseDto
     * adapter.
     */
    private val coursesAdapter: JsonAdapter<List<CourseDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CourseDto::class.java),
            emptySet(),
            "courses",
        )
    /**
     * Decodes CourseImageURLs as a JSON array whose elements must be strings.
     */
    private val stringListAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "courseImageUrls",
        )
    /**
     * Decodes DrivingRanges as an array, each element handled by the adapter Moshi resolves for
     * SolriNoDto.
     */
    private val drivingRangesAdapter: JsonAdapter<List<SolriNoDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SolriNoDto::class.java),
            emptySet(),
            "drivingRanges",
        )
    /**
     * Decodes GenericFeeds as an array of GenericFeedDto objects.
     */
    private val genericFeedsAdapter: JsonAdapter<List<GenericFeedDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, GenericFeedDto::class.java),
            emptySet(),
            "genericFeeds",
        )

    /**
     * Reads exactly one JSON object. Any key that is absent leaves its local at null, so the input
     * {} yields a FacilityDto whose fields are all null. The reader must be positioned at an
     * object, otherwise beginObject throws.
     */
    override fun fromJson(reader: com.squareup.moshi.JsonReader): FacilityDto {
        // Use reader.beginObject() + reader.selectName() so field lookup is by key, not
        // by the order properties happen to appear in the JSON document.
        reader.beginObject()
        // One nullable local per key: each is filled as its key arrives and passed to the
        // constructor after the loop.
        var facilityId: Int? = null
        var name: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var phoneNumber: String? = null
        var address: AddressDto? = null
        var assetsVersion: Int? = null
        var brasaVioEnabled: Boolean? = null
        var brasaVioEnabledForReservation: Boolean? = null
        var hasRewardsProgram: Boolean? = null
        var courses: List<CourseDto>? = null
        var facilitySearchName: String? = null
        var mapURL: String? = null
        var courseImageURLs: List<String>? = null
        var hasPromote: Boolean? = null
        var customerSupportEmail: String? = null
        var iANATimeZone: String? = null
        var drivingRanges: List<SolriNoDto>? = null
        var applicationTrackingType: Int? = null
        var hasGPS: Int? = null
        var brasaVioName: String? = null
        var color: String? = null
        var hasNewVersion: Boolean? = null
        var brasaVioDescription: String? = null
        var brasaVioDoesNotUsePaymentRequest: Boolean? = null
        var image: String? = null
        var facilityChatLevel: Int? = null
        var disableYards: Boolean? = null
        var minHour: Int? = null
        var maxHour: Int? = null
        var minPrice: Double? = null
        var hasMembershipProgram: Boolean? = null
        var genericFeeds: List<GenericFeedDto>? = null
        var androidAdmobKey: String? = null
        var courseURL: String? = null

        // Runs until the closing brace. Keys may come in any order, and a key that appears twice
        // keeps the value read last.
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 without consuming the name,
            // which is why the fallback branch must skip the name before it skips the value.
            // Matching is exact, so a lower-case "facilityId" falls through to that fallback and
            // is ignored.
            when (reader.selectName(options)) {
                // Each delegate consumes exactly one value, including a whole nested object or
                // array, and leaves the reader at the next key.
                0 -> facilityId = intAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> latitude = doubleAdapter.fromJson(reader)
                3 -> longitude = doubleAdapter.fromJson(reader)
                4 -> phoneNumber = stringAdapter.fromJson(reader)
                5 -> address = addressAdapter.fromJson(reader)
                6 -> assetsVersion = intAdapter.fromJson(reader)
                7 -> brasaVioEnabled = boolAdapter.fromJson(reader)
                8 -> brasaVioEnabledForReservation = boolAdapter.fromJson(reader)
                9 -> hasRewardsProgram = boolAdapter.fromJson(reader)
                10 -> courses = coursesAdapter.fromJson(reader)
                11 -> facilitySearchName = stringAdapter.fromJson(reader)
                12 -> mapURL = stringAdapter.fromJson(reader)
                13 -> courseImageURLs = stringListAdapter.fromJson(reader)
                14 -> hasPromote = boolAdapter.fromJson(reader)
                15 -> customerSupportEmail = stringAdapter.fromJson(reader)
                16 -> iANATimeZone = stringAdapter.fromJson(reader)
                17 -> drivingRanges = drivingRangesAdapter.fromJson(reader)
                18 -> applicationTrackingType = intAdapter.fromJson(reader)
                // HasGPS goes through the integer delegate, so the payload must carry a number
                // here; a JSON true or false makes the delegate throw.
                19 -> hasGPS = intAdapter.fromJson(reader)
                20 -> brasaVioName = stringAdapter.fromJson(reader)
                21 -> color = stringAdapter.fromJson(reader)
                22 -> hasNewVersion = boolAdapter.fromJson(reader)
                23 -> brasaVioDescription = stringAdapter.fromJson(reader)
                24 -> brasaVioDoesNotUsePaymentRequest = boolAdapter.fromJson(reader)
                25 -> image = stringAdapter.fromJson(reader)
                26 -> facilityChatLevel = intAdapter.fromJson(reader)
                27 -> disableYards = boolAdapter.fromJson(reader)
                28 -> minHour = intAdapter.fromJson(reader)
                29 -> maxHour = intAdapter.fromJson(reader)
                30 -> minPrice = doubleAdapter.fromJson(reader)
                31 -> hasMembershipProgram = boolAdapter.fromJson(reader)
                32 -> genericFeeds = genericFeedsAdapter.fromJson(reader)
                33 -> androidAdmobKey = stringAdapter.fromJson(reader)
                34 -> courseURL = stringAdapter.fromJson(reader)
                else -> { reader.skipName(); reader.skipValue() }
            }
        }
        // Consumes the closing brace so that an enclosing reader, such as a list adapter decoding
        // several facilities, continues at the right token.
        reader.endObject()

        // The arguments are positional, so their order must match FacilityDto's primary
        // constructor. Swapping two entries of the same type, such as latitude and longitude,
        // would still compile but put values in the wrong properties.
        return FacilityDto(
            facilityId,
            name,
            latitude,
            longitude,
            phoneNumber,
            address,
            assetsVersion,
            brasaVioEnabled,
            brasaVioEnabledForReservation,
            hasRewardsProgram,
            courses,
            facilitySearchName,
            mapURL,
            courseImageURLs,
            hasPromote,
            customerSupportEmail,
            iANATimeZone,
            drivingRanges,
            applicationTrackingType,
            hasGPS,
            brasaVioName,
            color,
            hasNewVersion,
            brasaVioDescription,
            brasaVioDoesNotUsePaymentRequest,
            image,
            facilityChatLevel,
            disableYards,
            minHour,
            maxHour,
            minPrice,
            hasMembershipProgram,
            genericFeeds,
            androidAdmobKey,
            courseURL,
        )
    }

    /**
     * Writes every key in options order. A null field is passed to its delegate, which writes a
     * JSON null; whether that name and null actually appear in the output depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: FacilityDto?) {
        // Only the top-level value is checked here; null field values are left to the null-safe
        // delegates.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Several property names on the right differ from their keys (id, searchName, mapUrl,
        // timezone, appTrackingType, chatLevel, adMobKey, courseUrl), so renaming a key means
        // changing it both here and in options.
        writer.name("FacilityId");                       intAdapter.toJson(writer, value.id)
        writer.name("Name");                             stringAdapter.toJson(writer, value.name)
        writer.name("Latitude");                         doubleAdapter.toJson(writer, value.latitude)
        writer.name("Longitude");                        doubleAdapter.toJson(writer, value.longitude)
        writer.name("PhoneNumber");                      stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("Address");                          addressAdapter.toJson(writer, value.address)
        writer.name("AssetsVersion");                    intAdapter.toJson(writer, value.assetsVersion)
        writer.name("BrasaVioEnabled");                  boolAdapter.toJson(writer, value.brasaVioEnabled)
        writer.name("BrasaVioEnabledForReservation");    boolAdapter.toJson(writer, value.brasaVioEnabledForReservation)
        writer.name("HasRewardsProgram");               boolAdapter.toJson(writer, value.hasRewardsProgram)
        writer.name("Courses");                          coursesAdapter.toJson(writer, value.courses)
        writer.name("FacilitySearchName");               stringAdapter.toJson(writer, value.searchName)
        writer.name("MapURL");                           stringAdapter.toJson(writer, value.mapUrl)
        writer.name("CourseImageURLs");                  stringListAdapter.toJson(writer, value.courseImageUrls)
        writer.name("HasPromote");                       boolAdapter.toJson(writer, value.hasPromote)
        writer.name("CustomerSupportEmail");             stringAdapter.toJson(writer, value.customerSupportEmail)
        writer.name("IANATimeZone");                     stringAdapter.toJson(writer, value.timezone)
        writer.name("DrivingRanges");                    drivingRangesAdapter.toJson(writer, value.drivingRanges)
        writer.name("ApplicationTrackingType");          intAdapter.toJson(writer, value.appTrackingType)
        // Written with the integer delegate, matching the way fromJson reads HasGPS, so a written
        // facility reads back the same.
        writer.name("HasGPS");                           intAdapter.toJson(writer, value.hasGPS)
        writer.name("BrasaVioName");                     stringAdapter.toJson(writer, value.brasaVioName)
        writer.name("Color");                            stringAdapter.toJson(writer, value.color)
        writer.name("HasNewVersion");                   boolAdapter.toJson(writer, value.hasNewVersion)
        writer.name("BrasaVioDescription");            stringAdapter.toJson(writer, value.brasaVioDescription)
        writer.name("BrasaVioDoesNotUsePaymentRequest"); boolAdapter.toJson(writer, value.brasaVioDoesNotUsePaymentRequest)
        writer.name("Image");                            stringAdapter.toJson(writer, value.image)
        writer.name("FacilityChatLevel");                 intAdapter.toJson(writer, value.chatLevel)
        writer.name("DisableYards");                     boolAdapter.toJson(writer, value.disableYards)
        writer.name("MinHour");                          intAdapter.toJson(writer, value.minHour)
        writer.name("MaxHour");                          intAdapter.toJson(writer, value.maxHour)
        writer.name("MinPrice");                         doubleAdapter.toJson(writer, value.minPrice)
        writer.name("HasMembershipProgram");            boolAdapter.toJson(writer, value.hasMembershipProgram)
        writer.name("GenericFeeds");                    genericFeedsAdapter.toJson(writer, value.genericFeeds)
        writer.name("AndroidAdmobKey");                  stringAdapter.toJson(writer, value.adMobKey)
        writer.name("CourseURL");                        stringAdapter.toJson(writer, value.courseUrl)
        // Pairs with beginObject; without it the writer would be left inside an unfinished object.
        writer.endObject()
    }

    /**
     * Label returned when the adapter is printed, for example while debugging which adapter Moshi
     * picked.
     */
    override fun toString(): String = "GeneratedJsonAdapter(FacilityDto)"
}
