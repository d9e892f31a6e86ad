/*
 * A labelled field of a form (ComposeLambdaDispatcher kind 18 draws its label, b, in the modifier
 * it is given).
 */
package unnamed

class FieldItem(@JvmField val b: String)
