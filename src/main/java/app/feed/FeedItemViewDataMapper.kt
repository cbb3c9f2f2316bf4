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
 * Builds the full feed card view data from a FeedItemWrapper and the wrapped FeedItem.
 */
internal class FeedItemViewDataMapper @Inject constructor(
    private val getScoreOverParUseCase: GetScoreOverParUseCase,
    private val getCourseRatingUseCase: CourseRatingFormatter,
    private val feedCommentViewDataMapper: FeedCommentViewDataMapper,
    private val dateUtils: DateHelper,
    private val resourceProvider: ResourceProvider,

    ) : Converter<FeedItemWrapper, FeedItemViewData> {
    override fun convert(input: FeedItemWrapper): FeedItemViewData {
        with(input.feed) {
            val formattedDate = dateUtils.formatDate(bodyValue.time)
            // With a poster name the info line combines date and name through Feed_PostedBy;
            // without one it is the date alone.
            val info = input.posterName?.let {
                resourceProvider.getFormattedString(
                    R.string.Feed_PostedBy,
                    formattedDate,
                    it
                )
            } ?: formattedDate
            return FeedItemViewData(
                id = idValue,
                body = FeedItemBodyViewData(
                    text = bodyValue.text,
                    info = info,
                    postedBy = FeedItemPostedByViewData(
                        name = input.publisherName ?: bodyValue.postedBy.name,
                        profileImageUrl = bodyValue.postedBy.profilePictureUrl,
                        userName = bodyValue.postedBy.username?.takeIf { it.isNotBlank() }
                            ?.let { "@$it" },
                    )
                ),
                action = actionValue?.name,
                details = detailsValue.run {
                    // Generic items keep only their pictures; Score items gain a result badge,
                    // score summary and game details.
                    when (this) {
                        is FeedItem.Details.Generic -> FeedItemViewData.Details.Generic(picturesValue)
                        is FeedItem.Details.Score -> {
                            // Lower score beats the target, e.g. 78 against 80 is beaten, 80 met,
                            // 82 missed.
                            val scoreType = when {
                                scoreValue < targetScoreValue -> RoundScoreSummaryTypeViewData(
                                    title = R.string.Scoring_TargetBeaten,
                                    iconRes = R.drawable.ic_target_beaten
                                )

                                scoreValue == targetScoreValue -> RoundScoreSummaryTypeViewData(
                                    title = R.string.Scoring_TargetMet,
                                    iconRes = R.drawable.ic_target_met
                                )

                                else -> RoundScoreSummaryTypeViewData(
                                    title = R.string.Scoring_TargetMissed,
                                    iconRes = R.drawable.ic_target_missed
                                )

                            }
                            // Over-par text is worked out twice from the same score: once against
                            // the target, once against course par.
                            val scoreData = RoundSummaryScoreViewData(
                                score = scoreValue.toString(),
                                targetScore = targetScoreValue.toString(),
                                targetOverPar = getScoreOverParUseCase.formatScoreOverPar(
                                    scoreValue,
                                    targetScoreValue
                                ),
                                parScore = parValue.toString(),
                                parOverPar = getScoreOverParUseCase.formatScoreOverPar(
                                    scoreValue,
                                    parValue
                                )
                            )
                            // Date uses the "MMM dd" pattern in the system zone; yards are always
                            // labelled with the yard unit.
                            val gameData = RoundSummaryGameViewData(
                                date = dateUtils.formatSystemZonedDateTime(dateValue, "MMM dd"),
                                holesPlayed = resourceProvider.getFormattedString(
                                    R.string.Scoring_Summary_HolesPlayed,
                                    holesPlayedValue
                                ),
                                courseName = courseNameValue,
                                par = parValue.toString(),
                                yards = "$yardsValue ${DistanceUnit.YARDS.displayName}",
                                tee = getCourseRatingUseCase.formatRatingSlope(
                                    ratingValue,
                                    slopeValue
                                )
                            )
                            FeedItemViewData.Details.Score(scoreType, scoreData, gameData)
                        }
                    }
                },
                hasOptions = input.hasOptions,
                reactions = reactionsValue?.let {
                    // Reactions are dropped when the item allows no reactions, even if the server
                    // sent them.
                    FeedItemViewData.Reactions(
                        isLiked = it.isLikedValue,
                        likes = it.likeCountValue,
                    )
                }?.takeIf { allowReactionTypeValue != AllowReactionType.NONE },
                comments = commentsValue?.let {
                    // Comments are kept only when both reactions and comments are allowed.
                    FeedItemViewData.Comments(
                        currentUserImageUrl = input.profilePictureUrl,
                        comments = it.commentsValue.map(feedCommentViewDataMapper::convert),
                        totalCommentCount = it.totalCommentCountValue
                    )
                }?.takeIf { allowReactionTypeValue == AllowReactionType.REACTIONS_AND_COMMENTS },
                sharing = if (input.isSharingEnabled
                    && detailsValue is FeedItem.Details.Generic
                    && (bodyValue.postedBy.clientId == input.clientId || bodyValue.postedBy.clientId == null)
                ) FeedItemViewData.Sharing(false) else null,
                postedOn = postedOnFeedsValue.takeIf {
                    // The posted-on row needs at least one feed and showOnFeeds set; sharing is
                    // offered only for Generic items whose poster client matches the current
                    // client or is null.
                    it.isNotEmpty() && input.showOnFeeds
                }?.run {
                    FeedItemViewData.PostedOn(map { it.imageUrl })
                },
                canSeeComments = input.commentsVisible,
                isFeatured = isFeaturedValue,
            )
        }
    }
}
