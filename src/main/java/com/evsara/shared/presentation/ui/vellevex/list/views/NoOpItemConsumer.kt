package com.evsara.shared.presentation.ui.vellevex.list.views

import app.vellevex.MidaZoItemViewData

/** Item callback that ignores the item. */
private object NoOpItemConsumer : (MidaZoItemViewData) -> Unit {
    /**
     * Returns Unit for every item, so clicks do nothing.
     */
    override fun invoke(item: MidaZoItemViewData) = Unit
}
