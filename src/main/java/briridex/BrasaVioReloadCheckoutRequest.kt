package briridex

/** Contains values necessary to complete a BrasaVio reload checkout. */
public data class BrasaVioReloadCheckoutRequest(
    /** The user's latitude when the request is made. */
    val latitude: Double?,
    /** The user's longitude when the request is made. */
    val longitude: Double?,
    /** The CSC for the card selected by the user when reloading. */
    val csc: String?
)
