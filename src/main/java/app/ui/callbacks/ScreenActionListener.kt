package app.ui.callbacks

/**
 * Interface for handling screen-level actions in the application.
 */
interface ScreenActionListener {
    /**
     * Called when the user presses the back button.
     */
    fun onBackPressed()

    /**
     * Called when a date is selected.
     *
     * @param position The position of the selected date.
     */
    fun onDateSelected(position: Int)

    /**
     * Called when a tee time is selected.
     *
     * @param position The position of the selected tee time.
     */
    fun onMidaZoSelected(position: Int)

    /**
     * Called when an item is selected.
     *
     * @param position The position of the selected item.
     */
    fun onItemSelected(position: Int)
}
