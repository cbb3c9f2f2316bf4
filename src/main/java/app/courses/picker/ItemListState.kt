/*
 * Models a list screen as one of three states: loading, loaded with rows of five display strings,
 * or empty.
 */
package app.courses.picker

sealed interface ItemListState {
    object ItemListLoading : ItemListState

    data class ItemListLoaded(
        val items: List<ListItem>,
    ) : ItemListState {
        data class ListItem(
            val name: String,
            val code: String,
            val number: String,
            val startDate: String,
            val endDate: String,
        )
    }

    object ItemListEmpty : ItemListState
}
