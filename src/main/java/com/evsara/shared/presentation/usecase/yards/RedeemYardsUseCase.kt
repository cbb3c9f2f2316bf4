/*
 * Starts redemption of a store order. It first records the order's host id and name in the shared
 * host context. Giveaway orders then go to the giveaway repository, and every other order type
 * deletes the order by number.
 */
package com.evsara.shared.presentation.usecase.yards

import com.evsara.shared.repository.giveaway.GiveawayRepository
import com.evsara.shared.repository.yards.YardRepository
import host.HostEntityContextProvider
import javax.inject.Inject
import yards3.StoreOrder
import yards3.YardStoreItemType

class RedeemYardsUseCase @Inject constructor(
  private val hostEntityContextProvider: HostEntityContextProvider,
  private val giveawayRepository: GiveawayRepository,
  private val yardsRepository: YardRepository
) {
  suspend fun redeem(order: StoreOrder) {
    // The host context is set before either repository call and stays set even if the giveaway
    // check throws.
    hostEntityContextProvider.setSelectedId(order.hostedBy.id)
    hostEntityContextProvider.hostName = order.hostedBy.name
    when (order.redemptionOrderType) {
      YardStoreItemType.GIVEAWAY -> {
        // A giveaway order without a giveawayId throws IllegalStateException.
        val giveawayId = order.giveawayId
          ?: error("Giveaway ID is missing")

        giveawayRepository.getGiveawayRedemption(order.number, giveawayId)
      }

      else -> yardsRepository.deleteById(order.number)
    }
  }
}
