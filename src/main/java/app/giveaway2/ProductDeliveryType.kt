package app.giveaway2

enum class ProductDeliveryType(val value: Int) {
    NONE(0),
    PICKUP(1),
    MAIL(2);

    companion object {
        // A null value matches no entry
        fun fromValue(value: Int?): ProductDeliveryType? {
            return entries.firstOrNull { it.value == value }
        }
    }
}
