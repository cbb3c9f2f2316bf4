/*
 * Text for the location service dialog and the permission dialog, each with title, description and
 * two button labels.
 */
package app.location.permission

data class EnableLocationViewData(
    val service: DialogData,
    val permission: DialogData
) {
    data class DialogData(
        val title: String,
        val description: String,
        val positive: String,
        val negative: String
    )
}
