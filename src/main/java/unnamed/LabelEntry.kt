/*
 * A labelled section of chips (ComposeLambdaDispatcher kind 8 draws its label, b, over the chips).
 */
package unnamed

class LabelEntry(@JvmField val b: String)
