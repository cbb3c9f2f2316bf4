package checklist

/**
 * Either no checklist at all or a list of items; an empty list inside Section is not ruled out.
 */
sealed interface Checklist {

    object Empty : Checklist

    data class Section(val items: List<Item>) : Checklist {
        data class Item(val title: String, val description: String)
    }
}
