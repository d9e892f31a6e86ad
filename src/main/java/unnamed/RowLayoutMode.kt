/*
 * How a labelled value row lays out (ScreenLambda 21): stacked puts the label above the value box,
 * otherwise they share one row with the label at a fixed width.
 */
package unnamed

class RowLayoutMode(@JvmField val stacked: Boolean)
