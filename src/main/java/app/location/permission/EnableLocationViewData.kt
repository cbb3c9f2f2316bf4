package app.location.permission

/**
 * Holds the text for two dialogs: one for the location service and one for the app permission.
 */
data class EnableLocationViewData(
    val serviceData: DialogData,
    val permissionData: DialogData
) {
    data class DialogData(
        val title: String,
        val description: String,
        val primaryButton: String,
        val dismissButton: String
    )
}
