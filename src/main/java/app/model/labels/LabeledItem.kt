/*
 * Base for items displayed as a name plus an optional subtitle taken from a wrapped Describable.
 */
package app.model.labels

abstract class LabeledItem  {
    protected lateinit var name : String
    private lateinit var item: Describable

    open fun getItem() : Describable{ return item }
    open fun getDescription() : String { return getItem().getDescription() }

    /**
     * Reading name or item before assignment throws, because both are lateinit.
     */
    override fun toString(): String {
        val subtitle = getDescription()
        return when {
            // For example, "Cart" with "2 items" gives "Cart (2 items)".
            subtitle.isNotEmpty() -> name + " (" + subtitle + ")"
            else -> name
        }
    }
}
