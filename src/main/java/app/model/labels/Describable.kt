/*
 * Declares one method returning text, which LabeledItem uses as its subtitle.
 */
package app.model.labels

interface Describable {
    fun getDescription() : String
}
