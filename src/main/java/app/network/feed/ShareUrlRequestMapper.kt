package app.network.feed

import app.marketing.GenerateFeedItemShareUrlRequest

import com.evsara.shared.networkservice.common.models.dto.integration.GenerateFeedShareUrlRequestDto

/**
 * Maps the request field for field; feedItemIdValue becomes feedItemId and descriptionText becomes
 * description in the network DTO.
 */
fun GenerateFeedItemShareUrlRequest.toGenerateFeedShareUrlRequestDto(): GenerateFeedShareUrlRequestDto =
    GenerateFeedShareUrlRequestDto(
        feedItemId = feedItemIdValue,
        title = titleValue,
        imageUrl = imageUrlValue,
        description = descriptionText
    )
