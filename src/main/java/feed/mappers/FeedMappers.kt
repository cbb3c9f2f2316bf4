/*
 * Translates between feed domain models and network DTOs in both directions. Request mappers turn
 * app requests into DTOs and format dates as "yyyy-MM-dd HH:mm" strings through DateHelper.
 * Response mappers turn nullable DTOs into domain objects in layers: the list and wrapper mappers
 * call toFeedItem, which in turn uses toPostedBy, toAction, toFeedGroup and mapComment. Missing
 * scalar fields mostly fall back to 0, empty strings or enum defaults. A missing identity or an
 * unsupported item type yields null instead, and the list mappers drop those with mapNotNull.
 */
package feed.mappers

import app.buddy.models.BuddyStatus
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.networkservice.common.models.dto.feed.AddFeedItemRequestDto
import com.evsara.shared.networkservice.common.models.dto.feed.FeedDetailsDto
import com.evsara.shared.networkservice.common.models.dto.feed.FeedItemDto
import com.evsara.shared.networkservice.common.models.dto.feed.FeedItemPostedByDto
import com.evsara.shared.networkservice.common.models.dto.feed.FeedItemResponseDto
import com.evsara.shared.networkservice.common.models.dto.feed.FeedItemsDto
import com.evsara.shared.networkservice.common.models.dto.feed.GetFeedItemsRequestDto
import com.evsara.shared.networkservice.common.models.dto.feed.GetProfileFeedItemsRequestDto
import com.evsara.shared.networkservice.common.models.dto.feed.UpdateFeedItemRequestDto
import com.evsara.shared.networkservice.common.models.dto.feed.edit.AddPictureToFeedItemRequestDto
import com.evsara.shared.networkservice.common.models.dto.feed.edit.RemovePictureFromFeedItemRequestDto
import feed2.AddFeedItemRequest
import feed2.AddPictureToFeedItemRequest
import feed2.AllowReactionType
import feed2.Feed
import feed2.FeedDetails
import feed2.FeedItem
import feed2.FeedItem2
import feed2.FeedItemType
import feed2.FeedPostedBy
import feed2.FeedRequest
import feed2.FeedSource
import feed2.ProfileFeedRequest
import feed2.ReactionType
import feed2.RemovePictureRequest
import feed2.UpdateFeedItemRequest

/**
 * Author made of empty strings and nulls; toFeedItem uses it when the DTO has no poster.
 */
fun emptyAuthor() = FeedPostedBy("", "", null, null, null)

// --- Request mappers ---

fun AddFeedItemRequest.toAddFeedItemRequest() =
    AddFeedItemRequestDto(
        text = text,
        picture = pictures,
        null
    )

/**
 * When searchDate is null the DTO leaves it null rather than using the current time; the filter is
 * sent as its raw value.
 */
fun FeedRequest.toGetFeedItemsRequest(dateUtils: DateHelper, inAppTimezoneId: String) =
    GetFeedItemsRequestDto(
        count = count,
        searchDate = searchDate?.let { dateUtils.formatZonedDateTime(it, inAppTimezoneId, "yyyy-MM-dd HH:mm") },
        filters = filter?.let { GetFeedItemsRequestDto.Filters(it.value) }
    )

/**
 * Only one of id and customerId is filled, depending on whether the key is Other or Customer; a
 * key that is neither leaves both null.
 */
fun ProfileFeedRequest.toGetProfileFeedItemsRequest(dateUtils: DateHelper, inAppTimezoneId: String) =
    GetProfileFeedItemsRequestDto(
        id = (id as? ProfileFeedRequest.ProfileKey.Other)?.id,
        customerId = (id as? ProfileFeedRequest.ProfileKey.Customer)?.guid,
        type = type.value,
        searchDate = searchDate?.let { dateUtils.formatZonedDateTime(it, inAppTimezoneId, "yyyy-MM-dd HH:mm") },
        count = count
    )

fun UpdateFeedItemRequest.toUpdateFeedItemRequest() =
    UpdateFeedItemRequestDto(
        id = feedPostId,
        text = body
    )

/**
 * userDate is stamped when this mapper runs, from the current epoch in the system timezone rather
 * than the in-app one.
 */
fun AddPictureToFeedItemRequest.toAddPictureRequest(dateUtils: DateHelper) =
    AddPictureToFeedItemRequestDto(
        id = feedItemId,
        picture = picture,
        order = order,
        userDate = dateUtils.formatSystemZonedDateTime(
            epoch = dateUtils.getCurrentEpoch(),
            format = "yyyy-MM-dd HH:mm"
        )
    )

fun RemovePictureRequest.toRemovePictureRequest() =
    RemovePictureFromFeedItemRequestDto(
        id = id,
        pictureUrl = pictureUrl
    )

// --- Response mappers ---

fun FeedDetailsDto.toFeedGroup(): FeedDetails? {
    // id and name are required. A missing type code, or one matching no entry's value, falls back
    // to FACILITY.
    return FeedDetails(
        id = id ?: return null,
        name = name ?: return null,
        imageUrl = imageUrl ?: "",
        type = this.type?.let { feedType ->
            FeedDetails.FeedDetailsType.entries.find { it.value == feedType } ?: FeedDetails.FeedDetailsType.FACILITY
        } ?: FeedDetails.FeedDetailsType.FACILITY
    )
}

fun FeedItemDto.toFeedItem(dateUtils: DateHelper, inAppTimezoneId: String): FeedItem? {
    // A missing id, text or publishDate becomes 0, an empty string or 0 rather than rejecting the
    // item. Only the details branch below can return null.
    return FeedItem(
        id = id ?: 0,
        body = FeedItem.Body(
            text = text ?: "",
            date = publishDate?.let { dateUtils.parseZonedDateTime(it, inAppTimezoneId, "yyyy-MM-dd HH:mm") } ?: 0,
            postedBy = postedByDto?.toPostedBy() ?: emptyAuthor(),
        ),
        action = toAction(linkType, link, actionName),
        details = when (FeedItemType.fromCode(type)) {
            // GENERIC and GIVEAWAY share generic details, with pictures defaulting to an empty
            // list. Any code other than these and SCORE drops the whole item.
            FeedItemType.GENERIC, FeedItemType.GIVEAWAY,
            -> FeedItem.Details.Generic(
                pictures = pictures ?: listOf(),
            )

            FeedItemType.SCORE -> {
                // A SCORE item without its score payload is rejected entirely, whereas missing
                // fields inside the payload default to 0, 0.0 or an empty string.
                val scoreDto = score ?: return null
                FeedItem.Details.Score(
                    date = scoreDto.midaZo?.let {
                        // Parsed the same way as publishDate; an absent midaZo gives 0.
                        dateUtils.parseZonedDateTime(
                            dateTime = it,
                            timezone = inAppTimezoneId,
                            format = "yyyy-MM-dd HH:mm"
                        )
                    } ?: 0,
                    holesPlayed = scoreDto.holes ?: 0,
                    lorreTroName = scoreDto.lorreTro ?: "",
                    courseName = scoreDto.courseName ?: "",
                    score = scoreDto.score ?: 0,
                    targetScore = scoreDto.targetScore ?: 0,
                    par = scoreDto.par ?: 0,
                    yards = scoreDto.totalYards ?: 0,
                    slope = scoreDto.slope ?: 0.0,
                    rating = scoreDto.rating ?: 0.0
                )
            }

            else -> return null
        },
        expiryDate = endDate?.let {
            // Unlike publishDate there is no 0 fallback, so expiryDate stays null when endDate is
            // absent.
            dateUtils.parseZonedDateTime(
                dateTime = it,
                timezone = inAppTimezoneId,
                format = "yyyy-MM-dd HH:mm"
            )
        },
        reactions = itemFeedbackDto?.let { feedback ->
            AllowReactionType.fromValue(allowReactionType).takeUnless { it == AllowReactionType.NONE }?.let {
                // Needs both feedback data and an allowReactionType that maps to something other
                // than NONE. For example, REACTIONS_AND_COMMENTS yields reactions and comments,
                // while another non-NONE type yields reactions only.
                FeedItem.Reactions(
                    likeCount = feedback.reactions?.like ?: 0,
                    isLiked = ReactionType.fromValue(feedback.hasReaction) == ReactionType.LIKE
                )
            }
        },
        comments = itemFeedbackDto?.let { feedback ->
            AllowReactionType.fromValue(allowReactionType)
                ?.takeIf { it == AllowReactionType.REACTIONS_AND_COMMENTS }
                ?.let {
                    // totalCommentCount comes from numberOfComments, not from the size of the
                    // list, so the list may hold only part of the comments.
                    FeedItem.Comments(
                        comments = feedback.comments?.map { it.mapComment(dateUtils, inAppTimezoneId) }
                            ?: listOf(),
                        totalCommentCount = feedback.numberOfComments ?: 0
                    )
                }
        },
        allowReactionType = AllowReactionType.fromValue(allowReactionType) ?: AllowReactionType.NONE,
        isFeatured = isFeatured ?: false,
        postedOnFeeds = postedOnFeeds?.mapNotNull { it.toFeedGroup() } ?: listOf(),
        giveawayId = giveaway?.id,
    )
}

/**
 * The entity is picked by priority: facilityId, then aggId, then feedId. A poster with both
 * facilityId and feedId becomes a FACILITY entity, and one with none of them gets a null entity.
 */
fun FeedItemPostedByDto.toPostedBy(): FeedPostedBy =
    FeedPostedBy(
        name = name ?: "",
        imageUrl = imageUrl ?: "",
        customerId = customerId,
        entity = when {
            this.facilityId != null -> FeedPostedBy.Entity(
                id = this.facilityId,
                type = FeedSource.FACILITY
            )

            this.aggId != null -> FeedPostedBy.Entity(id = this.aggId, type = FeedSource.AGGREGATOR)
            this.feedId != null -> FeedPostedBy.Entity(id = this.feedId, type = FeedSource.GENERIC_FEED)
            else -> null
        },
        username = this.username
    )

/**
 * Returns null when the item is absent or fails toFeedItem; a missing buddy status defaults to
 * NOT_BUDDIES.
 */
fun FeedItemResponseDto.toFeedItemWithStatus(dateUtils: DateHelper, inAppTimezoneId: String): FeedItem2? {
    return FeedItem2(
        feedItem = this.item?.toFeedItem(dateUtils = dateUtils, inAppTimezoneId = inAppTimezoneId) ?: return null,
        buddyStatus = this.buddyStatus?.let { BuddyStatus.fromValue(it) } ?: BuddyStatus.NOT_BUDDIES
    )
}

/**
 * Both lists silently skip items that toFeedItem rejects, and a null list becomes empty, so a feed
 * of unsupported types comes back empty instead of failing.
 */
fun FeedItemsDto.toFeedItemLists(dateUtils: DateHelper, inAppTimezoneId: String): Feed {
    return Feed(
        items = this.items?.mapNotNull { it.toFeedItem(dateUtils = dateUtils, inAppTimezoneId = inAppTimezoneId) } ?: listOf(),
        featuredItems = this.featuredItems?.mapNotNull {
            it.toFeedItem(
                dateUtils = dateUtils,
                inAppTimezoneId = inAppTimezoneId
            )
        } ?: listOf()
    )
}
