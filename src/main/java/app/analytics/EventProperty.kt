/*
 * Defines a closed set of analytics key/value pairs. Each subclass fixes its key string and passes
 * its value up, so any instance can be handed wherever an AnalyticsProperty is expected.
 * Properties are grouped by feature inside nested holder objects. Enum-backed properties send the
 * enum's lowercase string rather than the enum itself. FeedItemProperties instead builds a whole
 * AnalyticsProperties bag in one call.
 */
package app.analytics

import analytics.AnalyticsProperties
import analytics.AnalyticsProperty

/**
 * Subclasses that redeclare value with a concrete type such as Int or String narrow the
 * interface's Any, and still forward that same value to this constructor.
 */
sealed class EventProperty(override val key: String, override val value: Any) : AnalyticsProperty {
  //region Hole Properties
  object HoleProperties {
    data class PreviousHole(override val value: Int) : EventProperty(key = "previous_hole", value = value)
    data class CurrentHole(override val value: Int) : EventProperty(key = "current_hole", value = value)

    /**
     * The index is spliced into the key, so ItemName("Flag", 2) produces key "item2_name". The
     * index is not range-checked, so the caller must keep indices matching those used for
     * ItemColor, ItemLat and ItemLong.
     */
    data class ItemName(override val value: String, val index: Int) :
        EventProperty(key = "item${index}_name", value = value)

    data class ItemColor(override val value: String, val index: Int) :
        EventProperty(key = "item${index}_color", value = value)

    /**
     * Unlike the per-item properties, this key carries no index and holds the total number of
     * items.
     */
    data class ItemCount(override val value: Int) : EventProperty(key = "no_of_items", value = value)

    data class ItemLat(override val value: Double, val index: Int) :
        EventProperty(key = "item${index}_lat", value = value)

    data class ItemLong(override val value: Double, val index: Int) :
        EventProperty(key = "item${index}_long", value = value)

    data class RoundId(override val value: Int) : EventProperty(key = "round_id", value = value)
  }
  //endregion

  //region Store Properties
  object StoreProperties {
    /**
     * The enum is kept as the location field, but only its string goes out as the value, so
     * OpenLocation(HOME) records "home".
     */
    data class OpenLocation(val location: OpenLocation.OpenLocationType) :
        EventProperty(key = "open_location", value = location.value) {
      enum class OpenLocationType(val value: String) {
        HOME("home"),
        PROFILE("profile"),
        DAILY_COMPLETE_MODAL("daily_complete_modal"),
        NOTIFICATION("notification"),
        HOW_TO_EARN("how_to_earn"),
        FEED("feed"),
        NOT_ENOUGH_YARDS_ALERT("not_enough_yards_alert")
      }
    }

    data class ItemTitle(override val value: String) :
        EventProperty(key = "item_title", value = value)

    /**
     * BRASAVIO is sent as "golf_cash", so the constant name does not match the reported string.
     */
    data class StoreItemPaymentMethod(val method: StoreItemPaymentMethod.PaymentMethod) :
        EventProperty(key = "payment_method", value = method.value) {
      enum class PaymentMethod(val value: String) {
        CARD("card"),
        BRASAVIO("golf_cash");


        companion object PaymentMethodCompanion {

          /**
           * true maps to BRASAVIO and false to CARD; there is no third outcome.
           */
          fun fromBrasaVioFlag(useBrasaVio: Boolean): PaymentMethod {
            return if (useBrasaVio) BRASAVIO else CARD
          }
        }
      }
    }

    data class StoreItemType(val type: StoreItemType.StoreItemTypeKind) :
        EventProperty(key = "type", value = type.value) {
      enum class StoreItemTypeKind(val value: String) {
        CODE("code"),
        PHYSICAL("physical"),
      }
    }

    /**
     * Uses the same "open_location" key as OpenLocation, so the two describe one field from
     * different screens.
     */
    data class SpinTheWheelOpenLocation(val type: SpinTheWheelOpenLocation.SpinTheWheelLocationType) :
        EventProperty(key = "open_location", value = type.value) {
      enum class SpinTheWheelLocationType(val value: String) {
        HOME("home"),
        HOW_TO_WIN("how_to_win"),
        DEEPLINK("deeplink")
      }
    }

    //region Daily Streak Reminder Properties
    data class DailyReminderLocation(val type: DailyReminderLocation.DailyReminderLocationType) :
        EventProperty(key = "location", value = type.value) {
      /**
       * Sent under the generic key "location", which LocationProperties also uses with different
       * value sets.
       */
      enum class DailyReminderLocationType(val value: String) {
        SETTINGS("settings"),
        DAILY_CLAIM("daily_claim")
      }
    }
    //endregion
  }

  //endregion

  //region Compose Feed Item Properties
  object FeedItemProperties {

    /**
     * URL is reported as "http_link", not "url".
     */
    enum class CtaType(val value: String) {
      DEEPLINK("deeplink"),
      URL("http_link"),
      NONE("none"),
    }

    enum class FeedItemKind(val value: String) {
      FEED_ITEM("feed_item"),
      COMMENTS("comments"),
    }

    enum class PhotoAction(val value: String) {
      CAMERA("open_camera"),
      GALLERY("open_gallery"),
      EDIT("edit_photo"),
      DELETE("delete_photo"),
    }

    enum class PostAction(val value: String) {
      NEW_POST("new_post"),
      EDIT("edit"),
    }

    enum class FeedFilter(val value: String) {
      ALL("all"),
      COURSES("courses"),
      BUDDIES("buddies"),
      GIVEAWAYS("giveaways"),
    }

    enum class PostMenuAction(val value: String) {
      DELETE("delete"),
      REPORT("report"),
      HIDE("hide"),
    }

    enum class PostKind(val value: String) {
      GENERIC("generic_post"),
      SCORE("score")
    }

    enum class PostAuthor(val value: String) {
      USER("user"),
      FACILITY("facility"),
      AGGREGATOR("agg"),
      GENERIC_FEED("generic_feed"),
      OTHERS("others")
    }

    /**
     * Each argument lands under one fixed key. Enums are reduced to their strings. ctaName goes to
     * "cta_btn_name" and path goes to "external_link". A new AnalyticsProperties is created on
     * every call, so nothing is shared between events.
     */
    fun buildEvent(
      itemId: Int,
      hasImage: Boolean,
      itemType: PostKind,
      ctaType: CtaType,
      ctaName: String,
      path: String,
      description: String,
      postedBy: PostAuthor,
    ): AnalyticsProperties {
      // The put calls are chained, which relies on each put returning the same bag.
      return AnalyticsProperties()
          .put("item_id", itemId)
          .put("has_image", hasImage)
          .put("item_type", itemType.value)
          .put("cta_type", ctaType.value)
          .put("cta_btn_name", ctaName)
          .put("item_description", description)
          .put("external_link", path)
          .put("posted_by", postedBy.value)
    }
  }
  //endregion

  // region Facility/Club Properties
  object FacilityProperties {

    data class FacilityId(override val value: Int) :
        EventProperty(key = "facility_id", value = value)

    data class FacilityName(override val value: String) :
        EventProperty(key = "facility_name", value = value)

    data class HasPromotions(override val value: Boolean) :
        EventProperty(key = "facility_has_promotions", value = value)

    data class CourseCount(override val value: Int) :
        EventProperty(key = "facility_courses_no", value = value)

    /**
     * The list itself becomes the value; it is not joined into one string here.
     */
    data class CourseNames(override val value: List<String>) :
        EventProperty(key = "facility_courses_names", value = value)

    /**
     * The key abbreviates the flag as "GC", matching the "golf_cash" payment value.
     */
    data class HasBrasaVio(override val value: Boolean) :
        EventProperty(key = "facility_has_GC", value = value)

    data class HasBrasaVioForReservations(override val value: Boolean) :
        EventProperty(key = "facility_has_GC_for_reservations", value = value)

    /**
     * Reported under "facility_has_driving_range".
     */
    data class HasSolriNo(override val value: Boolean) :
        EventProperty(key = "facility_has_driving_range", value = value)

    data class YardsEnabled(override val value: Boolean) :
        EventProperty(key = "facility_has_yards", value = value)
  }

  // endregion

  object FacilityCardProperties {
    enum class PlacesViewSource(val value: String)

    enum class FacilityTapSource(val value: String)
  }

  //region User Properties
  object UserProperties {
    data class IsAdmin(override val value: Boolean) :
        EventProperty(key = "is_admin", value = value)

    data class Validated(override val value: Boolean) :
        EventProperty(key = "validated", value = value)
  }
  //endregion

  //region "location" property in Social/Feed analytics
  object LocationProperties {
    /**
     * Shares the "location" key with ActionLocation, so an event should carry only one of them.
     */
    data class ProfileViewedLocation(val location: ProfileViewedLocation.ProfileViewedLocationType) :
        EventProperty(key = "location", value = location.value) {
      enum class ProfileViewedLocationType(val value: String) {
        BUDDY_LIST("buddy_list"),
        FEED_ITEM("feed_item"),
        COMMENTS("comments"),
      }
    }

    /**
     * NOTIFICATIONS("notifications") sends the plural form, while other screens use singular or
     * compound names.
     */
    data class ActionLocation(val location: ActionLocation.ActionLocationType) :
        EventProperty(key = "location", value = location.value) {
      enum class ActionLocationType(val value: String) {
        NOTIFICATIONS("notifications"),
        SEARCH_BUDDIES("search_buddies"),
        BUDDY_PROFILE("buddy_profile"),
        BUDDIES_REQUEST_LIST("buddies_request_list"),
        BUDDY_LIST("buddy_list"),
      }
    }
  }
  //endregion
}
