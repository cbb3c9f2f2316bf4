package app.network.feed

import app.marketing.GenerateFeedItemShareUrlRequest

import com.evsara.shared.networkservice.common.models.dto.integration.GenerateFeedShareUrlRequestDto

/**
 * Maps the request field for field.
 */
fun GenerateFeedItemShareUrlRequest.toGenerateFeedShareUrlRequestDto(): GenerateFeedShareUrlRequestDto =
    GenerateFeedShareUrlRequestDto(
        feedItemId = feedItemId,
        title = title,
        imageUrl = imageUrl,
        description = description
    )
