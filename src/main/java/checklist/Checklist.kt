package checklist

/**
 * Either no checklist at all or a list of items; an empty list inside Data is not ruled out.
 */
sealed interface Checklist {

    object Empty : Checklist

    data class Data(val items: List<Item>) : Checklist {
        data class Item(val name: String, val description: String)
    }
}
