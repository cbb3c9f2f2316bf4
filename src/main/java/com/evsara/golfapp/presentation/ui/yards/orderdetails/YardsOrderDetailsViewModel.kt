/*
 * Hilt entry point for order details: the injector supplies the yard repository, a
 * RedeemYardsUseCase and an OrderItemMapper, which go straight to YardsOrderDetailsViewModel2.
 */
package com.evsara.golfapp.presentation.ui.yards.orderdetails

import com.evsara.shared.presentation.ui.yards.orderdetails.YardsOrderDetailsViewModel2
import com.evsara.shared.presentation.usecase.yards.RedeemYardsUseCase
import com.evsara.shared.repository.yards.YardRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import app.orders.mapping.OrderItemMapper
import javax.inject.Inject

@HiltViewModel
class YardsOrderDetailsViewModel @Inject constructor(
    yardsRepository: YardRepository,
    cancelYardsOrderUseCase: RedeemYardsUseCase,
    viewStateMapper: OrderItemMapper
) : YardsOrderDetailsViewModel2(
    yardsRepository,
    cancelYardsOrderUseCase,
    viewStateMapper
)
