package app.checkout.state

/** An entry option listed at checkout: a plain entry or an entry with a product. */
typealias CheckoutEntry = PurchasableItem
