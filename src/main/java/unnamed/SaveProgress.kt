/*
 * The state of a save or copy button that SaveLabelContent reads: whether the save is running,
 * which turns its label into the in-progress text.
 */
package unnamed

class SaveProgress(@JvmField val inProgress: Boolean)
