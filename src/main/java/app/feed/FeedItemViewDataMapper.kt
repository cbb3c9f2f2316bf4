/*
 * Builds feed card view data from a FeedItemWrapper by combining the feed item with flags and
 * values carried by the wrapper. The item's details become either a generic picture post or a
 * scored round, where score, target and par are formatted through the injected use cases and the
 * date helper. Comments are passed to FeedCommentViewDataMapper. The reactions, comments, sharing
 * and posted-on sections each become null unless both the item and the wrapper flags allow them.
 */
package app.feed

import analytics.model.Converter
import analytics.model.DistanceUnit
import app.feed2.FeedItemBodyViewData
import app.feed2.FeedItemPostedByViewData
import app.feed2.FeedItemViewData
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import com.evsara.shared.presentation.ui.scoring.common.views.RoundScoreSummaryTypeViewData
import com.evsara.shared.presentation.ui.scoring.common.views.RoundSummaryGameViewData
import com.evsara.shared.presentation.ui.scoring.common.views.RoundSummaryScoreViewData
import com.evsara.shared.presentation.usecase.scoring.GetScoreOverParUseCase
import feed2.AllowReactionType
import feed2.FeedItem
import javax.inject.Inject
import presentation.usecase.course.CourseRatingFormatter

/**
 * The class holds only its injected collaborators, so one instance can convert any number of
 * items.
 */
class FeedItemViewDataMapper @Inject constructor(
    private val getScoreOverParUseCase: GetScoreOverParUseCase,
    private val getCourseRatingUseCase: CourseRatingFormatter,
    private val feedCommentViewDataMapper: FeedCommentViewDataMapper,
    private val dateUtils: DateHelper,
    private val resourceProvider: ResourceProvider,

    ) : Converter<FeedItemWrapper, FeedItemViewData> {
    override fun convert(input: FeedItemWrapper): FeedItemViewData {
        with(input.feedItem) {
            val formattedDate = dateUtils.formatDate(body.date)
            // When the wrapper has postedBy, the formatted date and that value fill the
            // Feed_PostedBy string; otherwise info is the formatted date alone.
            val info = input.postedBy?.let {
                resourceProvider.getFormattedString(
                    R.string.Feed_PostedBy,
                    formattedDate,
                    it
                )
            } ?: formattedDate
            // The author name uses input.publisher when it is present and falls back to the body's
            // poster name. A null or blank username becomes null here, not the empty string the
            // comment mapper uses. Sharing is offered, always as Sharing(false), only for generic
            // posts when sharing is enabled and the poster's customerId matches the wrapper's or
            // is null.
            return FeedItemViewData(
                id = id,
                body = FeedItemBodyViewData(
                    text = body.text,
                    info = info,
                    postedBy = FeedItemPostedByViewData(
                        name = input.publisher ?: body.postedBy.name,
                        imageUrl = body.postedBy.imageUrl,
                        username = body.postedBy.username?.takeIf { it.isNotBlank() }
                            ?.let { "@$it" },
                    )
                ),
                action = action?.name,
                details = details.run {
                    when (this) {
                        is FeedItem.Details.Generic -> FeedItemViewData.Details.Generic(pictures)
                        is FeedItem.Details.Score -> {
                            // A lower score is better: against a target of 80, a score of 78 gives
                            // TargetBeaten, 80 gives TargetMet and 82 gives TargetMissed.
                            val scoreType = when {
                                score < targetScore -> RoundScoreSummaryTypeViewData(
                                    titleRes = R.string.Scoring_TargetBeaten,
                                    iconRes = R.drawable.ic_target_beaten
                                )

                                score == targetScore -> RoundScoreSummaryTypeViewData(
                                    titleRes = R.string.Scoring_TargetMet,
                                    iconRes = R.drawable.ic_target_met
                                )

                                else -> RoundScoreSummaryTypeViewData(
                                    titleRes = R.string.Scoring_TargetMissed,
                                    iconRes = R.drawable.ic_target_missed
                                )

                            }
                            // Raw numbers are shown with toString. The over-target and over-par
                            // values both go through formatScoreOverPar, each with its own
                            // baseline.
                            val scoreData = RoundSummaryScoreViewData(
                                score = score.toString(),
                                targetScore = targetScore.toString(),
                                scoreOverTargetScore = getScoreOverParUseCase.formatScoreOverPar(
                                    score,
                                    targetScore
                                ),
                                par = par.toString(),
                                scoreOverPar = getScoreOverParUseCase.formatScoreOverPar(
                                    score,
                                    par
                                )
                            )
                            // The round date uses the fixed "MMM dd" pattern, and holesPlayed
                            // fills the Scoring_Summary_HolesPlayed string. Distance is always
                            // labelled in yards, so 6500 becomes "6500 " followed by the YARDS
                            // display name.
                            val gameData = RoundSummaryGameViewData(
                                date = dateUtils.formatSystemZonedDateTime(date, "MMM dd"),
                                holes = resourceProvider.getFormattedString(
                                    R.string.Scoring_Summary_HolesPlayed,
                                    holesPlayed
                                ),
                                courseName = courseName,
                                par = par.toString(),
                                distance = "$yards ${DistanceUnit.YARDS.displayName}",
                                rating = getCourseRatingUseCase.formatRatingSlope(
                                    rating,
                                    slope
                                )
                            )
                            FeedItemViewData.Details.Score(scoreType, scoreData, gameData)
                        }
                    }
                },
                hasOptions = input.hasOptions,
                reactions = reactions?.let {
                    // Reactions are kept only when the item has them and allowReactionType is not
                    // NONE; otherwise the field is null.
                    FeedItemViewData.Reactions(
                        isLiked = it.isLiked,
                        likeCount = it.likeCount,
                    )
                }?.takeIf { allowReactionType != AllowReactionType.NONE },
                comments = comments?.let {
                    // Each comment goes through FeedCommentViewDataMapper, and the profile picture
                    // comes from the wrapper rather than the item. The block is kept only for
                    // REACTIONS_AND_COMMENTS, so any other allowed type shows likes without
                    // comments.
                    FeedItemViewData.Comments(
                        profilePictureUrl = input.customerProfilePictureUrl,
                        comments = it.comments.map(feedCommentViewDataMapper::convert),
                        totalCommentCount = it.totalCommentCount
                    )
                }?.takeIf { allowReactionType == AllowReactionType.REACTIONS_AND_COMMENTS },
                sharing = if (input.isSharingEnabled
                    && details is FeedItem.Details.Generic
                    && (body.postedBy.customerId == input.customerId || body.postedBy.customerId == null)
                ) FeedItemViewData.Sharing(false) else null,
                postedOn = postedOnFeeds.takeIf {
                    // An empty postedOnFeeds list or a false displayPostedOnFeeds flag gives null,
                    // so the posted-on row is built only when there is at least one feed image
                    // URL.
                    it.isNotEmpty() && input.displayPostedOnFeeds
                }?.run {
                    FeedItemViewData.PostedOn(map { it.imageUrl })
                },
                canSeeComments = input.canSeeComments,
                isFeatured = isFeatured,
            )
        }
    }
}
