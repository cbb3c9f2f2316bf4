/*
 * Defines the analytics parameters an event can carry, each as a fixed string key paired with a
 * value, grouped into namespace objects by feature. Every subclass of the sealed EventParam passes
 * a constant key to the base constructor, except BranchInstallParam, whose key the caller
 * supplies. The value is either the raw argument or the label of a nested enum. The enums map each
 * choice to the lowercase string that is sent. Booking and Giveaways also have builders that chain
 * put and putProperty calls to assemble an AnalyticsProperties bundle for one event.
 */
package analytics

/**
 * Being sealed, all subclasses live in this file. Value is typed Any, so String, Int and Boolean
 * values all pass through unconverted.
 */
sealed class EventParam(
    override val key: String,
    override val value: Any
) : AnalyticsProperty {

    /**
     * Holds the parameters that describe which step of the sign-in or sign-up process an event
     * belongs to.
     */
    object Account {
        /**
         * The enum's label is sent, not its name, so AccountStatusParam(SIGN_IN) yields the pair
         * "status" = "sign_in".
         */
        data class AccountStatusParam(val status: AccountStep) : EventParam(
            key = "status",
            value = status.label
        ) {
            /**
             * The labels "sign_in", "validate" and "update_email" also appear in AuthFlow, so only
             * the "status" or "flow" key tells the two apart on the receiving side.
             */
            enum class AccountStep(val label: String) {
                CREATE_ACCOUNT("create_account"),
                VALIDATE_EMAIL_OR_CREATE_ACCOUNT("validate_email_or_create_account"),
                VALIDATE_EMAIL_OR_PASSWORD("validate_email_or_password"),
                SIGN_IN("sign_in"),
                VALIDATE("validate"),
                UPDATE_EMAIL("update_email")
            }
        }

        data class FlowParam(val flow: AuthFlow) : EventParam(
            key = "flow",
            value = flow.label
        ) {
            enum class AuthFlow(val label: String) {
                SIGN_UP("sign_up"),
                SIGN_IN("sign_in"),
                VALIDATE("validate"),
                UPDATE_EMAIL("update_email")
            }
        }
    }

    /**
     * Most of these wrap a raw value and re-declare it as value, so the data class equals,
     * hashCode and copy use that field.
     */
    object UserProfile {
        data class FirstNameParam(override val value: String) : EventParam(
            key = "first_name",
            value = value
        )

        data class LastNameParam(override val value: String) : EventParam(
            key = "last_name",
            value = value
        )

        data class EmailParam(override val value: String) : EventParam(
            key = "email",
            value = value
        )

        data class UsernameParam(override val value: String) : EventParam(
            key = "username",
            value = value
        )

        /**
         * The key is spelled "userid", so anything reading these events must match that exact
         * string.
         */
        data class IdParam(override val value: String) : EventParam(
            key = "userid",
            value = value
        )

        /**
         * The count is sent as an Int rather than a string, for example BuddiesNumberParam(3)
         * gives "buddies_no" = 3.
         */
        data class BuddiesNumberParam(override val value: Int) : EventParam(
            key = "buddies_no",
            value = value
        )

        data class YardsBalanceParam(override val value: Int) : EventParam(
            key = "yards_balance",
            value = value
        )

        /**
         * Camera, location and push status all use ToggleStatus, so each is reported as
         * "enabled" or "disabled".
         */
        data class CameraStatusParam(val status: Param.ToggleStatus) : EventParam(
            key = "camera_status",
            value = status.label
        )

        data class LocationStatusParam(val status: Param.ToggleStatus) : EventParam(
            key = "location_status",
            value = status.label
        )

        data class PushNotificationsStatusParam(val status: Param.ToggleStatus) : EventParam(
            key = "push_notif_status",
            value = status.label
        )

        data class NameParam(override val value: String) : EventParam(
            key = "name",
            value = value
        )

        /**
         * Sends a Boolean under the same key as Payment.HasCreditCardParam.
         */
        data class HasCreditCardProfileParam(override val value: Boolean) : EventParam(
            key = "has_credit_card",
            value = value
        )

        data class HasBrasaVioParam(override val value: Boolean) : EventParam(
            key = "has_golf_cash",
            value = value
        )

        data class DeviceIdParam(override val value: String) : EventParam(
            key = "registered_device_id",
            value = value
        )
    }

    /**
     * Groups the booking enums with a builder for the properties common to booking events.
     */
    data object Booking {
        /**
         * Adds seven entries in order, with each call's result feeding the next. The first four
         * use literal keys, and the last three come from EventParam subclasses. For example,
         * openLocation = TEE_TIMES becomes "open_location" = "tee_times" through
         * Param.OpenLocation.
         */
        fun buildBookingProperties(
            timestamp: Long,
            date: String,
            priceCategory: String,
            isDailyDeal: Boolean,
            openLocation: OpenLocation,
            hasCreditCard: Boolean,
            hasBrasaVio: Boolean
        ) = AnalyticsProperties()
            .put("booking_timestamp", timestamp)
            .put("booking_date_string", date)
            .put("booking_pricing_category", priceCategory)
            .put("booking_is_daily_deal", isDailyDeal)
            .putProperty(Param.OpenLocation(openLocation.label))
            .putProperty(UserProfile.HasCreditCardProfileParam(hasCreditCard))
            .putProperty(UserProfile.HasBrasaVioParam(hasBrasaVio))

        /**
         * Only labels are defined here, with no EventParam wrapper, so a caller picks the key when
         * sending one.
         */
        enum class BookingAction(val label: String) {
            BOOKING_COMPLETED("booking_completed"),
            BTN("btn"),
            PLAYERS("players"),
        }

        enum class OpenLocation(val label: String) {
            HOME("home"),
            TEE_TIMES("tee_times"),
        }

        enum class BookingStep(val label: String) {
            BOOKING_COMPLETED("booking_completed"),
            BOOKING_DETAILS("booking_details"),
            ADD_BUDDIES("add_buddies"),
        }

        /**
         * Sent labels are "card" or "brasavio".
         */
        enum class PaymentType(val label: String) {
            CARD("card"),
            /**
             * The label has no underscore, so it reads "brasavio" while other keys use
             * "golf_cash".
             */
            GOLF_CASH("brasavio"),
        }
    }

    /**
     * These enums carry only labels, so the code that logs them chooses the key each label goes
     * under.
     */
    object Navigation {
        enum class ToastType(val label: String) {
            SUCCESS("success"),
            WARNING("warning"),
        }

        enum class Source(val label: String) {
            ADD_BUDDY("add_buddy"),
            PROFILE_WIDGET("profile_widget"),
            HOW_TO_EARN_YARDS("how_to_earn_yards"),
            BUDDIES_LIST("buddies_list"),
            DEEPLINK("deeplink"),
            FEED("feed"),
            BOOKING_PLAYERS("booking_players"),
            CHAT("chat"),
            PROFILE("profile"),
        }

        /**
         * INVITE_FRIEND is sent as "invite_friends", with the trailing s.
         */
        enum class ShareTarget(val label: String) {
            BOOKING("booking"),
            INVITE_FRIEND("invite_friends"),
            FEED_SHARE("feed_share")
        }


        enum class Destination(val label: String) {
            DONE("done"),
            BOOKING("booking"),
            TEE_TIMES("tee_times"),
            YARDS_STORE("yards_store"),
            BUDDIES("buddies"),
        }
    }

    /**
     * Contains general parameters used by several features, plus the shared ToggleStatus enum.
     */
    object Param {
        data class TypeParam(override val value: String) : EventParam(
            key = "type",
            value = value
        )

        /**
         * This shares the "status" key with Account.AccountStatusParam, so an event carrying both would
         * have two values under one key.
         */
        data class PermissionStatusParam(val status: ToggleStatus) : EventParam(
            key = "status",
            value = status.label
        )

        /**
         * Accepts any string rather than the Booking.OpenLocation enum, which is why
         * buildBookingProperties passes openLocation.label.
         */
        data class OpenLocation(override val value: String) : EventParam(
            key = "open_location",
            value = value
        )

        /**
         * The key is "is_first_ask", even though the class name refers to an alert.
         */
        data class IsPermissionFromAlert(override val value: Boolean) : EventParam(
            key = "is_first_ask",
            value = value
        )

        /**
         * The only subclass whose key is set by the caller, so any key and value pair can be
         * wrapped in it.
         */
        data class BranchInstallParam(override val key: String, override val value: Any) : EventParam(key = key, value = value)

        enum class ToggleStatus(val label: String) {
            ENABLED("enabled"),
            DISABLED("disabled");

            companion object {
                /**
                 * Turns a boolean into a toggle state, so true becomes ENABLED and is reported as
                 * "enabled".
                 */
                fun fromBoolean(value: Boolean): ToggleStatus =
                    if (value) ENABLED else DISABLED
            }

        }

        enum class ReminderType(val label: String) {
            YARDS_REMINDER("daily_yards"),
            SPIN_AGAIN("spin_again"),
            SERVER("server")
        }

        /**
         * Sent labels are the lowercase brand names.
         */
        enum class CardBrand(val label: String) {
            VISA("visa"),
            AMEX("amex"),
            MASTERCARD("mastercard"),
            DISCOVER("discover");
        }
    }

    /**
     * Holds the giveaway enums and two builders. The second builder extends whatever properties it
     * is given.
     */
    data object Giveaways {
        /**
         * Adds three entries: title and creator name as strings, and the id as an Int.
         */
        fun buildGiveawayProperties(
            id: Int,
            title: String,
            authorName: String
        ) = AnalyticsProperties()
            .put("giveaway_title", title)
            .put("giveaway_creator_name", authorName)
            .put("giveaway_id", id)

        /**
         * Chains six puts onto commonProperties, which is typically the result of
         * buildGiveawayProperties. For example, a CASH_AND_YARDS entry with cashCost 4.5 sends
         * "entry_type" = "yards_and_dollars" and "dollars_total_amount" = 4.5.
         */
        fun buildGiveawayEntryProperties(
            commonProperties: AnalyticsProperties,
            entryType: EntryType,
            hasProduct: Boolean,
            currentEntryCount: Int,
            totalEntryCount: Int,
            yardsCost: Int,
            cashCost: Double,
            deliveryType: DeliveryType?
        ): AnalyticsProperties = commonProperties
            .put("entry_type", entryType.label)
            .put("has_product", hasProduct)
            .put("entry_number_of_entries", currentEntryCount)
            .put("user_total_number_of_entries", totalEntryCount)
            .put("yards_amount", yardsCost)
            .put("dollars_total_amount", cashCost).apply {

                // A null deliveryType leaves the key out entirely, while DeliveryType.NONE still
                // sends "delivery_type" = "none".
                if (deliveryType != null)
                    put("delivery_type", deliveryType.label)
            }

        enum class GiveawayScreen(val label: String) {
            HOME("home"),
            FEED("feed"),
            YARDS_SHOP("yards_shop"),
        }

        enum class GiveawayList(val label: String) {
            LIST("giveaways_list"),
            FEED("feed"),
            PROFILE("profile"),
        }

        enum class GiveawayState(val label: String) {
            ACTIVE("active"),
            ENDED("ended"),
            WITH_WINNERS("with_winners"),
            I_WON("i_won"),
        }

        /**
         * CASH_AND_YARDS is sent as "yards_and_dollars", so the label order differs from the name.
         */
        enum class EntryType(val label: String) {
            ONLY_YARDS("only_yards"),
            CASH_AND_YARDS("yards_and_dollars"),
        }

        enum class DeliveryType(val label: String) {
            PICKUP("pickup"),
            DELIVERY("delivery"),
            NONE("none"),
        }
    }

    object Yards {
        /**
         * Uses the key "location", the same key that Payment.AddCardLocationParam uses, so the
         * event type decides which meaning applies.
         */
        data class YardsReceivedLocation(val type: YardsReceivedType) : EventParam(
            key = "location",
            value = type.label
        ) {
            enum class YardsReceivedType(val label: String) {
                SPIN_THE_WHEEL("spin_the_wheel"),
                TEE_TIME("tee_time"),
                GC_SENT("gc_sent"),
                GPS_SCORE_MANUAL("gps_score_manual"),
                GPS_SCORE_AUTO("gps_score_auto"),
                BUDDY_ACCEPTED("buddy_accepted"),
                PROFILE_PICTURE("profile_picture"),
                GC_RELOAD("gc_reload"),
                FEED_POSTED("feed_posted"),
                FEED_COMMENT("feed_comment"),
                FEED_LIKE("feed_like"),
                BUDDY_INVITE_ACCEPTED("buddy_invite_accepted"),
                BUDDY_RESERVATION_ACCEPTED("buddy_reservation_accepted");
            }
        }
    }

    /**
     * Provides only a label enum, with no EventParam wrapper.
     */
    object Requirement {
        enum class RequirementLevel(val label: String) {
            OPTIONAL("optional"),
            MANDATORY("mandatory")
        }
    }

    /**
     * Screen type and screen name are label-only enums, and each is paired with its key at the
     * logging site.
     */
    object Screen {
        enum class ScreenType(val label: String) {
            COURSE("course"),
            APPLICATION("application");
        }

        enum class ScreenName(val label: String) {
            FACILITY("facility"),
            PROFILE("profile"),
            BOOKING_DETAILS("booking_details");
        }
    }

    object Payment {
        /**
         * Reports where card entry started, either "cta" or "payment_method".
         */
        data class AddCardLocationParam(val location: CardLocation): EventParam(
            key = "location",
            value = location.label
        ) {
            enum class CardLocation(val label: String) {
                CTA("cta"),
                PAYMENT_METHOD("payment_method")
            }
        }

        /**
         * Sends the same "has_credit_card" key as UserProfile.HasCreditCardProfileParam, so both produce
         * identical entries.
         */
        data class HasCreditCardParam(override val value: Boolean): EventParam(
            key = "has_credit_card",
            value = value
        )

        /**
         * The CVV and address flags each send a plain Boolean under their own key.
         */
        data class SupportsCvvParam(override val value: Boolean): EventParam(
            key = "supports_cvv",
            value = value
        )

        data class RequiresCvvParam(override val value: Boolean): EventParam(
            key = "requires_cvv",
            value = value
        )

        data class RequiresAddressParam(override val value: Boolean): EventParam(
            key = "requires_address",
            value = value
        )

        data class AddCardAndPayParam(override val value: Boolean): EventParam(
            key = "add_card_and_pay",
            value = value
        )
    }
}
