package facility

/**
 * The symbol follows the degree sign in format, so 72 in FAHRENHEIT gives "72°F".
 */
enum class TemperatureUnit(val symbol: String) {
    FAHRENHEIT("F"),
    CELSIUS("C");

    /**
     * Formats a temperature value with the degree symbol and unit suffix.
     */
    fun format(value: Int): String =
        "$value°$symbol"

    /**
     * Integer division truncates before any rounding: 0°F gives -17 (exact value -17.8), and -1°C
     * gives -9/5 = -1, then 31 (exact value 30.2).
     */
    companion object {
        /** Converts a Fahrenheit temperature to Celsius (truncates toward zero). */
        fun fahrenheitToCelsius(fahrenheit: Int): Int =
            (fahrenheit - 32) * 5 / 9

        /** Converts a Celsius temperature to Fahrenheit (truncates toward zero). */
        fun celsiusToFahrenheit(celsius: Int): Int =
            celsius * 9 / 5 + 32
    }
}
