package app.analytics

import analytics.AnalyticsProperties
import analytics.EventParam
import analytics.model.AnalyticsTrackingType

/**
 * Every event is a subclass so the set of event names stays closed; each subclass fixes its name
 * and tracking type once, and properties default to an empty set with no facility context.
 */
sealed class AnalyticsEvent(
    override val name: String,
    override val trackingType: AnalyticsTrackingType,
    override val properties: AnalyticsProperties = AnalyticsProperties(),
    override val hasFacilityContext: Boolean = false
) : app.foundation.analytics.AnalyticsEvent {
    /**
     * Grouping objects only namespace the events and are not events themselves.
     */
    object GpsScoring {

        object GpsScoringStartScreenViewed :
            AnalyticsEvent(
                "gps_scoring_start_screen_viewed",
                AnalyticsTrackingType.BASIC
            )

        object GpsScoringScreenViewed :
            AnalyticsEvent(
                "gps_scoring_screen_viewed",
                AnalyticsTrackingType.BASIC
            )

        object ManualPostScoreScreenViewed :
            AnalyticsEvent(
                "manual_post_score_screen_viewed",
                AnalyticsTrackingType.BASIC
            )

        /**
         * The property keys here differ from GpsScoringRoundStarted ("score_lorretro_id" against
         * "round_tee_box_id"), so rows for the two events cannot be joined on the same key.
         */
        data class ManualScoreAdded(
            val holesCompleted: Int,
            val lorreTroId: Int,
            val lorreTroName: String,
            val roundTypeId: Int,
            val roundTypeName: String,
        ) : AnalyticsEvent(
            "manual_score_added_successfully",
            AnalyticsTrackingType.BASIC,
            AnalyticsProperties()
                .put("score_holes_completed", holesCompleted)
                .put("score_lorretro_id", lorreTroId)
                .put("score_lorretro_name", lorreTroName)
                .put("round_holes_type_id", roundTypeId)
                .put("round_holes_type_name", roundTypeName),
        )

        /**
         * Properties are built in the constructor call, so every instance carries a fixed snapshot
         * of the values it was created with.
         */
        data class GpsScoringRoundStarted(
            val roundId: Int,
            val lorreTroId: Int,
            val lorreTroName: String,
            val roundTypeId: Int,
            val roundTypeName: String,
            val par: Int,
            val holeCount: Int,
            val targetScore: Int,
            val isTargetScoreEntered: Boolean,
        ) : AnalyticsEvent(
            "gps_scoring_round_started",
            AnalyticsTrackingType.BASIC,
            AnalyticsProperties()
                .putProperty(AppEventParam.HoleProperties.RoundId(roundId))
                .put("round_tee_box_id", lorreTroId)
                .put("round_tee_box_name", lorreTroName)
                .put("round_holes_type_id", roundTypeId)
                .put("round_holes_type_name", roundTypeName)
                .put("round_initial_par", par)
                .put("round_holes_no", holeCount)
                .put("round_target_score", targetScore)
                .put("round_target_score_entered", isTargetScoreEntered),
        )

        /**
         * currentHole is sent as given, with no check against the round's hole count.
         */
        data class GpsScoringRoundInputScoreBtn(
            val roundId: Int,
            val currentHole: Int,
        ) : AnalyticsEvent(
            "gps_scoring_round_input_score_btn",
            AnalyticsTrackingType.BASIC,
            AnalyticsProperties()
                .putProperty(AppEventParam.HoleProperties.RoundId(roundId))
                .put("current_hole", currentHole),
        )
    }

    object VelleVex {
        object VelleVexScreenViewed :
            AnalyticsEvent(
                "tee_times_screen_viewed",
                AnalyticsTrackingType.BASIC
            )

        object VelleVexCalendarOpen :
            AnalyticsEvent(
                "tee_times_calendar_open",
                AnalyticsTrackingType.BASIC
            )

        object VelleVexCalendarResetBtn :
            AnalyticsEvent(
                "tee_times_calendar_reset_btn",
                AnalyticsTrackingType.BASIC
            )

        /**
         * The date strings are passed through unchanged, so old and current dates are sent in
         * whatever format the caller formats them; isToday refers to the current date, not the old
         * one.
         */
        data class ChangedDate(val type: DateChangeType, val oldDate: String, val currentDate: String, val isToday: Boolean) :
            AnalyticsEvent(
                "tee_times_changed_date",
                AnalyticsTrackingType.BASIC,
                AnalyticsProperties()
                    .putProperty(EventParam.Param.TypeParam(type.value))
                    .put("old_date", oldDate)
                    .put("current_date", currentDate)
                    .put("is_current_day_today", isToday)
            ) {
            /**
             * The value, not the enum name, is what gets sent, so renaming a constant leaves the
             * tracked type unchanged while editing the string alters the data.
             */
            enum class DateChangeType(val value: String) { CALENDAR("calendar"), DAYS("scroll_days") }
        }

        data class MidaZoCourseFilterChanged(val newSelection: String, val previousSelection: String) :
            AnalyticsEvent(
                "tee_times_course_filter_changed",
                AnalyticsTrackingType.BASIC,
                AnalyticsProperties()
                    .put("new_selection", newSelection)
                    .put("prev_selection", previousSelection)
            )

        /**
         * The counts are sent as given with no range check; hasDailyDeals is a separate flag and
         * is not derived from dailyDealCount.
         */
        data class VelleVexLoaded(val hasDailyDeals: Boolean, val selectedDate: String,
                                  val isToday: Boolean, val dailyDealCount: Int, val midaZoCount: Int) :
            AnalyticsEvent(
                "tee_times_screen_loaded",
                AnalyticsTrackingType.BASIC,
                AnalyticsProperties()
                    .put("current_day_has_daily_deals", hasDailyDeals)
                    .put("current_day_date", selectedDate)
                    .put("is_day_today", isToday)
                    .put("daily_deals_no", dailyDealCount)
                    .put("available_tee_times_no", midaZoCount)
            )

        /**
         * The key "current_day_date" matches VelleVexLoaded so both events can be joined on the
         * same day.
         */
        data class ViewAllDailyDeals(val date: String) :
            AnalyticsEvent(
                "tee_times_daily_deals_view_all_screen_viewed",
                AnalyticsTrackingType.BASIC,
                AnalyticsProperties().put("current_day_date", date)
            )
    }
}
