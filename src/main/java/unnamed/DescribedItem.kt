/*
 * An item that a screen reader describes by its [description] (MultiActionLambda kind 23 sets it as
 * the node's content description).
 */
package unnamed

class DescribedItem(@JvmField val description: String)
